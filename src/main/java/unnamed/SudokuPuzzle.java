/*
 * Implements the classic 9x9 sudoku stage: it generates puzzles, builds a fixed sample board,
 * moves a board one step towards its answer, explains hints and draws the grid. A peers table,
 * built once in the static initialiser, lists for each of the 81 cells the 20 other cells in its
 * row, column or box, and isSolved, countSolutions, fillSolution, getLayout and select all read
 * it. create fills a full grid with fillSolution, then clears cells one at a time, keeping a
 * removal only when countSolutions still reports a single solution. Boards are row-major lists of
 * 81 integers in which 0 means empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * resolve, getLayout, normalize and select cast the incoming PuzzleState to SudokuBoard, so any
 * other state type fails there with a ClassCastException.
 */
public final class SudokuPuzzle implements Stage {
    public static final SudokuPuzzle INSTANCE = new SudokuPuzzle();

    /**
     * getCards returns this list. The red marking it mentions matches the clashing set that select
     * computes from equal digits among peers.
     */
    public static final List rules = ListFactory.listOf(new String[]{
            "Fill every cell with a digit from 1 to 9.",
            "No digit may repeat within a row, a column or a 3x3 box.",
            "Tap a cell, then tap a digit. Tap the digit again to clear it.",
            "Tap the pencil to take notes: while it is lit, a digit is pencilled small in the cell instead of placed. Placing a digit clears it from the notes of the cells it sees.",
            "Clashing digits are shown in red as you go."});

    /**
     * getDefaults returns this single line describing keyboard input.
     */
    public static final List controls =
            ListFactory.listOf("Arrows move, 1-9 place a digit (or a note in pencil mode), Backspace clears.");

    // For each cell, the other cells sharing its row, column or box.
    public static final int[][] peers = new int[81][];

