/*
 * Generates a seeded grid puzzle on a square board: it scatters placed cells that never touch,
 * gives each its own fixed orthogonal neighbour, and records how many placed cells each row and
 * column holds. A candidate survives only if repeated local deductions decide every cell, a
 * row-major backtracking search finds exactly one arrangement fitting the counts and fixed cells,
 * and, on the two harder difficulties, ModeLimits.requiredLevel reaches a set entry of
 * ModeLimits.levels. All helpers are static and use flat indices, row * size + col; null from
 * generatePuzzle means this seed and offset gave no usable puzzle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class PuzzleGenerator {

    // Orthogonal offsets as (row, column) pairs.
    public static final List DIRECTIONS = ss.M(new p02[] {
            new p02(-1, 0),
            new p02(1, 0),
            new p02(0, -1),
            new p02(0, 1)
    });

    /**
     * Returns the cells IndexUtils.surroundingCells gives for index on a size-by-size board;
     * placement, deduction and the adjacency check all treat a cell inside another's mask as
     * touching it.
     */
    public static IndexSet buildMask(int size, int index) {
        int[] indices = IndexUtils.surroundingCells(size, size, index);
        return new IndexSet(indices, (byte) 0);
    }

    /**
     * All randomness here comes from one SplitMixRandom seeded with seed + offset; null is
     * returned whenever placement, pairing, deduction, uniqueness or the level check rejects the
     * attempt.
     */
    public static TentsState generatePuzzle(long seed, Difficulty difficulty, int offset) {
        int ordinal = difficulty.ordinal();
        // grid stays null unless both placement and pairing succeed, and every later stage is
        // skipped while it is null.
        TentsState grid = null;
        int size;
        // Board side grows with difficulty: ordinals 0, 1 and 2 give 6, 8 and 10, so 36, 64 or 100
        // cells.
        switch (ordinal) {
            case 0 -> size = 6;
            case 1 -> size = 8;
            case 2 -> size = 10;
            default -> {
                Errors.unreachable();
                return null;
            }
        }
        int target;
        // Placed cells to reach: 7, 13 or 20, about a fifth of the board at each size (7 of 36, 13
        // of 64, 20 of 100).
        switch (difficulty.ordinal()) {
            case 0 -> target = 7;
            case 1 -> target = 13;
            case 2 -> target = 20;
            default -> {
                Errors.unreachable();
                return null;
            }
        }

        SplitMixRandom random = new SplitMixRandom(seed + offset);

        int cells = size * size;
        boolean[] placedCells = new boolean[cells];
        // Visits every cell once in shuffled order; a cell is placed only when no cell of its mask
        // is placed yet, so this greedy pass can run out of cells before reaching target.
        ArrayList order = random.shuffled(rs.T0(l50.h0(0, cells)));
        int placed = 0;
        outer:
        for (Object obj : order) {
            int index = ((Number) obj).intValue();
            // Checked before each cell, so placed never goes past target.
            if (placed == target) {
                break;
            }
            IndexSet around = buildMask(size, index);
            if (!around.isEmpty()) {
                Iterator it = around.iterator();
                while (it.hasNext()) {
                    if (placedCells[((Number) it.next()).intValue()]) {
                        // A placed cell in the mask rejects this index, and continue outer moves
                        // straight to the next shuffled index.
                        continue outer;
                    }
                }
            }
            placedCells[index] = true;
            placed++;
        }

        // Only reaching target counts as success; a short pass leaves grid null.
        if (placed >= target) {
            boolean[] fixedCells = new boolean[cells];
            sz0 range = new uz0(0, cells - 1, 1);
            // Collects placed indices so they can be shuffled and handed fixed cells in random
            // order.
            ArrayList placedList = new ArrayList<>();
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (placedCells[((Number) next).intValue()]) {
                    placedList.add(next);
                }
            }

            // Every placed cell gets one fixed cell next to it; give up when none is free.
            ArrayList shuffledPlaced = random.shuffled(placedList);
            boolean complete = true;
            for (Object obj : shuffledPlaced) {
                // Free means an orthogonal neighbour that is neither placed nor already fixed.
                // Example on a 6 board: a placed corner cell 0 can only take 1 or 6.
                ArrayList around = neighbours(size, ((Number) obj).intValue());
                ArrayList free = new ArrayList<>();
                for (Object candidate : around) {
                    int index = ((Number) candidate).intValue();
                    if (!placedCells[index] && !fixedCells[index]) {
                        free.add(candidate);
                    }
                }
                if (free.isEmpty()) {
                    complete = false;
                    break;
                }
                // Marking the pick removes it from later free lists, so each placed cell gets a
                // distinct fixed cell and, on success, the fixed count equals the placed count.
                fixedCells[((Number) random.pickOne(free)).intValue()] = true;
            }

            if (complete) {
                List fixedList = td.V0(fixedCells);
                // Row r's clue counts placed cells from r*size to r*size+size-1; each finished
                // rowCount is passed with the row to ListOps.addAndAdvance in the loop update.
                ArrayList rowCounts = new ArrayList<>(size);
                int rowCount;
                for (int row = 0; row < size; row = ListOps.addAndAdvance(rowCount, row, 1, rowCounts)) {
                    sz0 columns = l50.h0(0, size);
                    if (columns instanceof Collection && ((Collection) columns).isEmpty()) {
                        rowCount = 0;
                    } else {
                        Iterator it = columns.iterator();
                        rowCount = 0;
                        while (it.hasNext()) {
                            if (placedCells[row * size + ((tz0) it).nextInt()] && ++rowCount < 0) {
                                ss.W();
                                throw null;
                            }
                        }
                    }
                }
                // Column c's clue counts placed cells at c, c+size, c+2*size and onward, e.g. 0,
                // 6, 12, 18, 24, 30 for column 0 of a 6 board.
                ArrayList colCounts = new ArrayList<>(size);
                int colCount;
                for (int col = 0; col < size; col = ListOps.addAndAdvance(colCount, col, 1, colCounts)) {
                    sz0 rows = l50.h0(0, size);
                    if (rows instanceof Collection && ((Collection) rows).isEmpty()) {
                        colCount = 0;
                    } else {
                        Iterator it = rows.iterator();
                        colCount = 0;
                        while (it.hasNext()) {
                            if (placedCells[((tz0) it).nextInt() * size + col] && ++colCount < 0) {
                                ss.W();
                                throw null;
                            }
                        }
                    }
                }
                List placedList2 = td.V0(placedCells);
                grid = new TentsState(size, fixedList, rowCounts, colCounts, placedList2, null, 96);
            }
        }

        if (grid != null) {
            // Deductions read only the stored clues and fixed list, never the placed cells, so
            // they work from what the puzzle shows.
            List colCounts = grid.colCounts;
            List rowCounts = grid.rowCounts;
            List fixed = grid.fixed;

            // 0 = undecided, 1 = filled, 2 = empty
            int[] state = new int[cells];
            // fixedPositions lists each fixed index once for the per-fixed-cell rules inside the
            // loop.
            sz0 fixedIndices = ss.E(fixed);
            ArrayList fixedPositions = new ArrayList<>();
            Iterator iterator = fixedIndices.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if ((Boolean) fixed.get(((Number) next).intValue())) {
                    fixedPositions.add(next);
                }
            }

            // Cells without a fixed neighbour can never be filled.
            for (int index = 0; index < cells; index++) {
                if (!(Boolean) fixed.get(index)) {
                    boolean nearFixed = false;
                    for (Object n : neighbours(size, index)) {
                        if ((Boolean) fixed.get(((Number) n).intValue())) {
                            nearFixed = true;
                            break;
                        }
                    }
                    if (!nearFixed) {
                        state[index] = 2;
                    }
                }
            }

            // Each pass applies four rule groups; setState raises changed.e only when it writes a
            // new value, and every rule writes only to undecided cells, so each cell changes at
            // most once and the loop ends after at most cells + 1 passes.
            ce2 changed;
            do {
                changed = new ce2();

                // Row and column count deductions.
                for (int line = 0; line < size; line++) {
                    // Line index serves both as a row, with cells line*size+c, and as a column,
                    // with cells r*size+line, each paired with its clue.
                    sz0 columns = l50.h0(0, size);
                    ArrayList rowCells = new ArrayList<>(ss.s(columns, 10));
                    Iterator it = columns.iterator();
                    while (it.hasNext()) {
                        ListOps.addCell(line, size, ((tz0) it).nextInt(), rowCells);
                    }
                    p02 rowLine = new p02(rowCells, rowCounts.get(line));
                    sz0 rows = l50.h0(0, size);
                    ArrayList colCells = new ArrayList<>(ss.s(rows, 10));
                    Iterator it2 = rows.iterator();
                    while (it2.hasNext()) {
                        colCells.add(Integer.valueOf(((tz0) it2).nextInt() * size + line));
                    }
                    p02 colLine = new p02(colCells, colCounts.get(line));

                    // Both lines follow the same rule: compare the clue with the filled cells and
                    // with the cells still undecided.
                    for (p02 pair : (List<p02>) ss.M(new p02[] {rowLine, colLine})) {
                        List lineCells = (List) pair.e;
                        int expected = ((Number) pair.f).intValue();
                        int filled;
                        if (lineCells != null && lineCells.isEmpty()) {
                            filled = 0;
                        } else {
                            Iterator cellIt = lineCells.iterator();
                            filled = 0;
                            while (cellIt.hasNext()) {
                                if (state[((Number) cellIt.next()).intValue()] == 1 && ++filled < 0) {
                                    ss.W();
                                    throw null;
                                }
                            }
                        }
                        // Example: clue 2, one filled and two open cells leaves remaining 1, which
                        // matches neither case and waits for other rules; with clue 1, remaining
                        // is 0 and both open cells are emptied.
                        int remaining = expected - filled;
                        ArrayList open = new ArrayList<>();
                        for (Object cell : lineCells) {
                            if (isUndecided(fixed, state, ((Number) cell).intValue())) {
                                open.add(cell);
                            }
                        }
                        if (!open.isEmpty()) {
                            if (remaining == 0) {
                                for (Object cell : open) {
                                    setState(fixed, state, changed, ((Number) cell).intValue(), 2);
                                }
                                continue;
                            }
                            // Every open cell must be filled when exactly that many are still
                            // needed, e.g. clue 3, one filled and two open.
                            if (remaining == open.size()) {
                                for (Object cell : open) {
                                    setState(fixed, state, changed, ((Number) cell).intValue(), 1);
                                }
                            }
                        }
                    }
                }

                // Cells around a filled cell are empty.
                for (int index = 0; index < cells; index++) {
                    if (!(Boolean) fixed.get(index) && state[index] == 1) {
                        // Every undecided mask cell of a filled cell is emptied, the same
                        // no-touching rule used when placing.
                        Iterator it = buildMask(size, index).iterator();
                        while (it.hasNext()) {
                            int other = ((Number) it.next()).intValue();
                            if (isUndecided(fixed, state, other)) {
                                setState(fixed, state, changed, other, 2);
                            }
                        }
                    }
                }

                // Deductions from the options left to each fixed cell.
                for (Object position : fixedPositions) {
                    // Options are orthogonal neighbours that are neither fixed nor empty; this
                    // fixed cell's partner must be one of them.
                    ArrayList around = neighbours(size, ((Number) position).intValue());
                    ArrayList options = new ArrayList<>();
                    for (Object n : around) {
                        int idx = ((Number) n).intValue();
                        if (!(Boolean) fixed.get(idx) && state[idx] != 2) {
                            options.add(n);
                        }
                    }
                    // A single option must be filled; the state check skips it when it is already
                    // filled.
                    if (options.size() == 1 && state[((Number) options.get(0)).intValue()] == 0) {
                        setState(fixed, state, changed, ((Number) options.get(0)).intValue(), 1);
                    }
                    // An undecided cell outside the options whose mask contains every option is
                    // emptied, since filling it would touch whichever option ends up filled.
                    if (!options.isEmpty()) {
                        for (int index = 0; index < cells; index++) {
                            if (isUndecided(fixed, state, index) && !options.contains(index)) {
                                IndexSet mask = buildMask(size, index);
                                boolean coversAll = true;
                                for (Object option : options) {
                                    if (!mask.contains(((Number) option).intValue())) {
                                        coversAll = false;
                                        break;
                                    }
                                }
                                if (coversAll) {
                                    setState(fixed, state, changed, index, 2);
                                }
                            }
                        }
                    }
                }

                // Fixed cells already paired with a filled cell that touches no other fixed cell.
                ArrayList satisfied = new ArrayList<>();
                for (Object position : fixedPositions) {
                    ArrayList around = neighbours(size, ((Number) position).intValue());
                    if (!around.isEmpty()) {
                        for (Object n : around) {
                            int idx = ((Number) n).intValue();
                            // A filled neighbour counts as this fixed cell's partner only when it
                            // touches exactly one fixed cell, so the pairing can't be ambiguous;
                            // one such neighbour is enough.
                            if (!(Boolean) fixed.get(idx) && state[idx] == 1) {
                                ArrayList adjacent = neighbours(size, idx);
                                int fixedCount;
                                if (adjacent.isEmpty()) {
                                    fixedCount = 0;
                                } else {
                                    fixedCount = 0;
                                    for (Object next : adjacent) {
                                        if ((Boolean) fixed.get(((Number) next).intValue()) && ++fixedCount < 0) {
                                            ss.W();
                                            throw null;
                                        }
                                    }
                                }
                                if (fixedCount == 1) {
                                    satisfied.add(position);
                                    break;
                                }
                            }
                        }
                    }
                }
                Set satisfiedSet = rs.W0(satisfied);

                // An undecided cell is emptied once every fixed cell next to it is satisfied; a
                // cell with no fixed neighbour passes too, though the first step already emptied
                // those.
                for (int index = 0; index < cells; index++) {
                    if (isUndecided(fixed, state, index)) {
                        ArrayList around = neighbours(size, index);
                        ArrayList fixedAround = new ArrayList<>();
                        for (Object n : around) {
                            if ((Boolean) fixed.get(((Number) n).intValue())) {
                                fixedAround.add(n);
                            }
                        }
                        boolean allSatisfied = true;
                        for (Object n : fixedAround) {
                            if (!satisfiedSet.contains(((Number) n).intValue())) {
                                allSatisfied = false;
                                break;
                            }
                        }
                        if (allSatisfied) {
                            setState(fixed, state, changed, index, 2);
                        }
                    }
                }
            } while (changed.e);

            // The deductions alone must decide every cell.
            sz0 stateIndices = td.H0(state);
            // Any non-fixed cell still at 0 rejects the attempt; fixed cells keep state 0
            // throughout and are skipped here.
            if (!(stateIndices instanceof Collection) || !((Collection) stateIndices).isEmpty()) {
                Iterator it = stateIndices.iterator();
                while (it.hasNext()) {
                    int index = ((tz0) it).nextInt();
                    if (!(Boolean) fixed.get(index) && state[index] == 0) {
                        return null;
                    }
                }
            }

            // Search candidates are non-fixed cells with a fixed orthogonal neighbour, the same
            // cells the first deduction step left undecided.
            boolean[] candidates = new boolean[cells];
            for (int index = 0; index < cells; index++) {
                boolean candidate = false;
                if (!(Boolean) fixed.get(index)) {
                    for (Object n : neighbours(size, index)) {
                        if ((Boolean) fixed.get(((Number) n).intValue())) {
                            candidate = true;
                            break;
                        }
                    }
                }
                candidates[index] = candidate;
            }

            // Candidates left from each cell onwards in its column and in its row.
            int[] colRemaining = new int[cells + size];
            int[] rowRemaining = new int[cells + 1];
            for (int index = cells - 1; index > -1; index--) {
                int value = candidates[index] ? 1 : 0;
                colRemaining[index] = colRemaining[index + size] + value;
                rowRemaining[index] = value + (index % size == size - 1 ? 0 : rowRemaining[index + 1]);
            }

            boolean[] chosen = new boolean[cells];
            int[] rowPlaced = new int[size];
            int[] colPlaced = new int[size];
            ee2 solutions = new ee2();
            // The search starts at index 0 with empty choices and counters; solutions.e ends as 0,
            // 1 or 2.
            backtrack(solutions, size, fixed, chosen, rowPlaced, rowRemaining, rowCounts, colPlaced, colRemaining, colCounts, candidates, 0);

            // The puzzle must have exactly one solution.
            if (solutions.e == 1) {
                // Harder boards must also reach a named entry of ModeLimits.levels; a null level
                // counts as -1, which fails whenever that entry sits at index 0 or later.
                List levels = ModeLimits.levels;
                switch (difficulty.ordinal()) {
                    // Easy boards need no level check.
                    case 0 -> {
                    }
                    case 1 -> {
                        Integer level = ModeLimits.requiredLevel(grid);
                        if ((level != null ? level.intValue() : -1) < levels.indexOf("one-spot")) {
                            return null;
                        }
                    }
                    case 2 -> {
                        Integer level = ModeLimits.requiredLevel(grid);
                        if ((level != null ? level.intValue() : -1) < levels.indexOf("shared")) {
                            return null;
                        }
                    }
                    default -> {
                        Errors.unreachable();
                        return null;
                    }
                }
                return grid;
            }
            return null;
        }
        return null;
    }

    // Counts solutions, stopping at two.
    public static final void backtrack(ee2 solutions, int size, List fixed, boolean[] chosen, int[] rowPlaced, int[] rowRemaining, List rowCounts, int[] colPlaced, int[] colRemaining, List colCounts, boolean[] candidates, int index) {
        // Once two solutions are found every pending call returns at once, since the caller only
        // compares the count with 1.
        if (solutions.e < 2) {
            // Past the last cell each row matches its clue exactly and no column exceeds its clue;
            // both sets of clues sum to the placed total, so columns match too, leaving only the
            // pairing check.
            if (index == size * size) {
                if (hasPerfectMatching(size, fixed, td.V0(chosen))) {
                    solutions.e++;
                    return;
                }
            } else {
                int row = index / size;
                int col = index % size;
                // Prunes when this row or column could not reach its clue even if every remaining
                // candidate from here on were chosen.
                if (rowPlaced[row] + rowRemaining[index] >= ((Number) rowCounts.get(row)).intValue()
                        && colPlaced[col] + colRemaining[index] >= ((Number) colCounts.get(col)).intValue()) {
                    if (candidates[index] && rowPlaced[row] < ((Number) rowCounts.get(row)).intValue()
                            && colPlaced[col] < ((Number) colCounts.get(col)).intValue() && (col == 0 || !chosen[index - 1])) {
                        boolean touching = false;
                        // Cells above were decided earlier in row-major order, so checking left,
                        // up, up-left and up-right covers every decided neighbour; later cells
                        // check against this one.
                        if (row != 0) {
                            int above = index - size;
                            touching = chosen[above] || col != 0 && chosen[above - 1] || col != size - 1 && chosen[above + 1];
                        }
                        if (!touching) {
                            chosen[index] = true;
                            rowPlaced[row]++;
                            colPlaced[col]++;
                            // At a row's last column the search goes on only if the row has
                            // reached its clue exactly.
                            if (col < size - 1 || rowPlaced[row] == ((Number) rowCounts.get(row)).intValue()) {
                                backtrack(solutions, size, fixed, chosen, rowPlaced, rowRemaining, rowCounts, colPlaced, colRemaining, colCounts, candidates, index + 1);
                            }
                            // Undoing the choice gives the skip branch below the same state this
                            // call started with.
                            chosen[index] = false;
                            rowPlaced[row]--;
                            colPlaced[col]--;
                        }
                    }
                    // Skip branch: the cell stays empty, under the same end-of-row rule.
                    if (col < size - 1 || rowPlaced[row] == ((Number) rowCounts.get(row)).intValue()) {
                        backtrack(solutions, size, fixed, chosen, rowPlaced, rowRemaining, rowCounts, colPlaced, colRemaining, colCounts, candidates, index + 1);
                    }
                }
            }
        }
    }

    /**
     * Fixed cells are never undecided, whatever their state entry holds.
     */
    public static final boolean isUndecided(List fixed, int[] state, int index) {
        return !(Boolean) fixed.get(index) && state[index] == 0;
    }

    /**
     * Writes to fixed cells are ignored, and changed.e is raised only on a real change, which is
     * what lets the deduction loop stop.
     */
    public static final void setState(List fixed, int[] state, ce2 changed, int index, int value) {
        if (!(Boolean) fixed.get(index) && state[index] != value) {
            state[index] = value;
            changed.e = true;
        }
    }

    // Checks that every chosen cell can be paired with its own neighbouring fixed cell.
    public static boolean hasPerfectMatching(int size, List fixed, List chosen) {
        // Collects chosen and fixed indices; unequal counts fail before any matching is tried.
        sz0 chosenIndices = ss.E(chosen);
        ArrayList chosenCells = new ArrayList<>();
        Iterator iterator = chosenIndices.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((Boolean) chosen.get(((Number) next).intValue())) {
                chosenCells.add(next);
            }
        }
        sz0 fixedIndices = ss.E(fixed);
        ArrayList fixedCells = new ArrayList<>();
        Iterator iterator2 = fixedIndices.iterator();
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            if ((Boolean) fixed.get(((Number) next).intValue())) {
                fixedCells.add(next);
            }
        }
        if (chosenCells.size() == fixedCells.size()) {
            // matches maps each fixed index to its chosen partner; each chosen cell starts with a
            // fresh visited set, so earlier pairs can be reassigned along an augmenting path.
            HashMap matches = new HashMap<>();
            for (Object cell : chosenCells) {
                // One failure means this chosen cell finds no fixed partner even after reassigning
                // others, so no perfect matching exists.
                if (!findAugmentingPath(size, fixed, matches, ((Number) cell).intValue(), new LinkedHashSet<>())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Pairs cell with an orthogonal fixed neighbour not yet visited in this search: a free one is
     * taken directly, a taken one only if its owner can move to another fixed cell through a
     * recursive call. visited stops any fixed cell being tried twice per search, bounding
     * recursion by the fixed count; on success matches is updated along the whole path.
     */
    public static final boolean findAugmentingPath(int size, List fixed, HashMap matches, int cell, LinkedHashSet visited) {
        ArrayList around = neighbours(size, cell);
        for (Object obj : around) {
            int neighbour = ((Number) obj).intValue();
            if ((Boolean) fixed.get(neighbour) && visited.add(neighbour)) {
                Integer owner = (Integer) matches.get(neighbour);
                if (owner != null && !findAugmentingPath(size, fixed, matches, owner, visited)) {
                    continue;
                }
                matches.put(neighbour, cell);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns in-bounds orthogonal neighbours in DIRECTIONS order: up, down, left, right. Example
     * on a 6 board: cell 0 gives [6, 1] and cell 7 gives [1, 13, 6, 8].
     */
    public static ArrayList neighbours(int size, int cell) {
        ArrayList result = new ArrayList<>();
        for (p02 direction : (List<p02>) DIRECTIONS) {
            int dRow = ((Number) direction.e).intValue();
            int dCol = ((Number) direction.f).intValue();
            int row = cell / size + dRow;
            int col = cell % size + dCol;
            Integer index;
            if (row >= 0 && row < size && col >= 0 && col < size) {
                index = row * size + col;
            } else {
                index = null;
            }
            if (index != null) {
                result.add(index);
            }
        }
        return result;
    }

    /**
     * Returns each index whose entry in cells is true and whose mask holds another true entry; the
     * set keeps insertion order and lists each index once.
     */
    public static LinkedHashSet collectAdjacent(int size, ArrayList cells) {
        sz0 indices = ss.E(cells);
        LinkedHashSet result = new LinkedHashSet<>();
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int index = ((Number) next).intValue();
            if ((Boolean) cells.get(index)) {
                IndexSet mask = buildMask(size, index);
                if (!mask.isEmpty()) {
                    IndexIterator maskIterator = new IndexIterator(mask, (byte) 0);
                    while (maskIterator.hasNext()) {
                        if ((Boolean) cells.get(((Number) maskIterator.next()).intValue())) {
                            result.add(next);
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }
}
