package unnamed;

import java.util.ArrayList;

/**
 * The tally puzzle's rules as the hint builder reads them: the number in each cell, each line's
 * target (rows first, then columns) and a trial assumption.
 */
public abstract class GridRules {
    /** The digit of every cell, row by row. */
    public static int[] clueArray(TallyState puzzle) {
        int cellCount = puzzle.size * puzzle.size;
        int[] clues = new int[cellCount];
        for (int cell = 0; cell < cellCount; cell++) {
            clues[cell] = puzzle.digitAt(cell);
        }
        return clues;
    }

    /** Each line's target: the sum of the numbers the answer keeps ('1' in keep) there. */
    public static ArrayList constraintList(TallyState puzzle) {
        int n = puzzle.size;
        ArrayList targets = new ArrayList(n << 1);
        for (int line = 0; line < n << 1; line++) {
            ArrayList cells = Arrangements.lineIndices(n, n, line);
            int sum = 0;
            for (Object cell : cells) {
                int index = ((Number) cell).intValue();
                if (puzzle.keep.charAt(index) == '1') {
                    sum += puzzle.digitAt(index);
                }
            }
            targets.add(Integer.valueOf(sum));
        }
        return targets;
    }

    /**
     * Supposes value (1 stays, 2 goes) in cell and follows the lines it settles for at most bound
     * steps: the failed trial, or null when no line runs out of ways.
     */
    public static Branch tryCell(int size, int[] clues, ArrayList targets, int[] cellStates, int cell, int value,
            int bound) {
        return WordGridUtils.tryAssignment(size, clues, targets, cellStates, cell, value, bound);
    }
}
