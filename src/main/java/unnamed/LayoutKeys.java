package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class LayoutKeys {

    private LayoutKeys() {
    }

    public static final li APPLY_KEY_HASH = NodeCallback.ON_ATTACH;
    public static final AlignmentValue CENTER = AlignmentValue.Center;
    public static final n7 DENSITY = NodeSetter.SET_DENSITY;
    public static final n7 DIRECTION = NodeSetter.SET_LAYOUT_DIRECTION;
    public static final li INIT = NodeCallback.ON_ATTACH;
    public static final n7 SET_COMPOSITE_KEY = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_LOCAL_MAP = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final n7 VIEW_CONFIG = NodeSetter.SET_VIEW_CONFIGURATION;
}
