package unnamed;

/**
 * The layout node's property setters and on-attach callback under upper-case names, and the pour
 * board's box alignments: the board's tubes are placed from the top start, its message strip's
 * text is centred.
 */
public final class ComposeConstants {
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeCallback APPLY_KEY_HASH = NodeCallback.ON_ATTACH;
    public static final AlignmentValue BOARD_ALIGNMENT = AlignmentValue.TopStart;
    public static final AlignmentValue MESSAGE_ALIGNMENT = AlignmentValue.Center;

    private ComposeConstants() {
    }
}
