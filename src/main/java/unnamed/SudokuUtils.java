/*
 * Sudoku and Killer helpers over an 81-cell grid stored row by row, with digits 1 to 9 and 0 for
 * an empty cell. units lists the 27 box, row and column units. propagate fills singles from
 * CageCandidates bitmasks, and countSolutions runs a backtracking search on top of it, checking
 * each finished grid with isValidSolution against per-group sums. Cage layouts are lists giving
 * each cell's group number: renumber makes them dense, and cellsByGroup and groupSums read them.
 * Many public methods only forward to these under other names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class SudokuUtils {
    /** Cell indices of the 27 units: boxes 0-8, rows 9-17, columns 18-26. */
    public static final int[][] units;
    public static final tz2 tableLazy;
    public static final tz2 listLazy;
    public static final List boxNames;

    static {
        int[][] allUnits = new int[27][];
        for (int u = 0; u < 27; u++) {
            int[] unit = new int[9];
            if (u < 9) {
                for (int k = 0; k < 9; k++) {
                    // Box u starts at row (u/3)*3 and column (u%3)*3, and k walks it left to
                    // right, top to bottom; for the centre box u=4, k=0 gives 30 and k=8 gives 50.
                    unit[k] = ((u % 3) * 3) + (((k / 3) + ((u / 3) * 3)) * 9) + (k % 3);
                }
            } else if (u < 18) {
                for (int k = 0; k < 9; k++) {
                    // Row u-9 holds cells (u-9)*9 to (u-9)*9+8.
                    unit[k] = ((u - 9) * 9) + k;
                }
            } else {
                for (int k = 0; k < 9; k++) {
                    // Column u-18 takes one cell from each row, stepping by 9.
                    unit[k] = (k * 9) + (u - 18);
                }
            }
            allUnits[u] = unit;
        }
        units = allUnits;
        LazyInitializer tableInitializer = new LazyInitializer((byte) 20);
        tableLazy = new tz2(tableInitializer);
        LazyInitializer listInitializer = new LazyInitializer((byte) 21);
        listLazy = new tz2(listInitializer);
        // Names in box order 0 to 8, matching the box numbers in units.
        boxNames = ss.M(new String[]{"top-left", "top-middle", "top-right", "middle-left", "centre", "middle-right", "bottom-left", "bottom-middle", "bottom-right"});
    }

    // The names the Sudoku and Killer files use for the members here.
    public static final int[][] unitCells = units;
    public static final tz2 combinations = tableLazy;
    public static final List regionNames = boxNames;

    public static List getLabelsCache() {
        return lazyList();
    }

    public static int[] boxUnitsOf(int cell) {
        return unitsOfCell(cell);
    }

    public static ArrayList buildCellLabels() {
        return defaultCages();
    }

    public static List sumByGroup(ArrayList groupIndex, List values) {
        return groupSums(groupIndex, values);
    }

    public static ArrayList normalizeIndices(List input) {
        return renumber(input);
    }

    public static int[][] groupByValue(List groups) {
        return cellsByGroup(groups);
    }

    public static int[][] cellsByCage(List groups) {
        return cellsByGroup(groups);
    }

    public static boolean propagateSolve(CageGraph graph, int[] values) {
        return propagate(new xf(graph), values);
    }

    public static boolean isSolutionValid(CageGraph graph, ArrayList solution, boolean[] given) {
        return isSolvedByPropagation(new xf(graph), solution, given);
    }

    public static void backtrackSolve(ee2 count, CageGraph graph, ge2 first, int[] values) {
        countSolutions(count, new xf(graph), first, values);
    }

    /** For each group number, the indices of the cells that belong to it. */
    public static int[][] cellsByGroup(List groups) {
        groups.getClass();
        // Group numbers are expected to run from 0 to count-1, where count is one more than
        // rs.y0's result; a cell with a higher number is never collected.
        int count = ((Number) rs.y0(groups)).intValue() + 1;
        int[][] result = new int[count][];
        for (int group = 0; group < count; group++) {
            // Each group rescans the whole list and uses every element the iterator yields as an
            // index into groups, so the work grows as group count times list size.
            sz0 indices = ss.E(groups);
            ArrayList cells = new ArrayList();
            Iterator iterator = indices.iterator();
            while (((tz0) iterator).g) {
                Object next = ((tz0) iterator).next();
                if (((Number) groups.get(((Number) next).intValue())).intValue() == group) {
                    cells.add(next);
                }
            }
            result[group] = rs.S0(cells);
        }
        return result;
    }

    /** Renumbers groups in the order in which they first appear. */
    public static ArrayList renumber(List<Integer> input) {
        int count = ((Number) rs.y0(input)).intValue() + 1;
        // mapping[g] stays -1 until group g is first seen and then holds its new number; entries
        // must be nonnegative and below count.
        int[] mapping = new int[count];
        for (int i = 0; i < count; i++) {
            mapping[i] = -1;
        }
        ArrayList result = new ArrayList(ss.s(input, 10));
        int next = 0;
        // Example: input 5, 2, 5, 0 yields 0, 1, 0, 2, since 5 is met first, then 2, then 0.
        for (Number number : input) {
            int group = number.intValue();
            if (mapping[group] < 0) {
                mapping[group] = next;
                next++;
            }
            result.add(Integer.valueOf(mapping[group]));
        }
        return result;
    }

    public static ArrayList defaultCages() {
        ArrayList cages = new ArrayList(81);
        int cage;
        // The update expression receives the cage number computed in the body along with cell, and
        // its result becomes the next cell.
        for (int cell = 0; cell < 81; cell = ListOutlines.addAndNext(cage, cell, 1, cages)) {
            int column = cell % 9;
            if (column < 8) {
                // Columns 0 to 7 pair up across a row: column/2 plus row*5 gives ids 0 to 3 plus
                // row*5, so cell 10 (row 1, column 1) gets 5.
                cage = (column / 2) + ((cell / 9) * 5);
            } else {
                // Column 8 pairs up down the grid: cells 8 and 17 get 100, cells 26 and 35 get
                // 101, and cell 80 alone gets 104.
                cage = (cell / 18) + 100;
            }
        }
        // renumber turns these sparse ids into dense numbers in first-seen order.
        return renumber(cages);
    }

    /** Whether the given cells alone determine the whole grid by propagation. */
    public static boolean isSolvedByPropagation(xf graph, ArrayList solution, boolean[] given) {
        int[] grid = new int[81];
        for (int i = 0; i < 81; i++) {
            // Only given cells keep their solution digit; the rest start at 0 for propagate to
            // fill.
            grid[i] = given[i] ? ((Number) solution.get(i)).intValue() : 0;
        }
        // propagate fills grid in place; a contradiction, or any cell still 0 afterwards, means
        // the givens alone do not settle the grid.
        if (propagate(graph, grid)) {
            for (int i = 0; i < 81; i++) {
                if (grid[i] == 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static List lazyList() {
        return (List) listLazy.getValue();
    }

    public static boolean isValidSolution(List values, List groupIndex, List groupTarget) {
        values.getClass();
        groupIndex.getClass();
        groupTarget.getClass();
        SudokuPuzzle sudokuPuzzle = SudokuPuzzle.INSTANCE;
        // values must first pass SudokuPuzzle.isSolved; after that, groupIndex maps each cell to a
        // group below groupTarget.size().
        if (SudokuPuzzle.isSolved(values)) {
            int[] sums = new int[groupTarget.size()];
            int[] seen = new int[groupTarget.size()];
            int size = values.size();
            for (int i = 0; i < size; i++) {
                int group = ((Number) groupIndex.get(i)).intValue();
                // Bit d stands for digit d; a group holding 3 and 5 has seen 8|32 = 40 and sums to
                // 8.
                int bit = 1 << ((Number) values.get(i)).intValue();
                int mask = seen[group];
                // a digit may occur only once per group
                if ((mask & bit) != 0) {
                    return false;
                }
                seen[group] = mask | bit;
                int sum = sums[group];
                sums[group] = ((Number) values.get(i)).intValue() + sum;
            }
            sz0 indices = ss.E(groupTarget);
            // The result is true only if every group's sum equals its target; an empty target list
            // returns true.
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                int index;
                do {
                    if (!((tz0) iterator).g) {
                        return true;
                    }
                    index = ((tz0) iterator).nextInt();
                } while (sums[index] == ((Number) groupTarget.get(index)).intValue());
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Fills naked and hidden singles until nothing changes.
     * Returns false when the candidates show a contradiction.
     */
    public static boolean propagate(xf graph, int[] values) {
        int placed;
        do {
            // Candidates are rebuilt from the current values at the start of each round, so digits
            // placed in the previous round narrow them.
            CageCandidates candidateGrid = new CageCandidates(graph, values, true);
            int[] candidates = (int[]) candidateGrid.candidates;
            if (candidateGrid.conflict) {
                return false;
            }
            placed = 0;
            for (int cell = 0; cell < 81; cell++) {
                // Naked single: when one bit is left, the digit is that bit's position, so a
                // candidate mask of 32 places a 5.
                if (values[cell] == 0 && Integer.bitCount(candidates[cell]) == 1) {
                    values[cell] = Integer.numberOfTrailingZeros(candidates[cell]);
                    placed++;
                }
            }
            for (int unit = 0; unit < 27; unit++) {
                int digit = 1;
                while (digit < 10) {
                    int[][] allUnits = units;
                    int[] cells = allUnits[unit];
                    int length = cells.length;
                    int k = 0;
                    // If the digit is already in the unit, control goes straight to the next digit
                    // without a search; otherwise the hidden-single search runs once every cell
                    // has been checked.
                    while (true) {
                        if (k < length) {
                            if (values[cells[k]] != digit) {
                                k++;
                                continue;
                            }
                        } else {
                            int[] unitCells = allUnits[unit];
                            int last = -1;
                            int count = 0;
                            for (int cell : unitCells) {
                                // The candidate masks date from the start of the round, and the
                                // values check skips cells already filled earlier in this round.
                                if (values[cell] == 0 && (candidates[cell] & 1 << digit) != 0) {
                                    count++;
                                    last = cell;
                                }
                            }
                            // A digit with exactly one possible cell in the unit is placed there;
                            // zero or several possible cells leave it for later rounds.
                            if (count == 1) {
                                values[last] = digit;
                                placed++;
                            }
                        }
                        digit++;
                        break;
                    }
                }
            }
        } while (placed != 0);
        return true;
    }

    /** Whether all the given cells lie in one unit. */
    public static boolean inSingleUnit(int[] values) {
        int i = 0;
        while (i < 27) {
            int[] unit = units[i];
            int length = values.length;
            int k = 0;
            while (true) {
                // All cells were found in unit i; an empty array returns true at unit 0.
                if (k >= length) {
                    return true;
                }
                // If td.x0 fails for any cell, the search moves on to the next unit; once all 27
                // units fail, the result is false.
                if (!td.x0(values[k], unit)) {
                    i++;
                    break;
                }
                k++;
            }
        }
        return false;
    }

    /** Counts solutions up to two, keeping the first one found. */
    public static void countSolutions(ee count, xf graph, ge first, int[] values) {
        // The search stops once two solutions are counted; propagate changes values in place, and
        // a contradiction abandons the branch.
        if (count.e < 2 && propagate(graph, values)) {
            sz0 range = l50.h0(0, 81);
            ArrayList unsolved = new ArrayList();
            Iterator it = range.iterator();
            while (((tz0) it).g) {
                Object next = ((tz0) it).next();
                if (values[((Number) next).intValue()] == 0) {
                    unsolved.add(next);
                }
            }
            if (unsolved.isEmpty()) {
                List solution = td.T0(values);
                // A filled grid counts only if it also passes isValidSolution against graph's a
                // and b lists; the first one counted is stored in first.
                if (isValidSolution(solution, (List) graph.a, (List) graph.b)) {
                    int found = count.e;
                    if (found == 0) {
                        first.e = solution;
                    }
                    count.e = found + 1;
                    return;
                }
            } else {
                // Candidates are recomputed after propagation so the branching choice reflects the
                // newly filled cells.
                int[] candidates = (int[]) new CageCandidates(graph, values, true).candidates;
                // branch on the unsolved cell with the fewest candidates
                Iterator it2 = unsolved.iterator();
                Object best;
                if (!it2.hasNext()) {
                    best = null;
                } else {
                    best = it2.next();
                    if (it2.hasNext()) {
                        int fewest = Integer.bitCount(candidates[((Number) best).intValue()]);
                        do {
                            Object next = it2.next();
                            int bits = Integer.bitCount(candidates[((Number) next).intValue()]);
                            // The strict comparison keeps the earliest cell among ties; a cell
                            // with no candidates can be chosen and then ends the branch with no
                            // digits tried.
                            if (fewest > bits) {
                                best = next;
                                fewest = bits;
                            }
                        } while (it2.hasNext());
                    }
                }
                best.getClass();
                int cell = ((Number) best).intValue();
                for (int digit = 1; digit < 10; digit++) {
                    if ((candidates[cell] & 1 << digit) != 0) {
                        // Each guess works on a copy, so every guess at this level starts from the
                        // same grid.
                        int[] next = Arrays.copyOf(values, values.length);
                        next[cell] = digit;
                        countSolutions(count, graph, first, next);
                    }
                }
            }
        }
    }

    public static List groupSums(ArrayList groupIndex, List values) {
        values.getClass();
        // sums has one slot per group number, one more than rs.y0's result; for example,
        // groupIndex 0, 0, 1 with values 4, 5, 9 gives 9 and 9.
        int[] sums = new int[((Number) rs.y0(groupIndex)).intValue() + 1];
        int size = groupIndex.size();
        for (int i = 0; i < size; i++) {
            int group = ((Number) groupIndex.get(i)).intValue();
            int sum = sums[group];
            sums[group] = ((Number) values.get(i)).intValue() + sum;
        }
        return td.T0(sums);
    }

    /** The box, row and column units that contain the cell. */
    public static int[] unitsOfCell(int i) {
        int[] result = new int[3];
        // Cell 40 (row 4, column 4) gives box 1*3+1 = 4, row 13 and column 22, matching the
        // numbering of units.
        result[0] = ((i / 27) * 3) + ((i % 9) / 3);
        result[1] = (i / 9) + 9;
        result[2] = (i % 9) + 18;
        return result;
    }
}
