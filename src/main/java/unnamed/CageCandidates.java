package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The candidates of a killer sudoku position: for each of the 81 squares a bitmask with bit d set
 * for digit d (1..9), 0 for a filled square. A square loses the digits placed in its row, column
 * and box and in its cage. With propagate, every cage's (and every 45-rule region's) possible
 * combinations are applied again and again until nothing changes. Units 0..8 are boxes, 9..17 rows
 * and 18..26 columns.
 */
public final class CageCandidates {
    public final CageGraph graph;
    /** The digits in the squares, 0 for empty. */
    public final int[] entries;
    /** int[81] masks; the hint searches narrow them in place. */
    public final Object candidates;
    /** True when some empty square has no digit left. */
    public final boolean conflict;
    public final boolean valid;

    public CageCandidates(xf graph, int[] values, boolean propagate) {
        this(graph.graph, values, propagate);
    }

    public CageCandidates(CageGraph graph, int[] values, boolean propagate) {
        this.graph = graph;
        this.entries = values;
        int[] masks = new int[81];
        this.candidates = masks;
        for (int cell = 0; cell < 81; cell++) {
            if (values[cell] != 0) {
                continue;
            }
            int mask = 0x3FE;
            for (int unit : SudokuUtils.boxUnitsOf(cell)) {
                for (int other : SudokuUtils.unitCells[unit]) {
                    if (values[other] != 0) {
                        mask &= ~(1 << values[other]);
                    }
                }
            }
            masks[cell] = mask;
        }
        // Digits never repeat inside a cage (the 45-rule regions may repeat across houses).
        for (Object item : (List) graph.cages) {
            Cage cage = (Cage) item;
            if (cage.kind != CageKind.CAGE) {
                continue;
            }
            int used = 0;
            for (int cell : cage.cells) {
                if (values[cell] != 0) {
                    used |= 1 << values[cell];
                }
            }
            for (int cell : cage.cells) {
                if (values[cell] == 0) {
                    masks[cell] &= ~used;
                }
            }
        }
        if (propagate) {
            boolean changed = true;
            while (changed) {
                changed = false;
                for (Object item : (List) graph.cages) {
                    Cage cage = (Cage) item;
                    int[] open = cellsOf(cage);
                    int[] allowed = masksOf(cage);
                    if (allowed == null) {
                        continue;
                    }
                    for (int i = 0; i < open.length; i++) {
                        int old = masks[open[i]];
                        int narrowed = old & allowed[i];
                        if (narrowed != old) {
                            masks[open[i]] = narrowed;
                            changed = true;
                        }
                    }
                }
            }
        }
        boolean empty = false;
        for (int cell = 0; cell < 81; cell++) {
            if (values[cell] == 0 && masks[cell] == 0) {
                empty = true;
                break;
            }
        }
        this.conflict = empty;
        this.valid = !empty;
    }

    /** The empty squares of a cage, in the cage's order. */
    public int[] cellsOf(Cage cage) {
        int count = 0;
        for (int cell : cage.cells) {
            if (entries[cell] == 0) {
                count++;
            }
        }
        int[] open = new int[count];
        int k = 0;
        for (int cell : cage.cells) {
            if (entries[cell] == 0) {
                open[k++] = cell;
            }
        }
        return open;
    }

    public int[] openCells(Cage cage) {
        return cellsOf(cage);
    }

    /** The cage's total less the digits already in it. */
    public int remainingTotal(Cage cage) {
        int remaining = cage.total;
        for (int cell : cage.cells) {
            remaining -= entries[cell];
        }
        return remaining;
    }

    /**
     * For each empty square of the cage (as cellsOf orders them), the digits it can take in some way
     * of filling the cage's empty squares from their candidates to the remaining total (digits of a
     * cage, and of squares that see each other, all different). All 0 when no way exists; null when
     * the cage is full.
     */
    public int[] masksOf(Cage cage) {
        int[] open = cellsOf(cage);
        if (open.length == 0) {
            return null;
        }
        int[] result = new int[open.length];
        int remaining = remainingTotal(cage);
        if (remaining < open.length || remaining > 9 * open.length) {
            return result;
        }
        int used = 0;
        if (cage.kind == CageKind.CAGE) {
            for (int cell : cage.cells) {
                if (entries[cell] != 0) {
                    used |= 1 << entries[cell];
                }
            }
        }
        if (cage.kind == CageKind.CAGE) {
            fillDistinct(open, remaining, used, result);
        } else {
            fill(open, 0, remaining, new int[open.length], result);
        }
        return result;
    }

