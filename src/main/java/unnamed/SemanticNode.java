package unnamed;

import java.util.List;

/** A node of the semantics tree as the accessibility helpers read it: its configuration, children and bounds. */
public final class SemanticNode {
    public final SemanticConfig config;
    public final List children;
    public final NanRect boundsInRoot;

    public SemanticNode(SemanticConfig config, List children, NanRect boundsInRoot) {
        this.config = config;
        this.children = children;
        this.boundsInRoot = boundsInRoot;
    }

    public SemanticConfig config() {
        return config;
    }

    public NanRect boundsInRoot() {
        return boundsInRoot;
    }

    /** The node's children (defaultsMask: Kotlin's defaults mask of the include-flags, all defaulted here). */
    public static List children(int defaultsMask, SemanticNode node) {
        return node.children;
    }
}
