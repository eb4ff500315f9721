/*
 * Holds only constants, and almost every field just re-exports a member of NodeSetter (five
 * distinct ones), NodeCallback (only ON_ATTACH) or AlignmentValue (seven distinct entries) under
 * another name. Many names share one target, so callers reading different names get the same
 * object. The last field alone is built here rather than aliased. Nothing computes and there is no
 * state beyond these references.
 */
package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class BoardGenerator {

    /**
     * Private so the class cannot be instantiated; only its static fields are used.
     */
    private BoardGenerator() {
    }

    /**
     * Every li field here is the same NodeCallback.ON_ATTACH, whatever its name says about key
     * hashes, init or updates, so swapping one for another changes nothing.
     */
    public static final li APPLY_KEY_HASH = NodeCallback.ON_ATTACH;
    public static final AlignmentValue CENTER = AlignmentValue.Center;
    public static final AlignmentValue CENTER_HORIZONTALLY = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue CENTER_VERTICAL = AlignmentValue.CenterVertically;
    public static final AlignmentValue Center = AlignmentValue.Center;
    public static final li InitNode = NodeCallback.ON_ATTACH;
    /** The block run on the node after its key hash is set (the cipher grids pass it as setKeyHash's onAttach). */
    public static final li KEY_HASH_SETTER = NodeCallback.ON_ATTACH;
    /**
     * ROW_ARRANGEMENT, horizontalAlignment, startAlignment, startHorizontal and r are all
     * AlignmentValue.Start, while rowAlignment is AlignmentValue.Top, so the row names are not
     * interchangeable.
     */
    public static final AlignmentValue ROW_ARRANGEMENT = AlignmentValue.Start;
    public static final n7 SET_COMPOSITE_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    /**
     * Despite its name this is the composition-local-map setter, the same object as SET_LOCALS,
     * setLocalMap and B.
     */
    public static final n7 SET_COMPOSITION_CONTEXT = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    /**
     * SET_KEY_HASH and every other key-hash setter name resolve to SET_COMPOSITE_KEY_HASH.
     */
    public static final n7 SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final n7 SetCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SetCompositionLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SetMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 SetModifier = NodeSetter.SET_MODIFIER;
    public static final AlignmentValue TOP_START = AlignmentValue.TopStart;
    public static final li UPDATE_NODE = NodeCallback.ON_ATTACH;
    public static final li applyKeyHash = NodeCallback.ON_ATTACH;
    public static final AlignmentValue boxAlignment = AlignmentValue.Center;
    public static final AlignmentValue center = AlignmentValue.Center;
    public static final AlignmentValue centerHorizontally = AlignmentValue.CenterHorizontally;
    /** The Mini board column's children (grid, clue row, keyboard) centred across. GUESS. */
    public static final AlignmentValue columnAlignment = AlignmentValue.CenterHorizontally;
    public static final li compositeHashUpdate = NodeCallback.ON_ATTACH;
    public static final AlignmentValue defaultAlignment = AlignmentValue.TopStart;
    public static final AlignmentValue endAlignment = AlignmentValue.End;
    public static final AlignmentValue horizontalAlignment = AlignmentValue.Start;
    public static final li initNode = NodeCallback.ON_ATTACH;
    public static final AlignmentValue rowAlignment = AlignmentValue.Top;
    public static final n7 setCompositeHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setCompositeKey = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    /**
     * The only field backed by NodeSetter.SET_DENSITY.
     */
    public static final n7 setDensity = NodeSetter.SET_DENSITY;
    public static final n7 setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 setModifier = NodeSetter.SET_MODIFIER;
    public static final n7 setPolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final AlignmentValue startAlignment = AlignmentValue.Start;
    public static final AlignmentValue startHorizontal = AlignmentValue.Start;
    public static final AlignmentValue topStart = AlignmentValue.TopStart;

    /**
     * The one-letter fields repeat targets above: A the modifier setter, B the local-map setter, C
     * the measure-policy setter, D the composite-key-hash setter, E the attach callback.
     */
    public static final n7 A = NodeSetter.SET_MODIFIER;
    public static final n7 B = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 C = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 D = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final li E = NodeCallback.ON_ATTACH;
    /**
     * f, j and r are TopStart, Center and Start, matching topStart, center and startAlignment.
     */
    public static final AlignmentValue f = AlignmentValue.TopStart;
    public static final AlignmentValue j = AlignmentValue.Center;
    public static final AlignmentValue r = AlignmentValue.Start;
    public static final AlignmentValue keyboardAlignment = AlignmentValue.CenterHorizontally;
    /**
     * keyRowAlignment and iconAlignment are CenterVertically, whereas ICON_ALIGNMENT is Center, so
     * the two icon names differ.
     */
    public static final AlignmentValue keyRowAlignment = AlignmentValue.CenterVertically;
    public static final AlignmentValue TEXT_ALIGNMENT = AlignmentValue.Center;
    public static final AlignmentValue ICON_ALIGNMENT = AlignmentValue.Center;
    public static final AlignmentValue iconAlignment = AlignmentValue.CenterVertically;
    public static final AlignmentValue footerAlignment = AlignmentValue.Center;

    /** Role.Switch (value 2) under the name ToggleableNode reads. */
    public static final NodeRole switchRole = new NodeRole(2);
}