    static {
        // For each cell, the row, column and box are marked in a scratch array of 81 flags, and
        // the marked indices are then collected.
        for (int cell = 0; cell < 81; cell++) {
            int row = cell / 9;
            int col = cell % 9;
            int boxRow = (row / 3) * 3;
            int boxCol = (col / 3) * 3;
            // A fresh array for each cell, so marks left from the previous cell cannot carry over
            // into this cell's peer list.
            boolean[] blocked = new boolean[81];
            for (int i = 0; i < 9; i++) {
                blocked[row * 9 + i] = true;
                blocked[i * 9 + col] = true;
                // i walks the nine squares of the box: i / 3 picks the box row and i % 3 the box
                // column. For cell 40 (row 4, col 4) the box corner is (3, 3), so i = 5 marks (3 +
                // 1) * 9 + 3 + 2 = 41.
                blocked[(boxRow + i / 3) * 9 + boxCol + i % 3] = true;
            }
            // All three unit marks include the cell itself. Clearing it leaves 8 row cells, 8
            // column cells and the 4 box cells outside both, so every entry holds exactly 20
            // peers. For cell 0 these are 1 to 8, then 9, 18, ..., 72, then 10, 11, 19 and 20.
            blocked[cell] = false;
            // Scanning 0 to 80 in order keeps each peer list sorted ascending.
            IntRange range = RangeUtils.until(0, 81);
            ArrayList list = new ArrayList();
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                Object index = iterator.next();
                if (blocked[((Number) index).intValue()]) {
                    list.add(index);
                }
            }
            peers[cell] = IterableUtils.toIntArray(list);
        }
    }

    /**
     * A complete valid grid in row-major order. sampleBoard copies its digits into the non-open
     * cells and passes it on as the board's solution.
     */
    public static final List solution = ListFactory.listOf(new Integer[]{
            8, 2, 3, 1, 6, 4, 5, 7, 9,
            1, 9, 4, 2, 7, 5, 6, 8, 3,
            5, 6, 7, 9, 8, 3, 1, 4, 2,
            9, 4, 1, 8, 5, 2, 3, 6, 7,
            7, 8, 5, 6, 3, 1, 9, 2, 4,
            6, 3, 2, 4, 9, 7, 8, 5, 1,
            2, 5, 6, 3, 4, 9, 7, 1, 8,
            4, 7, 9, 5, 1, 8, 2, 3, 6,
            3, 1, 8, 7, 2, 6, 4, 9, 5});

    // Cells of the sample board that are left for the player.
    public static final Set openCells = SetUtils.setOf(new Integer[]{4, 10, 24, 30, 38, 42, 52, 58, 63, 80});
    // solution and peers under the names the cage sudoku and the hint finder read.
    public static final List SOLUTION = solution;
    /** openCells under the killer sample's name (CageSudoku: the squares that take the player's digits). */
    public static final Set GIVEN_CELLS = openCells;
    /**
     * These aliases point at the same array and collections as the lower-case fields, so a write
     * through one is seen through the other.
     */
    public static final int[][] PEERS = peers;

    /**
     * getLabels returns this holder's value, cast to a List.
     */
    public static final LazyValue lazyBoards = new LazyValue(new PuzzleTutorial((byte) 12));

    /**
     * A single nine-square row in which 0 stands for an empty square.
     */
    public static final List sampleRow = ListFactory.listOf(new Integer[]{5, 0, 3, 0, 7, 0, 0, 0, 2});

    /**
     * Lines up with sampleRow: true exactly at positions 0, 2 and 4, where sampleRow holds 5, 3
     * and 7, and false at its zeros.
     */
    public static final List sampleFlags = ListFactory.listOf(new Boolean[]{true, false, true, false, true, false, false, false, false});

    /**
     * Unboxes the flow's current value as a Boolean. A null value makes the unboxing throw
     * NullPointerException, and a non-Boolean value throws ClassCastException.
     */
    public static final boolean isFlagSet(MutableStateFlow mutableStateFlow) {
        return (Boolean) mutableStateFlow.getValue();
    }

    /** Whether the 81 digits fill the grid: every row, column and box holds 1 to 9 once each. */
    public static boolean isSolved(List values) {
        // Any size other than 81 is rejected before an index is read, so a short list returns
        // false instead of throwing.
        if (values.size() != 81) {
            return false;
        }
        // A 0 or any digit outside 1 to 9 fails at once. After that, comparing each cell with its
        // 20 peers is enough, because nine distinct digits from 1 to 9 in a unit means each digit
        // appears exactly once.
        for (int cell = 0; cell < 81; cell++) {
            int digit = ((Number) values.get(cell)).intValue();
            if (digit < 1 || digit > 9) {
                return false;
            }
            // A repeat is seen from both cells, but the first sighting already returns false.
            for (int peer : peers[cell]) {
                if (((Number) values.get(peer)).intValue() == digit) {
                    return false;
                }
            }
        }
        return true;
    }

    // Counts solutions of the board, stopping once two are found.
    public static int countSolutions(int found, ArrayList board) {
        // Depth-first search. Each call picks the empty cell with the fewest candidates, tries
        // each candidate in turn and recurses. found is a running total threaded through the
        // calls, and started from 0 the result never exceeds 2. The board is changed and restored
        // in place, so on return it matches the input.
        int bestCell = -1;
        ArrayList bestCandidates = null;
        for (int cell = 0; cell < 81; cell++) {
            if (((Number) board.get(cell)).intValue() == 0) {
                // used[0] is set whenever a peer is empty. That slot is never read, because only
                // digits 1 to 9 are tested below.
                boolean[] used = new boolean[10];
                int[] peersList = peers[cell];
                int i = 0;
                int n = peersList.length;
                while (i < n) {
                    used[((Number) board.get(peersList[i])).intValue()] = true;
                    i++;
                }
                IntRange range = new IntRange(1, 9, 1);
                ArrayList candidates = new ArrayList();
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!used[((Number) element).intValue()]) {
                        candidates.add(element);
                    }
                }
                // An empty cell with no candidate means this partial board is a dead end. The
                // branch adds no solution, and found comes back unchanged.
                if (candidates.isEmpty()) {
                    return found;
                }
                // Only a strictly smaller list replaces the current best, so ties go to the lowest
                // cell index. A single candidate cannot be beaten, so the scan stops there.
                if (bestCandidates == null || candidates.size() < bestCandidates.size()) {
                    bestCell = cell;
                    bestCandidates = candidates;
                    if (candidates.size() == 1) {
                        break;
                    }
                }
            }
        }
        // No empty cell remains, so the filled board counts as one more solution.
        if (bestCandidates == null) {
            return found + 1;
        }
        int j = 0;
        int m = bestCandidates.size();
        while (j < m) {
            Object entry = bestCandidates.get(j);
            j++;
            board.set(bestCell, ((Number) entry).intValue());
            found = countSolutions(found, board);
            // Resetting the cell to 0 after each try restores the board for the next candidate and
            // for the caller.
            board.set(bestCell, 0);
            // Once a second solution is found, uniqueness is already ruled out, so the remaining
            // candidates are skipped. create only asks whether the count is exactly 1. For
            // example, the first candidate returns 1, the second returns 2, and the loop stops.
            if (found >= 2) {
                break;
            }
        }
        return found;
    }

    /** fillSolution drawing from the caller's generator (CageSudoku's name). */
    public static final boolean fillBoard(SplitMixRandom rng, ArrayList board, int cell) {
        // Wraps the caller's generator in a ShuffledRandom and starts filling from the given cell.
        return fillSolution(new ShuffledRandom(rng), board, cell);
    }

    /**
     * Fills cells in index order, from cell up to 80, by backtracking, trying the digits in a
     * fresh random order at each cell. A digit is rejected when any peer already holds it, so
     * cells after the current one must be 0 on entry, or they constrain the choice too. Returns
     * true with the board full once cell reaches 81. On false, every cell this call wrote is back
     * to 0.
     */
    public static final boolean fillSolution(ShuffledRandom rng, ArrayList board, int cell) {
        if (cell == 81) {
            return true;
        }
        // A new shuffle on each visit to a cell is what makes different generator states give
        // different grids.
        ArrayList digits = rng.shuffle(IterableUtils.toList(new IntProgression(1, 9, 1)));
        int i = 0;
        int n = digits.size();
        while (i < n) {
            Object entry = digits.get(i);
            i++;
            int digit = ((Number) entry).intValue();
            boolean clashes = false;
            int[] peersList = peers[cell];
            int j = 0;
            int m = peersList.length;
            while (true) {
                if (j >= m) {
                    break;
                }
                int neighbour = peersList[j];
                if (((Number) board.get(neighbour)).intValue() == digit) {
                    clashes = true;
                    break;
                }
                j++;
            }
            if (clashes) {
                continue;
            }
            board.set(cell, digit);
            if (fillSolution(rng, board, cell + 1)) {
                return true;
            }
            // The digit led to a dead end further on, so the cell is cleared before the next digit
            // is tried. Otherwise the stale digit would keep blocking its peers during later
            // tries.
            board.set(cell, 0);
        }
        return false;
    }

    /**
     * Cells in selection.digits count as hinted. related is set only for cells in
     * selection.related that are not also hinted, so the two flags never both hold. The third flag
     * is true only when showHint is set, the selection is not active and the cell is neither
     * hinted nor related.
     */
    public static AxisFlags markFor(BoardHighlight selection, int cell, boolean showHint) {
        boolean hinted = selection.digits.contains(cell);
        boolean related;
        if (!hinted && selection.related.contains(cell)) {
            related = true;
        } else {
            related = false;
        }
        return new AxisFlags(hinted, related, showHint && !selection.isActive() && !hinted && !related);
    }

    /**
     * Returns the modifier untouched for cells that are neither hinted nor related. Marked cells
     * get a ShapeDrawAction built from the mark, colour, alpha source and width.
     */
    public static Modifier withMark(Modifier modifier, AxisFlags mark, long color, AlphaSource alpha, float width) {
        if (!mark.hinted && !mark.related) {
            return modifier;
        }
        return androidx.compose.ui.draw.a.b(modifier, new ShapeDrawAction(mark, color, alpha, width, (byte) 1));
    }

    // Builds the sample board, filling the open cells from the given values and notes.
    public static SudokuBoard sampleBoard(Map values, Integer selected, Map notes) {
        // Walks the fixed solution. Cells outside openCells keep their answer digit, and open
        // cells take the player's value from values, or 0 when the map has none. The given flags
        // are the reverse of openCells, and notes become one bitmask per cell.
        List answer = SudokuPuzzle.solution;
        ArrayList cells = new ArrayList(SizeUtils.sizeOr(answer, 10));
        Iterator iterator = answer.iterator();
        int index = 0;
        Set open;
        while (true) {
            boolean hasNext = iterator.hasNext();
            open = SudokuPuzzle.openCells;
            if (!hasNext) {
                break;
            }
            Object entry = iterator.next();
            int next = index + 1;
            // Guards against the running int index wrapping past Integer.MAX_VALUE; with the
            // 81-entry solution it does not fire.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            int value = ((Number) entry).intValue();
            if (open.contains(index)) {
                Integer typed = (Integer) values.get(index);
                value = typed != null ? typed.intValue() : 0;
            }
            cells.add(Integer.valueOf(value));
            index = next;
        }
        IntRange range = ListFactory.indices(answer);
        ArrayList givenFlags = new ArrayList(SizeUtils.sizeOr(range, 10));
        Iterator iterator1 = range.iterator();
        while (iterator1.hasNext()) {
            // Given means not open: the 10 open cells get false and the other 71 get true.
            givenFlags.add(Boolean.valueOf(!open.contains(Integer.valueOf(((IntIterator) iterator1).nextInt()))));
        }
        ArrayList noteMasks = new ArrayList(81);
        Number note;
        // Each cell holds at most one noted digit here, stored at bit digit - 1. A note of 5 gives
        // 1 << 4 = 16, and no note gives 0. The loop's update expression passes the mask, the list
        // and cell to StringFormat.addAndAdvance, and its return value becomes the next cell.
        for (int cell = 0; cell < 81; cell = StringFormat.addAndAdvance(note != null ? 1 << note.intValue() - 1 : 0, noteMasks, cell, 1)) {
            note = (Integer) notes.get(cell);
        }
        return new SudokuBoard(givenFlags, cells, SudokuPuzzle.solution, selected, noteMasks, 16);
    }

    /**
     * Bit 1 of mask replaces values with an empty map, bit 2 drops the selection, and bit 4
     * replaces notes with an empty map. Unset bits pass the argument through. For example, mask 5
     * gives empty values and notes but keeps selected.
     */
    public static SudokuBoard sampleBoard$default(Map values, Integer selected, Map notes, int mask) {
        EmptyMap empty = EmptyMap.INSTANCE;
        return sampleBoard((mask & 1) != 0 ? empty : values, (mask & 2) != 0 ? null : selected, (mask & 4) != 0 ? empty : notes);
    }

    // sampleBoard under the names the tutorial, the tutorial checks and the hint checks call it by.
    public static SudokuBoard build(Map values, Integer selected, Map notes, int mask) {
        return sampleBoard$default(values, selected, notes, mask);
    }

    public static SudokuBoard withOptions(Map values, Integer selected, Map notes, int mask) {
        return sampleBoard$default(values, selected, notes, mask);
    }

    public static SudokuBoard createBoard(Map values, Integer selected, Map notes, int mask) {
        return sampleBoard$default(values, selected, notes, mask);
    }

    /**
     * Passes all three arguments straight to sampleBoard, with no mask applied.
     */
    public static SudokuBoard newBoard(Map values, Integer selected, Map notes) {
        return sampleBoard(values, selected, notes);
    }

    /**
     * Moves the board one step towards its solution. The first non-empty cell whose digit differs
     * from the solution gets the right digit. If there is none, the first empty cell is filled,
     * and a board with neither returns null. Only one cell changes per call, so repeated calls
     * first correct every wrong digit in index order and then fill the blanks in index order.
     */
    @Override
    public final PuzzleState resolve(PuzzleState puzzle) {
        SudokuBoard board = (SudokuBoard) puzzle;
        List target = board.solution;
        List filled = board.values;
        Iterator args = ListFactory.indices(filled).iterator();
        Object wrongCell = null;
        while (args.hasNext()) {
            Object index = args.next();
            int cell = ((Number) index).intValue();
            int value = ((Number) filled.get(cell)).intValue();
            // Empty cells (0) are skipped, so blanks are not taken for wrong entries.
            if (value != 0 && value != ((Number) target.get(cell)).intValue()) {
                wrongCell = index;
                break;
            }
        }
        Integer swapCell = (Integer) wrongCell;
        if (swapCell != null) {
            return board.withValue(swapCell, ((Number) target.get(swapCell)).intValue());
        }

        Iterator it = ListFactory.indices(filled).iterator();
        Object emptyCell = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object index = it.next();
            int i = ((Number) index).intValue();
            int value = ((Number) filled.get(i)).intValue();
            if (value == 0) {
                emptyCell = index;
                break;
            }
        }
        Integer fillCell = (Integer) emptyCell;
        if (fillCell != null) {
            int cell = fillCell;
            return board.withValue(cell, ((Number) target.get(cell)).intValue());
        }

        return null;
    }

    @Override
    public final List getCards() {
        return rules;
    }

    /**
     * Builds a puzzle from the seed. It fills a full grid, then clears cells in a seeded random
     * order, keeping each removal only if the puzzle still has exactly one solution. Difficulty
     * ordinals 0, 1 and 2 aim for 38, 30 and 24 clues. Any other ordinal goes to Assertions.fail
     * and returns null.
     */
    @Override
    public final PuzzleState create(long seed, Difficulty difficulty) {
        ShuffledRandom rng = new ShuffledRandom(seed);
        int clues = 81;
        ArrayList board = new ArrayList(81);
        Integer zero = 0;
        // All 81 cells start at 0, which fillSolution relies on so that unfilled cells do not
        // constrain its choices.
        for (int i = 0; i < 81; i++) board.add(zero);
        // The boolean result is not read. The grid left in board becomes the solution.
        fillSolution(rng, board, 0);

        // A separate copy, so clearing cells in puzzle leaves board intact as the answer.
        ArrayList puzzle = new ArrayList(board);
        int target;
        switch (difficulty.ordinal()) {
            case 0:
                target = 38;
                break;
            case 1:
                target = 30;
                break;
            case 2:
                target = 24;
                break;
            default:
                Assertions.fail();
                return null;
        }

        // Clear cells in random order while the puzzle keeps a single solution.
        ArrayList cells = rng.shuffle(IterableUtils.toList(RangeUtils.until(0, 81)));
        int j = 0;
        int m = cells.size();
        while (j < m) {
            Object entry = cells.get(j);
            j++;
            int cell = ((Number) entry).intValue();
            // Checked before each removal, so with target 38 at most 43 cells are cleared. If
            // uniqueness blocks removals, the loop still ends after visiting all 81 cells, leaving
            // more clues than the target.
            if (clues <= target) break;
            int saved = ((Number) puzzle.get(cell)).intValue();
            puzzle.set(cell, zero);
            // countSolutions works on a copy and returns 1 only when no second solution turned up.
            // A result of 2 means clearing this cell would make the puzzle ambiguous, so its digit
            // is put back below.
            if (countSolutions(0, new ArrayList(puzzle)) == 1) {
                clues--;
                continue;
            }
            puzzle.set(cell, saved);
        }

        ArrayList givens = new ArrayList(SizeUtils.sizeOr(puzzle, 10));
        int k = 0;
        int n = puzzle.size();
        while (k < n) {
            Object entry = puzzle.get(k);
            k++;
            // Every cell that still holds a digit is a given.
            givens.add(Boolean.valueOf(((Number) entry).intValue() != 0));
        }
        List values = IterableUtils.toList(puzzle);

        // The given flags, the reduced grid as values and the full grid as solution go into the
        // new board, with no cell selected.
        return new SudokuBoard(givens, values, board, null, null, 56);
    }

    /**
     * Chooses one hint and packages it. A board whose isComplete is true gets none. Otherwise the
     * first wrong digit is explained: first a direct clash, then a peer left without candidates,
     * then a unit with nowhere for some digit, then a plain message. With no wrong digit, the
     * order is full house, hidden single in a box, hidden single in any unit, naked single,
     * pattern eliminations, short either-or chains, and last revealing the blank with the fewest
     * candidates.
     */
    @Override
    public final HintResult getLayout(PuzzleState puzzle) {
        SudokuBoard board = (SudokuBoard) puzzle;
        List constraintUnits = HintEngine.units;
        EdgeList placeOrder = HintEngine.edges;
        List target = board.solution;
        List filled = board.values;

        KeyboardConfig step;

        if (!board.isComplete()) {
            // A wrong entry is explained first.
            Iterator wit = ListFactory.indices(filled).iterator();
            Object wrongCell = null;
            while (wit.hasNext()) {
                Object index = wit.next();
                int cell = ((Number) index).intValue();
                int value = ((Number) filled.get(cell)).intValue();
                if (value != 0 && value != ((Number) target.get(cell)).intValue()) {
                    wrongCell = index;
                    break;
                }
            }
            Integer wrong = (Integer) wrongCell;
            int[][] neighbours = peers;
            NoSquares squares = NoSquares.INSTANCE;
            step = null;
            if (wrong != null) {
                int cell = wrong;
                int placed = ((Number) filled.get(cell)).intValue();
                // The shared tail of every mistake message, telling the player how to clear the
                // digit.
                String clearNote = StringFormat.describe(placed, "Select it and tap ", " again to clear it");
                // break search leaves this block as soon as a mistake message is built. Falling
                // through every check reaches the generic message at the end.
                search:
                {
                    // A direct clash means another cell in one of this cell's units holds the same
                    // digit. The first such unit and cell are used, and the clashing cell becomes
                    // the highlight.
                    for (RegionDescriptor unit : (List<RegionDescriptor>) HintEngine.unitsContaining(cell)) {
                        Iterator it = unit.cells.iterator();
                        Object clashCell = null;
                        while (it.hasNext()) {
                            Object other = it.next();
                            int otherCell = ((Number) other).intValue();
                            if (otherCell != cell && ((Number) filled.get(otherCell)).intValue() == placed) {
                                clashCell = other;
                                break;
                            }
                        }
                        Integer clash = (Integer) clashCell;
                        if (clash != null) {
                            String unitName = unit.name();
                            String message = StringFormat.describeClash(
                                    "This ", placed, " clashes with the ", placed,
                                    " in "
                            ).append(unitName).append(". ").append(clearNote).append(".").toString();
                            step = HintEngine.makeHint(cell, placed, message, RectUtils.singleton(clash));
                            break search;
                        }
                    }
                    // Keep only the correct digits and this one, and see what it rules out.
                    ArrayList cells = new ArrayList(SizeUtils.sizeOr(filled, 10));
                    Iterator it4 = filled.iterator();
                    int idx4 = 0;
                    while (it4.hasNext()) {
                        Object entry = it4.next();
                        int i = idx4 + 1;
                        if (idx4 < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        int value = ((Number) entry).intValue();
                        // Wrong digits in other cells are blanked, so only this one mistake shapes
                        // the candidates. Correct digits, blanks and this cell's digit stay as
                        // they are.
                        if (value != 0 && (value != ((Number) target.get(idx4)).intValue() && idx4 != cell)) {
                            value = 0;
                        }
                        cells.add(Integer.valueOf(value));
                        idx4 = i;
                    }
                    // second holds the candidate mask for each cell. A zero mask on an empty peer
                    // means that peer can take no digit at all.
                    BoundsHolder flags = HintEngine.buildCandidates(cells);
                    int[] mw = neighbours[cell];
                    int i4 = 0;
                    int n4 = mw.length;
                    while (i4 < n4) {
                        int peer = mw[i4];
                        if (((Number) cells.get(peer)).intValue() == 0 && ((int[]) flags.second)[peer] == 0) {
                            // Names the first unit through the starved peer that also contains the
                            // wrong cell.
                            Iterator u4 = HintEngine.unitsContaining(peer).iterator();
                            RegionDescriptor choke;
                            do {
                                if (!u4.hasNext()) {
                                    Assertions.fail("Collection contains no element matching the predicate.");
                                    return null;
                                }
                                choke = (RegionDescriptor) u4.next();
                            } while (!choke.cells.contains(wrong));
                            String message = StringFormat.finishBuilder(
                                    new StringBuilder("With a ").append(placed)
                                            .append(" here, the marked cell in ").append(choke.name())
                                            .append(" would have no digit left: its row, column and box would hold all nine between them. "),
                                    clearNote, ".");
                            step = HintEngine.makeHint(cell, placed, message, RectUtils.singleton(peer));
                            break search;
                        }
                        i4++;
                    }
                    // For each unit in placeOrder, the first cell found that is a peer of the
                    // wrong cell decides that the unit is checked, and the break after the digit
                    // loop ends the scan of that unit. Units with no peer are passed over. A digit
                    // not yet placed in a checked unit, with no candidate cell left, produces the
                    // hint, highlighting the whole unit.
                    ListIterator u3 = placeOrder.listIterator(0);
                    while (u3.hasNext()) {
                        RegionDescriptor unit3 = (RegionDescriptor) u3.next();
                        ArrayList unitCells = unit3.cells;
                        if (!unitCells.isEmpty()) {
                            int size = unitCells.size();
                            for (int k = 0; k < size; k++) {
                                int other = ((Number) unitCells.get(k)).intValue();
                                if (SetUtils.containsInt(other, neighbours[cell])) {
                                    for (int d = 1; d < 10; d++) {
                                        if (!flags.isPlaced(unit3, d) && flags.candidateCells(unit3, d).isEmpty()) {
                                            String message = "With a " + placed + " here, " + unit3.name() + " would have nowhere left for a " + d + ". " + clearNote + ".";
                                            step = HintEngine.makeHint(cell, placed, message, IterableUtils.toSet(unit3.cells));
                                            break search;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Reached when no clash or contradiction was found, so the hint names no
                    // related cells.
                    String message = "This " + placed + " isn't part of the answer. " + clearNote + ", and look again.";
                    step = HintEngine.makeHint(cell, placed, message, squares);
                }
            }

            if (step == null) {
                // Candidates for the board as it stands. first is read as the per-cell solved list
                // and second as the candidate masks.
                BoundsHolder flags = HintEngine.buildCandidates(filled);
                int[] masks = (int[]) flags.second;
                List solved = (List) flags.first;

                // Full house: a unit with a single empty cell.
                KeyboardConfig fullHouse = null;
                // The first unit in placeOrder with exactly one empty cell is used. Its missing
                // digit is the smallest digit not placed in that unit.
                ListIterator unitIt = placeOrder.listIterator(0);
                while (unitIt.hasNext()) {
                    RegionDescriptor unit = (RegionDescriptor) unitIt.next();
                    ArrayList unitCells = unit.cells;
                    ArrayList emptyCells = new ArrayList();
                    int size = unitCells.size();
                    for (int k = 0; k < size; k++) {
                        Object e = unitCells.get(k);
                        if (((Number) solved.get(((Number) e).intValue())).intValue() == 0) {
                            emptyCells.add(e);
                        }
                    }
                    if (emptyCells.size() != 1) {
                        continue;
                    }
                    Iterator digitIt = new IntProgression(1, 9, 1).iterator();
                    int missing;
                    do {
                        if (!digitIt.hasNext()) {
                            Assertions.fail("Collection contains no element matching the predicate.");
                            return null;
                        }
                        missing = ((IntIterator) digitIt).nextInt();
                    } while (flags.isPlaced(unit, missing));
                    int cell = ((Number) emptyCells.get(0)).intValue();
                    Set group = IterableUtils.toSet(unitCells);
                    Set related = IterableUtils.toSet(unitCells);
                    String title = StringFormat.concat("Look at ", unit.name(), ".");
                    String message = HintEngine.describeUnit(unit.name()) +
                            " has one empty cell left, and " + missing + " is the only digit it's missing, so " + missing + " goes there.";
                    fullHouse = new KeyboardConfig("full-house", cell, missing, group, related, title, message);
                    break;
                }

                // Each later technique runs only while no earlier one has produced a step, so this
                // order decides which hint the player sees.
                KeyboardConfig chainStep = fullHouse;
                if (chainStep == null) {
                    chainStep = HintEngine.findHiddenSingle(flags, GroupKind.BOX);
                }
                if (chainStep == null) {
                    chainStep = HintEngine.findHiddenSingle(flags, null);
                }
                if (chainStep == null) {
                    // Naked single: a cell with one candidate left.
                    KeyboardConfig naked = null;
                    // Cells are scanned in index order, so the lowest-numbered empty cell with one
                    // candidate bit is chosen. Its related cells are the peers that already hold
                    // digits, the ones that rule out the others.
                    for (int i5 = 0; i5 < 81; i5++) {
                        if (((Number) solved.get(i5)).intValue() != 0 || Integer.bitCount(masks[i5]) != 1) {
                            continue;
                        }
                        int digit = ((Number) HintEngine.digitsOf(masks[i5]).get(0)).intValue();
                        Set glow = RectUtils.singleton(i5);
                        int[] cellPeers = neighbours[i5];
                        ArrayList causeCells = new ArrayList();
                        for (int peer : cellPeers) {
                            if (((Number) solved.get(peer)).intValue() != 0) {
                                causeCells.add(Integer.valueOf(peer));
                            }
                        }
                        Set related = IterableUtils.toSet(causeCells);
                        String message = StringFormat.describeSingle(
                                "Its row, column and box already hold every digit except ", digit, ", so ",
                                digit, " is the only one left for it."
                        );
                        naked = new KeyboardConfig("naked-single", i5, digit, glow, related, "What can go in the glowing cell?", message);
                        break;
                    }
                    chainStep = naked;
                }
                if (chainStep == null) {
                    // The patterns come from a Kotlin sequence, so each one is produced only when
                    // the previous one gave no usable deduction.
                    Iterator patterns = kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) new MultiBranchCoroutine(flags, (byte) 1).getBlock());
                    KeyboardConfig chain = null;
                    while (patterns.hasNext()) {
                        ChainPattern pattern = (ChainPattern) patterns.next();
                        ArrayList pairs = pattern.pairs;
                        // Apply the pattern's eliminations to a copy of the candidates.
                        int[] narrow = Arrays.copyOf(masks, masks.length);
                        int pairCount = pairs.size();
                        for (int k = 0; k < pairCount; k++) {
                            Pair pair = (Pair) pairs.get(k);
                            int pairCell = ((Number) pair.first).intValue();
                            int pairDigit = ((Number) pair.second).intValue();
                            // Each pair clears bit digit of its cell's mask in the copy. The
                            // pattern's conclusion is that these cell-digit pairs cannot hold.
                            narrow[pairCell] &= ~(1 << pairDigit);
                        }
                        BoundsHolder narrowFlags = new BoundsHolder(solved, narrow);
                        Deduction deduction = null;
                        chainLoop:
                        for (int k = 0; k < pairCount; k++) {
                            Pair pair = (Pair) pairs.get(k);
                            int pairCell = ((Number) pair.first).intValue();
                            int pairDigit = ((Number) pair.second).intValue();
                            // Looks for a hidden single created by the eliminations: a unit
                            // through a touched cell where the digit is not yet placed and only
                            // one cell can still take it.
                            for (Object candidate : HintEngine.unitsContaining(pairCell)) {
                                RegionDescriptor pairUnit = (RegionDescriptor) candidate;
                                if (!narrowFlags.isPlaced(pairUnit, pairDigit)) {
                                    ArrayList spots = narrowFlags.candidateCells(pairUnit, pairDigit);
                                    if (spots.size() == 1) {
                                        deduction = new Deduction(((Number) spots.get(0)).intValue(), pairDigit, pairUnit);
                                        break chainLoop;
                                    }
                                }
                            }
                        }
                        if (deduction == null) {
                            // Otherwise one of the touched cells may be down to a single candidate.
                            ArrayList pairCells = new ArrayList(SizeUtils.sizeOr(pairs, 10));
                            for (int k = 0; k < pairCount; k++) {
                                pairCells.add(Integer.valueOf(((Number) ((Pair) pairs.get(k)).first).intValue()));
                            }
                            // Distinct cells in ascending order, so a cell touched by several
                            // pairs is tested only once.
                            Iterator cellIt = IterableUtils.sorted(IterableUtils.distinct(pairCells)).iterator();
                            while (cellIt.hasNext()) {
                                int pairCell = ((Number) cellIt.next()).intValue();
                                if (Integer.bitCount(narrow[pairCell]) == 1) {
                                    int onlyDigit = ((Number) HintEngine.digitsOf(narrow[pairCell]).get(0)).intValue();
                                    deduction = new Deduction(pairCell, onlyDigit, null);
                                    break;
                                }
                            }
                        }
                        if (deduction != null) {
                            RegionDescriptor deduUnit = (RegionDescriptor) deduction.unit;
                            String prefix = pattern.prefix;
                            int deducedDigit = deduction.digit;
                            String check = StringFormat.concat(prefix, " ",
                                    deduUnit == null
                                            ? StringFormat.describe(deducedDigit, "That leaves the glowing cell only one digit: ", ".")
                                            : "That leaves the glowing cell as the only place for " + deducedDigit + " in " + deduUnit.name() + ".");
                            // An explanation longer than 200 characters drops this pattern, and
                            // the loop moves on to the next one.
                            if (check.length() <= 200) {
                                String kind = pattern.kind;
                                int cellVal = deduction.cell;
                                int digitVal = deduction.digit;
                                Set highlights = pattern.highlights;
                                Set baseSet = pattern.inputCells;
                                Iterable unitCells = deduUnit != null ? deduUnit.cells : null;
                                // Reason cells are the pattern's input cells plus, when the
                                // deduction came from a unit, that unit's cells.
                                LinkedHashSet reasonCells = SetOps.union(baseSet, unitCells == null ? EmptyList.INSTANCE : unitCells);
                                String label = pattern.label;
                                chain = new KeyboardConfig(kind, cellVal, digitVal, highlights, reasonCells, label, check);
                                break;
                            }
                        }
                    }
                    chainStep = chain;
                }
                if (chainStep == null) {
                    // Short either-or chains from two-candidate cells and two-place digits.
                    StepHolder best = new StepHolder();
                    SolutionCounter part2 = new SolutionCounter();
                    // Starts at the largest int before any chain is offered.
                    part2.bestScore = Integer.MAX_VALUE;
                    for (int bi = 0; bi < 81; bi++) {
                        if (((Number) solved.get(bi)).intValue() == 0 && Integer.bitCount(masks[bi]) == 2) {
                            ArrayList pair = HintEngine.digitsOf(masks[bi]);
                            int low = ((Number) pair.get(0)).intValue();
                            int high = ((Number) pair.get(1)).intValue();
                            String if1 = StringFormat.describeIf("If the glowing cell were ", low);
                            String then1 = StringFormat.describeSingle(
                                    "So it can't be ", low, ", and must be ", high, "."
                            );
                            HintEngine.addChain(flags, part2, best, bi, high, bi, low, if1, then1);
                            HintEngine.addChain(flags, part2, best, bi, low, bi, high,
                                    StringFormat.describeIf("If the glowing cell were ", high),
                                    StringFormat.describeSingle("So it can't be ", high, ", and must be ", low, "."));
                        }
                    }
                    ListIterator unitIt2 = placeOrder.listIterator(0);
                    while (unitIt2.hasNext()) {
                        RegionDescriptor unit2 = (RegionDescriptor) unitIt2.next();
                        int digit = 1;
                        while (digit < 10) {
                            ArrayList pos;
                            if (!flags.isPlaced(unit2, digit) && (pos = flags.candidateCells(unit2, digit)).size() == 2) {
                                int pa = ((Number) pos.get(0)).intValue();
                                int pb = ((Number) pos.get(1)).intValue();
                                String describe = HintEngine.describeUnit(unit2.name());
                                String if3 = new StringBuilder(describe).append(" has two places for ").append(digit).append(". If it went in the other one").toString();
                                String then3 = StringFormat.describe(digit, "So ", " goes in the glowing cell.");
                                HintEngine.addChain(flags, part2, best, pa, digit, pb, digit, if3, then3);
                                String describeB = HintEngine.describeUnit(unit2.name());
                                String ifB = new StringBuilder(describeB).append(" has two places for ").append(digit).append(". If it went in the other one").toString();
                                String thenB = StringFormat.describe(digit, "So ", " goes in the glowing cell.");
                                HintEngine.addChain(flags, part2, best, pb, digit, pa, digit, ifB, thenB);
                            }
                            digit++;
                        }
                    }
                    chainStep = (KeyboardConfig) best.step;
                }

                if (chainStep != null) {
                    step = chainStep;
                } else {
                    // Fall back to revealing the blank with the fewest candidates.
                    int[] finalMasks = (int[]) HintEngine.buildCandidates(filled).second;
                    IntRange range = ListFactory.indices(filled);
                    ArrayList blanks = new ArrayList();
                    Iterator bIt = range.iterator();
                    while (bIt.hasNext()) {
                        Object e = bIt.next();
                        if (((Number) filled.get(((Number) e).intValue())).intValue() == 0) {
                            blanks.add(e);
                        }
                    }
                    Integer nearest = null;
                    Iterator nearIt = blanks.iterator();
                    if (nearIt.hasNext()) {
                        Object nearEntry = nearIt.next();
                        if (nearIt.hasNext()) {
                            int fewest = Integer.bitCount(finalMasks[((Number) nearEntry).intValue()]);
                            do {
                                Object entry = nearIt.next();
                                int count = Integer.bitCount(finalMasks[((Number) entry).intValue()]);
                                // Only a strictly smaller count replaces the choice, so ties keep
                                // the earliest blank. With blanks of 3, 2 and 2 candidate bits,
                                // the second blank is picked.
                                if (fewest > count) {
                                    nearEntry = entry;
                                    fewest = count;
                                }
                            } while (nearIt.hasNext());
                        }
                        nearest = (Integer) nearEntry;
                    }
                    // With no blank cells there is nothing to reveal, so no hint is given.
                    if (nearest == null) {
                        step = null;
                    } else {
                        int nearCell = nearest;
                        int digit = ((Number) target.get(nearCell)).intValue();
                        Set glow = RectUtils.singleton(nearest);
                        String message = StringFormat.describe(digit, "This one needs a longer chain than a hint can walk through, so here's a digit from the answer: the glowing cell is ", ".");
                        step = new KeyboardConfig("fallback", nearCell, digit, glow, squares, "This one takes a longer chain. Look at the glowing cell.", message);
                    }
                }
            }
        } else {
            step = null;
        }

        if (step == null) {
            return null;
        }

        String kind = step.kind;
        int cell = step.cell;
        int digit = step.digit;
        // mistake is true only for a step whose kind is "mistake". It goes to both RevealAction
        // and HintResult.
        boolean mistake = kind.equals("mistake");
        int current = ((Number) filled.get(cell)).intValue();

        String title = step.hint;
        String message = step.locale;
        Set highlights = step.allowedKeys;
        Set related = step.excludedKeys;
        // The hinted cell is the only affected cell.
        Set affected = RectUtils.singleton(cell);
        kind.equals("fallback");
        // apply gets the cell and the step's digit. reveal also gets the digit currently in that
        // cell.
        ApplyAction apply = new ApplyAction(cell, digit, (byte) 1);
        RevealAction reveal = new RevealAction(mistake, cell, current, digit, (byte) 1);

        return new HintResult(kind, title, message, highlights, related, affected, mistake, apply, reveal);
    }

    @Override
    public final long getTimeLimit() {
        return 4283205337L;
    }

    @Override
    public final String getTagline() {
        return "One to nine, once per row, column and box";
    }

    @Override
    public final String getId() {
        return "sudoku";
    }

    /**
     * Drops the selection through SudokuBoard.copy. A board with nothing selected is returned as
     * the same object.
     */
    @Override
    public final PuzzleState normalize(PuzzleState puzzle) {
        SudokuBoard board = (SudokuBoard) puzzle;
        if (board.selected == null) {
            return board;
        }
        return SudokuBoard.copy(board, null, null, 0, null, 55);
    }

    @Override
    public final List getDefaults() {
        return controls;
    }

    @Override
    public final List getLabels() {
        return (List) lazyBoards.getValue();
    }

    @Override
    public final void draw(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1065730665);
        int dirty;
        // When the caller passes no state for modifier, composer.changed decides between 4
        // (changed) and 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless modifier is reported unchanged and the composer allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(AppLocals.LOCAL);
            boolean dark = ColorScheme2.isDark(colors);
            // Drawing uses the first colour pair in ColorScheme2.PAIRS: intensity from first and
            // hue index from second.
            Pair pair = (Pair) ColorScheme2.PAIRS.get(0);
            float intensity = ((Number) pair.first).floatValue();
            float hueIndex = ((Number) pair.second).floatValue();
            ComposeHost.Render(modifier, null,
                    ListFactory.composableLambda(1334813395, new GridTextComposable(intensity, colors, hueIndex, dark), composer),
                    composer, dirty & 0xe | 0xc00, 6);
        } else {
            composer.skipCurrentGroup();
        }
        RecomposeScope onEndScopeInvalidated = composer.endRestartGroup();
        if (onEndScopeInvalidated != null) {
            // On invalidation, the scope's restart block receives the original changed flags, this
            // stage and modifier.
            onEndScopeInvalidated.block = new ParamsFunction((byte) 19, changed, this, modifier);
        }
    }

    @Override
    public final String getTitle() {
        return "Sudoku";
    }

    @Override
    public final void select(PuzzleState puzzle, ChangeListener onChange, boolean interactive, Composer composer, int changed) {
        composer.startRestartGroup(1470040944);
        // Change bits for puzzle, onChange and interactive sit in 2-bit slots (4 or 2, 32 or 16,
        // 256 or 128) merged into changed. The check below skips the body only when all three read
        // as unchanged and the composer permits skipping.
        int scoped = changed | (composer.changed(puzzle) ? 4 : 2) | (composer.invalidated(onChange) ? 32 : 16) | (composer.changed(interactive) ? 256 : 128);
        if (composer.shouldExecute(scoped & 1, (scoped & 0x93) != 146)) {
            SudokuBoard board = (SudokuBoard) puzzle;
            List filled = board.values;
            AppColors colors = (AppColors) composer.consume(AppLocals.LOCAL);
            boolean dark = ColorScheme2.isDark(colors);
            // The colour pair is chosen from the solution's hash code, so the board's tint follows
            // its solution rather than its current digits.
            Pair pairFor = ColorScheme2.pairFor(board.solution.hashCode());
            float intensity = ((Number) pairFor.first).floatValue();
            float hueIndex = ((Number) pairFor.second).floatValue();
            // A hue faded to 0.55 in dark mode or 0.3 in light mode is blended onto the surface
            // colour to give the paper tint.
            long paper = Colors.blend(Tint.fade(dark ? 0.55F : 0.3F, ColorScheme2.hueColour(intensity, dark)), colors.surface);
            // Every filled cell that shares a unit with an equal digit is added along with that
            // peer. The set absorbs the duplicate each pair produces from its two sides.
            LinkedHashSet clashing = new LinkedHashSet();
            int n = filled.size();
            for (int i3 = 0; i3 < n; i3++) {
                int value = ((Number) filled.get(i3)).intValue();
                if (value != 0) {
                    for (int peer : peers[i3]) {
                        if (((Number) filled.get(peer)).intValue() == value) {
                            clashing.add(i3);
                            clashing.add(peer);
                        }
                    }
                }
            }
            // selectedDigit is 0 both when no cell is selected and when the selected cell is
            // empty.
            Number selectedCell = board.selected;
            int selectedDigit;
            if (selectedCell != null) {
                selectedDigit = ((Number) filled.get(selectedCell.intValue())).intValue();
            } else {
                selectedDigit = 0;
            }
            // The walkthrough's or exam's highlight, else the play screen's hint (Highlights.current).
            BoardHighlight current = Highlights.current(composer);
            // The grid frame takes the primary colour while a highlight is active, and the outline
            // colour otherwise.
            long frame = current.isActive() ? colors.primary : colors.outline;
            Object[] arrayOf = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker sentinels = ComposerDefaults.EMPTY;
            // The PuzzleTutorial is created on the first composition only; later compositions
            // reuse the remembered instance.
            if (rememberedValue == sentinels) {
                rememberedValue = new PuzzleTutorial((byte) 13);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableStateFlow flashing = (MutableStateFlow) StateFactory.rememberState(arrayOf, (ContentSource) rememberedValue, composer, 48);
            TextEngine glyphs = RangeUtils.rememberTextEngine(composer);
            AlphaSource hintGlow;
            // With no hinted digits, the glow is a fixed alpha of 1.0. Otherwise an infinite 700
            // ms tween swings it between 0.45 and 1.0 and back. Each branch has its own
            // replaceable group, so switching between them keeps their remembered slots apart.
            if (current.digits.isEmpty()) {
                composer.startReplaceableGroup(-1790302442);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == sentinels) {
                    rememberedValue2 = new StaticAlpha(1.0F);
                    composer.updateRememberedValue(rememberedValue2);
                }
                hintGlow = (StaticAlpha) rememberedValue2;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1790229902);
                InfiniteTransitionState rememberTransition = AnimationUtils.rememberInfiniteTransition("hint", composer, 0);
                RepeatableSpec pulse = ObjectsUtil.infiniteRepeatable(ObjectsUtil.tween(700, null, 6), RepeatMode.Reverse, 4);
                hintGlow = AnimationUtils.animateFloat(rememberTransition, 0.45F, 1.0F, pulse, "hint-pulse", composer, 29112, 0);
                composer.endReplaceableGroup(false);
            }
            Modifier applying = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c(Modifiers.INSTANCE, 1.0F), 12.0F,
                    0.0F, 2);
            // puzzleChanged reads the puzzle's slot (4 means changed). The key handler is rebuilt
            // when the puzzle, onChange or the flashing state changes, so it works on the current
            // board and callback.
            boolean puzzleChanged = (scoped & 0xe) == 4;
            boolean rekey = ((scoped & 0x70) == 32) | (composer.changed(flashing) | puzzleChanged);
            Object rememberedValue3 = composer.rememberedValue();
            if (rekey || rememberedValue3 == sentinels) {
                rememberedValue3 = new ListenerBlock(board, onChange, flashing, (byte) 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeHost.Render(PuzzleKeys.handleKeys(applying, interactive, false, (ComposableFunction3) rememberedValue3, composer, scoped >> 3 & 0x70 | 6, 2), Alignments.CENTER,
                    ListFactory.composableLambda(1435233990,
                            new SudokuGridContent(board, selectedDigit, current, frame, hintGlow, intensity, dark, colors, hueIndex, paper, interactive, onChange, glyphs, clashing, flashing), composer),
                    composer, 3120, 4);
        } else {
            composer.skipCurrentGroup();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On invalidation, the restart block receives this stage and the original puzzle,
            // callback, interactive flag and changed bits.
            endRestartGroup.block = new SelectRecompose(this, puzzle, onChange, interactive, changed, (byte) 14);
        }
    }
}
