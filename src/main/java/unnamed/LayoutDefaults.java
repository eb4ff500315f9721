package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node.
 */
public final class LayoutDefaults {

    private LayoutDefaults() {
    }

    /** Measurement constraints of a placeable not measured yet: unbounded. */
    public static final long CONSTRAINTS = Constraints.create(0, Constraints.Infinity, 0, Constraints.Infinity);
    public static final AlignmentValue itemColumnAlignment = AlignmentValue.Start;
    public static final AlignmentValue optionRowAlignment = AlignmentValue.CenterVertically;
    public static final AlignmentValue buttonRowAlignment = AlignmentValue.CenterVertically;
    public static final li applyKeyHash = NodeCallback.ON_ATTACH;
    public static final n7 setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 setModifier = NodeSetter.SET_MODIFIER;
}
