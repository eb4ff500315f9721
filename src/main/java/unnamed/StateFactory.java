package unnamed;

import java.util.Set;

/**
 * Builds a CellSelection from a PuzzleState. The kind picks which code pair to use, and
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
                return new CellSelection(selected, this.highlight, false, 4);
            }
            case 1: {
                Integer matchCode = 86;
                Integer belowCode = 42;
                // Only exactly -1 and 0 get a single code. Any other result, including other
                // negatives, selects both codes and uses the other constructor.
                switch (this.unit.indexOfMatch(state)) {
                    case -1:
                        return new CellSelection(SetFactory.setOf(belowCode), this.highlight, false, 4);
                    case 0:
                        return new CellSelection(SetFactory.setOf(matchCode), this.highlight, false, 4);
                    default:
                        return new CellSelection(IntArrays.setOf(new Integer[]{belowCode, matchCode}), this.highlight, true);
                }
            }
            case 2: {
                int code = this.unit.indexOfMatch(state) < 0 ? 4 : 87;
                Set selected = SetFactory.setOf(code);
                return new CellSelection(selected, this.highlight, false, 4);
            }
            default: {
                Integer matchCode = 90;
                Integer belowCode = 38;
                switch (this.unit.indexOfMatch(state)) {
                    case -1:
                        return new CellSelection(SetFactory.setOf(belowCode), this.highlight, false, 4);
                    case 0:
                        return new CellSelection(SetFactory.setOf(matchCode), this.highlight, false, 4);
                    default:
                        return new CellSelection(IntArrays.setOf(new Integer[]{belowCode, matchCode}), this.highlight, true);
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
}
