package unnamed;

/**
 * Node updates made while a node group is open: a property setter runs on the node when the value
 * is new (the value is kept in the next remembered slot), and a callback runs on the node on every
 * pass. The layout-node constructor is one under this name (files hold it as the node factory).
 */
public interface ComposeSlots {
    /** The empty-slot marker rememberedValue returns for a new slot. */
    EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    /** Runs setter(node, value) when inserting or when value differs from the one stored last time. */
    public static void update(Object setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void set(Object setter, Composer composer, Object value) {
        update(setter, composer, value);
    }

    /** Runs callback(node) on the current node. */
    public static void reconcile(Composer composer, Object callback) {
        Composer.call(callback, composer.getNode());
    }

    /** Runs callback(node) only when the node was just created. */
    public static void init(Composer composer, Object callback) {
        if (composer.inserting) {
            reconcile(composer, callback);
        }
    }
}
