package unnamed;

/**
 * Pearl rules on a loop. A black pearl: the loop turns on it and runs straight through the next
 * cell on both arms. A white pearl: the loop runs straight through it and turns on at least one of
 * the cells before or after it. sign holds one entry per edge, 1 for a line and -1 for a cross.
 * The checks give the broken rule as a Conflict (code 1 turn/straight wrong, 2 no room, 3 no turn
 * beside a white pearl, 4 a black pearl's arm bends), or null when the marks keep the rule.
 */
public abstract class PearlChecks {
    private static final int[] DR = {0, 1, 0, -1};
    private static final int[] DC = {1, 0, -1, 0};

    /** Whether the loop turns at cell; links holds each cell's two loop neighbours at 2*cell and 2*cell+1. */
    public static boolean isTurn(int size, int cell, int[] links) {
        if (cell < 0) {
            return false;
        }
        int a = links[cell << 1];
        int b = links[(cell << 1) + 1];
        if (a < 0 || b < 0) {
            return false;
        }
        boolean sameRow = a / size == cell / size && b / size == cell / size;
        boolean sameColumn = a % size == cell % size && b % size == cell % size;
        return !sameRow && !sameColumn;
    }

    private static boolean line(Grid frame, int[] sign, int cell, int direction) {
        if (cell < 0) {
            return false;
        }
        int edge = frame.edgeAt(cell, direction);
        return edge >= 0 && sign[edge] == 1;
    }

    private static boolean blocked(Grid frame, int[] sign, int cell, int direction) {
        if (cell < 0) {
            return true;
        }
        int edge = frame.edgeAt(cell, direction);
        return edge < 0 || sign[edge] == -1;
    }

    private static int step(Grid frame, int cell, int direction) {
        int size = frame.size;
        int r = cell / size + DR[direction];
        int c = cell % size + DC[direction];
        return r < 0 || c < 0 || r >= size || c >= size ? -1 : r * size + c;
    }

    /** Whether the lines drawn so far at cell turn (two lines at right angles). */
    private static boolean turns(Grid frame, int[] sign, int cell) {
        boolean horizontal = line(frame, sign, cell, 0) || line(frame, sign, cell, 2);
        boolean vertical = line(frame, sign, cell, 1) || line(frame, sign, cell, 3);
        return horizontal && vertical;
    }

    /** Whether the lines at cell run straight through it (two lines on one axis). */
    private static boolean straight(Grid frame, int[] sign, int cell) {
        return line(frame, sign, cell, 0) && line(frame, sign, cell, 2)
                || line(frame, sign, cell, 1) && line(frame, sign, cell, 3);
    }

    public static Conflict checkWhite(int cell, Grid frame, int[] sign) {
        if (turns(frame, sign, cell)) {
            return new Conflict(1, cell, -1);
        }
        // A white pearl needs one axis open on both sides.
        boolean acrossOpen = !blocked(frame, sign, cell, 0) && !blocked(frame, sign, cell, 2);
        boolean downOpen = !blocked(frame, sign, cell, 1) && !blocked(frame, sign, cell, 3);
        if (!acrossOpen && !downOpen) {
            return new Conflict(2, cell, -1);
        }
        for (int axis = 0; axis < 2; axis++) {
            if (line(frame, sign, cell, axis) && line(frame, sign, cell, axis + 2)) {
                int before = step(frame, cell, axis + 2);
                int after = step(frame, cell, axis);
                // Both neighbours along the line run straight on: no turn next to the pearl.
                if (straight(frame, sign, before) && straight(frame, sign, after)
                        && line(frame, sign, before, axis + 2) && line(frame, sign, after, axis)) {
                    return new Conflict(3, cell, -1);
                }
            }
        }
        return null;
    }

    public static Conflict checkBlack(int cell, Grid frame, String pearls, int[] sign) {
        if (straight(frame, sign, cell)) {
            return new Conflict(1, cell, -1);
        }
        for (int direction = 0; direction < 4; direction++) {
            int next = step(frame, cell, direction);
            if (line(frame, sign, cell, direction)) {
                // The arm must go straight on through the next cell.
                if (next < 0 || blocked(frame, sign, next, direction)
                        || line(frame, sign, next, (direction + 1) % 4) || line(frame, sign, next, (direction + 3) % 4)) {
                    return new Conflict(4, cell, next);
                }
            }
        }
        // Each axis needs room for a two-cell arm on at least one side.
        for (int axis = 0; axis < 2; axis++) {
            boolean any = false;
            for (int direction = axis; direction < 4; direction += 2) {
                int next = step(frame, cell, direction);
                if (!blocked(frame, sign, cell, direction) && next >= 0 && !blocked(frame, sign, next, direction)
                        && pearls.charAt(next) != 'b') {
                    any = true;
                }
            }
            if (!any) {
                return new Conflict(2, cell, -1);
            }
        }
        return null;
    }
}