    public int[] freeValues(Cage cage) {
        return masksOf(cage);
    }

    /**
     * A cage's digits are all different, so the digits used so far fix what is left of the total:
     * which (square, used digits) states can still be completed is worked out once, then each
     * square gets the digits that lead from a reachable state to a completable one.
     */
    private void fillDistinct(int[] open, int remaining, int used, int[] result) {
        int n = open.length;
        int[] masks = (int[]) candidates;
        int target = remaining + digitSum(used);
        // completable[i][u]: 1 yes, 2 no, 0 not yet known.
        byte[][] completable = new byte[n + 1][1024];
        boolean[][] reached = new boolean[n + 1][1024];
        reached[0][used] = true;
        for (int i = 0; i < n; i++) {
            int mask = masks[open[i]] & ~used;
            for (int u = 0; u < 1024; u++) {
                if (!reached[i][u]) {
                    continue;
                }
                for (int d = 1; d < 10; d++) {
                    int bit = 1 << d;
                    if ((mask & bit) == 0 || (u & bit) != 0) {
                        continue;
                    }
                    if (canComplete(open, masks, i + 1, u | bit, target, completable)) {
                        result[i] |= bit;
                        reached[i + 1][u | bit] = true;
                    }
                }
            }
        }
    }

    private static boolean canComplete(int[] open, int[] masks, int index, int used, int target, byte[][] memo) {
        if (memo[index][used] != 0) {
            return memo[index][used] == 1;
        }
        boolean ok;
        int sum = digitSum(used);
        if (index == open.length) {
            ok = sum == target;
        } else {
            ok = false;
            int mask = masks[open[index]] & ~used;
            for (int d = 1; d < 10 && !ok; d++) {
                if ((mask & (1 << d)) != 0 && sum + d <= target) {
                    ok = canComplete(open, masks, index + 1, used | (1 << d), target, memo);
                }
            }
        }
        memo[index][used] = (byte) (ok ? 1 : 2);
        return ok;
    }

    private static int digitSum(int mask) {
        int sum = 0;
        for (int d = 1; d < 10; d++) {
            if ((mask & (1 << d)) != 0) {
                sum += d;
            }
        }
        return sum;
    }

    /** A 45-rule region (at most a few squares): every way of filling it is tried. */
    private void fill(int[] open, int index, int remaining, int[] chosen, int[] result) {
        int left = open.length - index;
        if (left == 0) {
            if (remaining == 0) {
                for (int i = 0; i < open.length; i++) {
                    result[i] |= 1 << chosen[i];
                }
            }
            return;
        }
        // The squares from this one on need at least 1 and at most 9 each.
        if (remaining < left || remaining > 9 * left) {
            return;
        }
        int mask = ((int[]) candidates)[open[index]];
        for (int d = 1; d < 10 && d <= remaining; d++) {
            if ((mask & (1 << d)) == 0 || seesSame(open, index, chosen, d)) {
                continue;
            }
            chosen[index] = d;
            fill(open, index + 1, remaining - d, chosen, result);
        }
    }

    /** Whether an earlier square of the region that shares a unit with open[index] took digit d. */
    private static boolean seesSame(int[] open, int index, int[] chosen, int d) {
        int[] units = SudokuUtils.boxUnitsOf(open[index]);
        for (int i = 0; i < index; i++) {
            if (chosen[i] != d) {
                continue;
            }
            int[] other = SudokuUtils.boxUnitsOf(open[i]);
            for (int k = 0; k < 3; k++) {
                if (units[k] == other[k]) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the unit already holds digit d. */
    public boolean hasDigit(int unit, int d) {
        for (int cell : SudokuUtils.unitCells[unit]) {
            if (entries[cell] == d) {
                return true;
            }
        }
        return false;
    }

    /** The empty squares of the unit that can still take digit d. */
    public ArrayList candidatesIn(int unit, int d) {
        ArrayList cells = new ArrayList();
        int[] masks = (int[]) candidates;
        for (int cell : SudokuUtils.unitCells[unit]) {
            if (entries[cell] == 0 && (masks[cell] & (1 << d)) != 0) {
                cells.add(Integer.valueOf(cell));
            }
        }
        return cells;
    }
}
