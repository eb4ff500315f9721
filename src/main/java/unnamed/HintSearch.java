package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The nonogram line search of ValueMapper kind 26: the first line (rows first, then columns) whose clues settle a
 * square the player has not marked. GUESS (values2-w13): no file holds it; it runs the project's line solver
 * (MiscUtils.solveLine) as NonogramPuzzle's hint does.
 */
public final class HintSearch {
    /** The hint kinds, most preferred first. */
    public static final List samples = NonogramHints.KIND_ORDER;

    private HintSearch() {
    }

    /** The first line its clues settle further, or null (also for lines that no longer fit their clues). */
    public static SudokuParams find(int width, int height, List rows, List columns, char[] grid) {
        for (int line = 0; line < height + width; line++) {
            List clues = (List) (line < height ? rows.get(line) : columns.get(line - height));
            int size = line < height ? width : height;
            List lineCells = new ArrayList(size);
            int[] marks = new int[size];
            for (int i = 0; i < size; i++) {
                int cell = line < height ? line * width + i : i * width + (line - height);
                lineCells.add(cell);
                char mark = grid[cell];
                // The solver's encoding: 1 is filled, 2 is crossed, 0 is unknown.
                marks[i] = mark == '#' ? 1 : mark == 'x' ? 2 : 0;
            }
            int[] deduced = MiscUtils.solveLine(clues, marks);
            if (deduced == null) {
                continue;
            }
            for (int value : deduced) {
                if (value != 0) {
                    return new SudokuParams(line, lineCells, clues, deduced);
                }
            }
        }
        return null;
    }
}
