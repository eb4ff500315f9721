package unnamed;

/**
 * Updates the layout node being composed: set(composer, setter, value) applies a property when
 * the node is new or the value changed; update/init/applyHash run a callback on the node.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Object setter, Object value) {
        NodeSetter.set(setter, composer, value);
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeSetter.set(setter, composer, value);
    }

    public static void update(Composer composer, Object callback) {
        NodeSetter.reconcile(composer, callback);
    }

    public static void init(Composer composer, Object callback) {
        NodeSetter.reconcile(composer, callback);
    }

    public static void applyHash(Composer composer, Object callback) {
        NodeSetter.reconcile(composer, callback);
    }

    public static void apply(Composer composer, Object callback) {
        NodeSetter.reconcile(composer, callback);
    }

    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer unused, Object onAttach) {
        NodeSetter.setKeyHash(hash, composer, setter, unused, onAttach);
    }
}
