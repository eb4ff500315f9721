package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class NodeUpdates {

    private NodeUpdates() {
    }


    public static void set(Object a0, Object a1, Object a2) {
        NodeSetter.set(a0, (Composer) a1, a2);
    }

    public static void setCompositeHash(int a0, Object a1, Object a2, Object a3, Object a4) {
        NodeSetter.setKeyHash(a0, (Composer) a1, a2, (Composer) a3, a4);
    }

    public static void setHashAndInit(int a0, Object a1, Object a2, Object a3, Object a4) {
        NodeSetter.setKeyHash(a0, (Composer) a1, a2, (Composer) a3, a4);
    }

    /** Runs the callback on the current node (the composite-hash update after the setters). */
    public static void applyFlag(Composer composer, Object callback) {
        NodeSetter.reconcile(composer, callback);
    }

    /** Sets one property of the current node through its setter (NodeSetter.set). */
    public static void setValue(Object setter, Object composer, Object value) {
        NodeSetter.set(setter, (Composer) composer, value);
    }

    /** Runs the node callback (the attach callback after the setters) on the current node. */
    public static void initialize(Object composer, Object callback) {
        NodeSetter.reconcile((Composer) composer, callback);
    }
}
