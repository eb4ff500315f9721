package unnamed;

import java.util.ArrayList;

/** Sudoku board helpers: the 27 units, the cell insets beside the grid lines, the highlight colours. */
public final class Cells {
    /** The 27 units of a 9x9 board as cell arrays: the 9 rows, the 9 columns, then the 9 boxes. */
    public static final ArrayList sharedCells = buildUnits();
    /** The selected cell's highlight: a soft yellow fill with dark text. */
    public static final GradientBrush highlightColors = new GradientBrush(Colors.of(0xFFFFF3C4L), Colors.of(0xFFFFE9A0L),
            Colors.of(0xFF212121L));

    private Cells() {
    }

    private static ArrayList buildUnits() {
        ArrayList units = new ArrayList(27);
        for (int row = 0; row < 9; row++) {
            int[] cells = new int[9];
            for (int k = 0; k < 9; k++) {
                cells[k] = row * 9 + k;
            }
            units.add(cells);
        }
        for (int column = 0; column < 9; column++) {
            int[] cells = new int[9];
            for (int k = 0; k < 9; k++) {
                cells[k] = k * 9 + column;
            }
            units.add(cells);
        }
        for (int box = 0; box < 9; box++) {
            int[] cells = new int[9];
            int top = box / 3 * 3;
            int left = box % 3 * 3;
            for (int k = 0; k < 9; k++) {
                cells[k] = (top + k / 3) * 9 + left + k % 3;
            }
            units.add(cells);
        }
        return units;
    }

    /** Half the width of grid line line (0 to 9): the box lines (every third) are 2 wide, the others 1. */
    public static float lineOffset(int line) {
        return line % 3 == 0 ? 1.0f : 0.5f;
    }

    /** The flag state is unset (false or empty). */
    public static boolean isUnset(MutableState flag) {
        Object value = flag.getValue();
        return value == null || Boolean.FALSE.equals(value);
    }

    /** The squares (ascending) whose entry is digit, entries holding one digit per square (0 empty). */
    public static int[] positions(int digit, java.util.List entries) {
        int count = 0;
        for (Object entry : entries) {
            if (((Number) entry).intValue() == digit) {
                count++;
            }
        }
        int[] cells = new int[count];
        int k = 0;
        for (int cell = 0; cell < entries.size(); cell++) {
            if (((Number) entries.get(cell)).intValue() == digit) {
                cells[k++] = cell;
            }
        }
        return cells;
    }
}
