package unnamed;

import java.util.ArrayList;

/** Orthogonal neighbours on a row-major grid: the four steps as (row, column) offsets. */
public final class GridAdjacency {
    public static final ArrayList OFFSETS;

    static {
        OFFSETS = new ArrayList(4);
        OFFSETS.add(new PairValue(-1, 0));
        OFFSETS.add(new PairValue(1, 0));
        OFFSETS.add(new PairValue(0, -1));
        OFFSETS.add(new PairValue(0, 1));
    }

    private GridAdjacency() {
    }

    /** Whether cells a and b share a side; a step left or right never wraps to another row. */
    public static boolean areAdjacent(int columns, int a, int b) {
        if (a < 0 || b < 0 || columns <= 0) {
            return false;
        }
        int rowA = a / columns;
        int columnA = a % columns;
        int rowB = b / columns;
        int columnB = b % columns;
        return Math.abs(rowA - rowB) + Math.abs(columnA - columnB) == 1;
    }
}
