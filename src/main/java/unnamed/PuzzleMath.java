package unnamed;

import java.util.ArrayList;

/**
 * Tally board arithmetic: the digits as an array, the line targets (a line's kept digits' sum, TallyTargets), and a
 * row's keep options (which of its squares to keep so that the kept digits make the row's target).
 */
public final class PuzzleMath {
    private PuzzleMath() {
    }

    /** The target of line (rows 0..size-1, then columns). */
    public static int lineTarget(TallyState state, int line) {
        return TallyTargets.lineTarget(state, line);
    }

    /** The board's digits in reading order. */
    public static int[] digits(TallyState state) {
        int count = state.size * state.size;
        int[] digits = new int[count];
        for (int cell = 0; cell < count; cell++) {
            digits[cell] = state.digitAt(cell);
        }
        return digits;
    }

    /**
     * The line targets: rows top to bottom (0..size-1), then columns left to right (size..2*size-1). The solver reads
     * the rows' options from the first half and checks the columns against the second.
     */
    public static ArrayList rowTargets(TallyState state) {
        ArrayList targets = new ArrayList(2 * state.size);
        for (int line = 0; line < 2 * state.size; line++) {
            targets.add(lineTarget(state, line));
        }
        return targets;
    }

    /**
     * Every way to keep squares of a row (digits row) so that the kept digits add up to target, as keep masks
     * (bit j: square j of the row kept), in increasing mask order. scratch (row.length long) is work space.
     */
    public static ArrayList rowOptions(int[] row, int[] scratch, int target) {
        ArrayList options = new ArrayList();
        int width = row.length;
        for (long mask = 0; mask < (1L << width); mask++) {
            int sum = 0;
            for (int j = 0; j < width; j++) {
                scratch[j] = (mask >> j & 1L) == 1L ? row[j] : 0;
                sum += scratch[j];
            }
            if (sum == target) {
                options.add(mask);
            }
        }
        return options;
    }

    /**
     * How hard the board is to solve by the hints alone (HintSolver.findHint from a blank board, each hint's circles
     * and crosses applied): 0 when line reasoning is enough, 1 when an "every-way" step is needed, 2 when a
     * "what-if" step is; null when the hints get stuck.
     */
    public static Integer tier(TallyState state) {
        int size = state.size;
        int count = size * size;
        int[] digits = digits(state);
        ArrayList targets = new ArrayList(2 * size);
        for (int line = 0; line < 2 * size; line++) {
            targets.add(lineTarget(state, line));
        }
        char[] marks = new char[count];
        java.util.Arrays.fill(marks, '.');
        int open = count;
        int tier = 0;
        while (open > 0) {
            Hint3 hint = HintSolver.findHint(size, digits, targets, new String(marks));
            if (hint == null) {
                return null;
            }
            int changed = 0;
            for (Object cell : hint.circleIndices) {
                int index = ((Number) cell).intValue();
                if (marks[index] == '.') {
                    marks[index] = 'o';
                    changed++;
                }
            }
            for (Object cell : hint.crossIndices) {
                int index = ((Number) cell).intValue();
                if (marks[index] == '.') {
                    marks[index] = 'x';
                    changed++;
                }
            }
            if (changed == 0) {
                return null;
            }
            open -= changed;
            int reason = HintSolver.reasons.indexOf(hint.kind);
            if (reason == 4) {
                tier = Math.max(tier, 1);
            } else if (reason == 5) {
                tier = Math.max(tier, 2);
            }
        }
        return tier;
    }

    /**
     * Counts the keep patterns that meet every target, stopping at two: row by row it tries each of the row's
     * options (rows.get(row): keep masks), adding the kept digits to the column sums; a column over its target, or
     * one that can't reach it with the digits left below (suffix[row + 1]), cuts the branch. The first answer found
     * goes to first (bit row * side + j for each kept square). chosen holds the current mask of each row.
     */
    public static void solve(Counter counter, int side, SolutionBits first, int[] chosen, ArrayList rows, int[] sums, int[] digits,
            ArrayList targets, int[][] suffix, int row) {
        if (counter.count >= 2) {
            return;
        }
        if (row == side) {
            for (int column = 0; column < side; column++) {
                if (sums[column] != ((Number) targets.get(side + column)).intValue()) {
                    return;
                }
            }
            counter.count++;
            if (counter.count == 1) {
                long bits = 0L;
                for (int r = 0; r < side; r++) {
                    bits |= ((long) chosen[r] & ((1L << side) - 1)) << (r * side);
                }
                first.value = bits;
            }
            return;
        }
        for (Object option : (ArrayList) rows.get(row)) {
            long mask = ((Number) option).longValue();
            boolean fits = true;
            for (int column = 0; column < side; column++) {
                if ((mask >> column & 1L) == 1L) {
                    sums[column] += digits[row * side + column];
                }
            }
            for (int column = 0; column < side && fits; column++) {
                int target = ((Number) targets.get(side + column)).intValue();
                fits = sums[column] <= target && sums[column] + suffix[row + 1][column] >= target;
            }
            if (fits) {
                chosen[row] = (int) mask;
                solve(counter, side, first, chosen, rows, sums, digits, targets, suffix, row + 1);
            }
            for (int column = 0; column < side; column++) {
                if ((mask >> column & 1L) == 1L) {
                    sums[column] -= digits[row * side + column];
                }
            }
            if (counter.count >= 2) {
                return;
            }
        }
    }
}
