package unnamed;

/**
 * Layout node as the tree applier sees it: children are inserted, moved and removed by index.
 * ComposeTypes is the implementation.
 */
public abstract class LayoutTreeNode extends LayoutNode {
    public int semanticsId = IdGenerator.counter.addAndGet(1);
    public RectOwner owner;
    public boolean deactivated;
    public boolean calculatingSemantics;
    public ReuseTarget reuseTarget;

    public abstract void insertAt(int index, LayoutTreeNode child);

    public abstract void move(int from, int to, int count);

    public abstract void removeAt(int index, int count);

    public abstract void removeAll();

    public abstract boolean isAttached();

    /** The node this one is a child of (null at the root). */
    public abstract LayoutTreeNode getParentNode();

    public void invalidateSemantics() {
    }

    /** The node's merged semantics; the layout nodes here collect none, so there is none to read. */
    public SemanticsConfig collapsedSemantics() {
        return null;
    }

    public static void scheduleRemeasure(LayoutTreeNode node) {
        ((ComposeTypes) node).requestRemeasure();
    }
}
