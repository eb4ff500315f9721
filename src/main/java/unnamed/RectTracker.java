package unnamed;

import java.util.LinkedHashMap;

/**
 * The layout nodes whose bounds the owner tracks, keyed by node id. A node whose id changes leaves the tracker
 * under its old id and comes back under its new one.
 * GUESS: nothing reads the bounds here yet, so the tracker keeps the nodes only.
 */
public class RectTracker {
    public final LinkedHashMap<Integer, LayoutTreeNode> nodes = new LinkedHashMap<>();

    public void removeNode(LayoutTreeNode p0){
        if (this.nodes.get(p0.semanticsId) == p0) {
            this.nodes.remove(p0.semanticsId);
        }
    }

    public void insertNode(LayoutTreeNode p0){
        this.nodes.put(p0.semanticsId, p0);
    }
}
