package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class UiDefaults {

    private UiDefaults() {
    }

    public static final li applyHash = NodeCallback.ON_ATTACH;
    public static final AlignmentValue center = AlignmentValue.Center;
    public static final AlignmentValue centerVertically = AlignmentValue.CenterVertically;
    public static final AlignmentValue gridAlignment = AlignmentValue.Center;
    /** The block run on the node after its key hash is set (CalculatorScreen passes it as setKeyHash's onAttach). */
    public static final li keyHashUpdater = NodeCallback.ON_ATTACH;
    public static final AlignmentValue panelAlignment = AlignmentValue.Center;
    public static final n7 setHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 setModifier = NodeSetter.SET_MODIFIER;

    public static Modifier4 border(Object a0, float a1, long a2, Object a3) {
        return ModifierOps.border(a0, a1, a2, a3);
    }

    /** Width of an outlined button's border, in dp. */
    public static final float OUTLINE_WIDTH = 1.0f;

    /**
     * A colour in a colour space this API level can't draw, converted to sRGB.
     */
    public static long convertFallback(long color) {
        return ((long) ModifierOps.argb(color)) << 32;
    }

    /** The shape token of the buttons (fully rounded corners), resolved by ShapeResolver. */
    public static final String DEFAULT_SHAPE_TOKEN = ShapeResolver.CORNER_FULL;
}
