package unnamed;

/**
 * Applies one value to a layout node when the composer updates it (ComposeSlots.update). The
 * static instances are the setters of the layout node's properties.
 */
public class NodeSetter implements kotlin.jvm.functions.Function2<Object, Object, Object>, KeyHashSetter, KeySetter, KeyHashUpdater, NodeProperty {
    public static final n7 SET_MEASURE_POLICY = new n7(0);
    public static final n7 SET_MODIFIER = new n7(1);
    public static final n7 SET_COMPOSITION_LOCAL_MAP = new n7(2);
    public static final n7 SET_COMPOSITE_KEY_HASH = new n7(3);
    public static final n7 SET_DENSITY = new n7(4);
    public static final n7 SET_LAYOUT_DIRECTION = new n7(5);
    public static final n7 SET_VIEW_CONFIGURATION = new n7(6);
    public static final n7 SET_RESOLVED_COMPOSITION_LOCALS = SET_COMPOSITION_LOCAL_MAP;

    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    public void set(Object node, Object value) {
        ComposeTypes n = (ComposeTypes) node;
        switch (kind) {
            case 0:
                n.setMeasurePolicy(value);
                break;
            case 1:
                n.setModifier(value);
                break;
            case 2:
                n.setCompositionLocalMap(value);
                break;
            case 3:
                n.setCompositeKeyHash(((Number) value).intValue());
                break;
            case 4:
                n.setDensity(value);
                break;
            case 5:
                n.setLayoutDirection((LayoutDirection) value);
                break;
            case 6:
                n.setViewConfiguration(value);
                break;
            default:
                throw new IllegalStateException("unknown setter " + kind);
        }
    }

    /**
     * Sets value through setter when the node is new or the value changed since the last pass.
     */
    public static void set(Object setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Sets the composite key hash, then runs the attach callback on the node.
     */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer unused, Object onAttach) {
        set(setter, composer, hash);
        composer.apply(kotlin.Unit.INSTANCE, onAttach);
    }

    /**
     * Runs callback on the current node (ComposeSlots.reconcile).
     */
    public static void reconcile(Composer composer, Object callback) {
        composer.apply(kotlin.Unit.INSTANCE, callback);
    }

    @Override
    public Object invoke(Object node, Object value) {
        set(node, value);
        return kotlin.Unit.INSTANCE;
    }
}
