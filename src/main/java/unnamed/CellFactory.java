package unnamed;

/**
 * The node updates of ComposeSlots under the names other files use (CountOps and Updater extend
 * this class for theirs): the three-argument forms set a node property when its value is new, the
 * two-argument forms run a callback on the current node.
 */
public class CellFactory {
    protected CellFactory() {
    }

    public static void set(Composer composer, Object setter, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void apply(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void setNode(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void applyHash(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void setValue(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void r(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void init(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void initialize(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void applyInit(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void applyUpdate(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void apply(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void applyKeyHash(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void createNode(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void setDerived(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void o(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void applyNode(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    /** The slot of a one-bit flag (1 -> 0, 2 -> 1, ... 512 -> 9). */
    public static int flagIndex(int flag) {
        return Integer.numberOfTrailingZeros(flag);
    }
}
