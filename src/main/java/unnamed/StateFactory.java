package unnamed;

import java.util.Set;

/**
 * Builds a BoardHighlight from a PuzzleState. The kind picks which code pair to use, and
 * unit.indexOfMatch picks between them.
 */
public final class StateFactory implements ActionFunction {
    public final byte kind;

    public final BoundsHolder unit;

    public final Set highlight;

    public StateFactory(BoundsHolder unit, Set highlight, byte kind) {
        this.kind = kind;
        this.unit = unit;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object value) {
        PuzzleState state = (PuzzleState) value;
        switch (this.kind) {
            // Kinds 0 and 2 choose one code: the first for a negative index, the second otherwise.
            case 0: {
                int code = this.unit.indexOfMatch(state) < 0 ? 63 : 85;
                Set selected = SetFactory.setOf(code);
                return new BoardHighlight(selected, this.highlight, false, 4);
            }
            case 1: {
                Integer matchCode = 86;
                Integer belowCode = 42;
                // Only exactly -1 and 0 get a single code. Any other result, including other
                // negatives, selects both codes and uses the other constructor.
                switch (this.unit.indexOfMatch(state)) {
                    case -1:
                        return new BoardHighlight(SetFactory.setOf(belowCode), this.highlight, false, 4);
                    case 0:
                        return new BoardHighlight(SetFactory.setOf(matchCode), this.highlight, false, 4);
                    default:
                        return new BoardHighlight(IntArrays.setOf(new Integer[]{belowCode, matchCode}), this.highlight, true);
                }
            }
            case 2: {
                int code = this.unit.indexOfMatch(state) < 0 ? 4 : 87;
                Set selected = SetFactory.setOf(code);
                return new BoardHighlight(selected, this.highlight, false, 4);
            }
            default: {
                Integer matchCode = 90;
                Integer belowCode = 38;
                switch (this.unit.indexOfMatch(state)) {
                    case -1:
                        return new BoardHighlight(SetFactory.setOf(belowCode), this.highlight, false, 4);
                    case 0:
                        return new BoardHighlight(SetFactory.setOf(matchCode), this.highlight, false, 4);
                    default:
                        return new BoardHighlight(IntArrays.setOf(new Integer[]{belowCode, matchCode}), this.highlight, true);
                }
            }
        }
    }

    /** A mutable state holding value (mutableStateOf with the default policy). */
    public static BooleanState createState(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static BooleanState mutableStateOf(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static BooleanState mutableState(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static BooleanState create(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static BooleanState mutable(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    /** A state for a value that is not meant to change (only the same instance counts as no change). */
    public static BooleanState constant(Object value) {
        return MutableStates.mutableStateOf(value, MutationPolicy.REFERENTIAL);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return StateFactory2.rememberUpdatedState(value, composer);
    }

    /** rememberSaveable(inputs, init) (see SaveableHelpers). */
    public static Object rememberState(Object[] inputs, Object init, Composer composer, int changed) {
        return SaveableHelpers.rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        return SaveableHelpers.rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable(inputs, saver, init): saved through saver when it is a StateSaver. */
    public static MutableValue rememberSaveableWith(Object[] inputs, Object saver, Object init, Composer composer) {
        return SaveableHelpers.rememberSaveableWith(inputs, saver, init, composer, 0);
    }

    public static void checkIndex(int index, int size) {
        ListUtils2.checkIndex(index, size);
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        ListUtils2.checkRange(fromIndex, toIndex, size);
    }

    /** A channel (see UtilsKt.createChannel: mask bit 1 capacity 0, bit 2 overflow SUSPEND). */
    public static qj createChannel(int capacity, int mask, mj onBufferOverflow) {
        return UtilsKt.createChannel(capacity, mask, onBufferOverflow);
    }

    /** A long boxed (a lambda's Long result). */
    public static Long ofLong(long value) {
        return Long.valueOf(value);
    }

    /** The index of a single-bit flag: 1 -> 0, 2 -> 1, 16 -> 4. */
    public static int indexOfBit(int bit) {
        return Integer.numberOfTrailingZeros(bit);
    }

    /** Fill and text colours of a block of the given hue: muted and dark in dark theme, pale in light theme. */
    public static BlockColors paletteFor(float hue, boolean dark) {
        if (dark) {
            return new BlockColors(PreferenceCodec.hslToColor(hue, 0.4f, 0.3f), PreferenceCodec.hslToColor(hue, 0.5f, 0.88f));
        }
        return new BlockColors(PreferenceCodec.hslToColor(hue, 0.62f, 0.76f), PreferenceCodec.hslToColor(hue, 0.6f, 0.22f));
    }

    public static final class BlockColors {
        public final long background;
        public final long text;

        public BlockColors(long background, long text) {
            this.background = background;
            this.text = text;
        }

        public SolidColorBrush fill() {
            return new SolidColorBrush(this.background);
        }
    }
}
