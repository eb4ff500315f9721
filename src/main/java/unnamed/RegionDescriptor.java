package unnamed;

import java.util.ArrayList;

public final class RegionDescriptor {
    public final GroupKind kind;
    public final int index;
    public final ArrayList boxes;
    /** The region's cell indices (boxes) under the name the board helpers read. */
    public final ArrayList indices;
    /** The same cells under the name the hint searches read (SolverHintsCoroutine, SudokuPuzzle, NakedPairSearch). */
    public final ArrayList<Integer> cells;

    public RegionDescriptor(GroupKind type, int index, ArrayList boxes) {
        this.kind = type;
        this.index = index;
        this.boxes = boxes;
        this.indices = boxes;
        this.cells = boxes;
    }

    /**
     * Ordinal 0 names a box from BoxNames, 1 is a row and 2 is a column. Rows and columns are
     * shown 1-based, so index 0 becomes "row 1". Any other kind is unreachable.
     */
    public final String describe() {
        int ordinal = this.kind.ordinal();
        int index = this.index;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return Strings.concat("column ", index + 1);
                }
                Errors.unreachable();
                return null;
            }
            return Strings.concat("row ", index + 1);
        }
        return Strings.concat3("the ", BoxNames.NAMES.get(index), " box");
    }

    /** describe() under the name the locked-candidates search reads. */
    public final String title() {
        return describe();
    }

    /** describe() under the name SudokuPuzzle's hint reads. */
    public final String name() {
        return describe();
    }

    /** describe() under the name the naked-pair and locked-candidates searches read. */
    public final String label() {
        return describe();
    }
}
