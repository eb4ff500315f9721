/*
 * Implements the Cage Sudoku game type, where dashed cages on a 9x9 Sudoku board must add up to
 * their totals. generate fills a random solved board and grows cages that never repeat a digit. It
 * then alternates propagation with forced givens, merges cages while the board stays uniquely
 * solvable, and trims the givens. If none of its 40 attempts succeeds, it falls back to the fixed
 * board that restore also rebuilds saved games from. getHint first explains the player's earliest
 * wrong digit and otherwise asks HintFinder for a deduction. drawBoard and drawCages remember data
 * derived from the state and draw cage outlines and totals through the static helpers.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless singleton implementing GameType: every board lives in the CageState passed in, and
 * this class only holds shared read-only lists and the logic that acts on them.
 */
public final class CageSudoku implements GameType {
    /**
     * The one instance, created first in the static block below.
     */
    public static final CageSudoku INSTANCE;
    public static final List helpLines;
    public static final List controlsHint;
    public static final List givenValues;
    public static final Set givenIndices;
    public static final tz2 examples$delegate;
    public static final List previewCageIds;
    public static final List previewSums;
    public static final List previewDigits;

    static {
        CageSudoku cageSudoku = new CageSudoku();
        INSTANCE = cageSudoku;
        // Returned as-is by getHelpLines; each entry is one paragraph of the rules screen.
        helpLines = ss.M(new String[]{"Fill every square with a digit from 1 to 9, as in Sudoku: no repeat in a row, a column or a 3x3 box.", "The dashed outlines are cages. The digits in a cage add up to the small number in its corner, and a cage never repeats a digit.", "Tap a square, then tap a digit. Tap the digit again to clear it.", "Or pick the digit first: with no square selected, tap a digit, then every square it goes in. Tap the selected square to let go of it, and the digit again to finish.", "Tap the pencil to take notes: while it is lit, a digit is pencilled small in the square instead of placed.", "Clashing digits, and cages that are over their total or finished wrong, are shown in red.", "Every row, column and box adds up to 45. That can tell you what the cages leave out, or spill into."});
        controlsHint = ss.L("Arrows move, 1-9 place a digit (or a note in pencil mode), Backspace clears.");
        // Both lists alias SudokuPuzzle's fixed board. restore and the fallback at the end of
        // generate read them; a cell outside givenIndices is shown as a given in restore.
        givenValues = SudokuPuzzle.SOLUTION;
        givenIndices = SudokuPuzzle.GIVEN_CELLS;
        // Read through getValue in getExamples, so the example list is obtained from this holder
        // on each call rather than stored here.
        examples$delegate = new tz2(new LevelFactory3((byte) 24));
        // a 3x3 sample board: cage of each square, total of each cage, placed digits
        previewCageIds = ss.M(new Integer[]{0, 0, 1, 2, 2, 1, 3, 3, 4});
        // One total per cage id 0 to 4 of previewCageIds. For example, cage 4 is the single corner
        // square with total 8 and digit 8 placed, and cage 2 (squares 3 and 4) totals 10 with a 7
        // placed, which leaves 3 for square 3.
        previewSums = ss.M(new Integer[]{8, 6, 13, 10, 8});
        previewDigits = ss.M(new Integer[]{0, 0, 0, 0, 7, 0, 0, 0, 8});
    }

    // How far a cage outline runs past the square's edge: short of it, into the next square, or flush.
    public static final float edgeOffset(boolean sameSide, boolean sameCorner) {
        // With the neighbouring square along the line outside the cage, the caller insets the end
        // by 0.09 so it meets the perpendicular inset line of this square. With both that
        // neighbour and the diagonal square in the cage, the end reaches 0.09 into the neighbour
        // to meet the diagonal square's line at an inner corner. With only the side neighbour in
        // the cage, that neighbour draws a line at the same height, and the two join flush.
        if (!sameSide) {
            return -0.09F;
        }
        if (sameCorner) {
            return 0.09F;
        }
        return 0.0F;
    }

    /**
     * Coordinates off the board return false, so the board edge always counts as a cage boundary.
     * cageIds is read row-major with size squares per row.
     */
    public static final boolean sameCage(int size, int row, int col, int cageId, List cageIds) {
        return row >= 0 && row < size && col >= 0 && col < size && ((Number) cageIds.get(row * size + col)).intValue() == cageId;
    }

    /**
     * Works in square units (square (row, col) spans col..col+1 by row..row+1) and scales by
     * cellSize only when drawing. A square emits a segment on each side whose neighbour lies in
     * another cage or off the board. Each segment is first drawn as a halo 2.4 times wider in
     * haloColour and then as the dashed line on top, so the line stays readable over any fill.
     */
    public static void drawCageOutlines(nc0 scope, List cageIds, int size, float cellSize, long lineColour, long haloColour, float strokeWidth) {
        // The dash pattern scales with the square: at cellSize 100 it draws 13 pixels and leaves 9
        // pixels blank, repeating.
        float[] intervals = {0.13F * cellSize, cellSize * 0.09F};
        h7 dash = new h7(new DashPathEffect(intervals, 0.0F));
        ArrayList segments = new ArrayList();
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                int cageId = ((Number) cageIds.get(row * size + col)).intValue();
                float left = col;
                float top = row;
                float right = left + 1.0F;
                float bottom = 1.0F + top;
                int above = row - 1;
                int below = row + 1;
                int before = col - 1;
                int after = col + 1;
                // Top side: the square above is in another cage. The line sits 0.09 below the top
                // edge, and its ends are stretched or shortened by edgeOffset, which looks at the
                // left and right neighbours and the diagonals above them.
                if (!sameCage(size, above, col, cageId, cageIds)) {
                    float x1 = left - edgeOffset(sameCage(size, row, before, cageId, cageIds), sameCage(size, above, before, cageId, cageIds));
                    float x2 = edgeOffset(sameCage(size, row, after, cageId, cageIds), sameCage(size, above, after, cageId, cageIds)) + right;
                    float y = top + 0.09F;
                    segments.add(new Segment(x1, y, x2, y));
                }
                if (!sameCage(size, below, col, cageId, cageIds)) {
                    float x1 = left - edgeOffset(sameCage(size, row, before, cageId, cageIds), sameCage(size, below, before, cageId, cageIds));
                    float x2 = edgeOffset(sameCage(size, row, after, cageId, cageIds), sameCage(size, below, after, cageId, cageIds)) + right;
                    float y = bottom - 0.09F;
                    segments.add(new Segment(x1, y, x2, y));
                }
                // The left and right sides mirror the top and bottom ones. Here the offsets come
                // from the squares above and below and the diagonals on the same side, and x is
                // inset 0.09 from the square's edge.
                if (!sameCage(size, row, before, cageId, cageIds)) {
                    float y1 = top - edgeOffset(sameCage(size, above, col, cageId, cageIds), sameCage(size, above, before, cageId, cageIds));
                    float y2 = edgeOffset(sameCage(size, below, col, cageId, cageIds), sameCage(size, below, before, cageId, cageIds)) + bottom;
                    float x = left + 0.09F;
                    segments.add(new Segment(x, y1, x, y2));
                }
                if (!sameCage(size, row, after, cageId, cageIds)) {
                    float y1 = top - edgeOffset(sameCage(size, above, col, cageId, cageIds), sameCage(size, above, after, cageId, cageIds));
                    float y2 = edgeOffset(sameCage(size, below, col, cageId, cageIds), sameCage(size, below, after, cageId, cageIds)) + bottom;
                    float x = right - 0.09F;
                    segments.add(new Segment(x, y1, x, y2));
                }
            }
        }
        for (Object obj : segments) {
            Segment segment = (Segment) obj;
            float startY = segment.y1 * cellSize;
            // Each point is packed into a long with the x float bits in the upper 32 bits and the
            // y float bits in the lower 32 bits; the & 0xffffffffL stops a negative y's sign
            // extension from overwriting x.
            long start = (long) Float.floatToRawIntBits(segment.x1 * cellSize) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
            float endX = segment.x2 * cellSize;
            float endY = segment.y2 * cellSize;
            long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
            // The halo goes first so that the thinner line is painted over it. Both calls share
            // the same endpoints and dash effect.
            nc0.u0(scope, haloColour, start, end, strokeWidth * 2.4F, 0, dash, 464);
            nc0.u0(scope, lineColour, start, end, strokeWidth, 0, dash, 464);
        }
    }

    /**
     * Labels only the first square, in index order, of each cage, because labelled is indexed by
     * cage id and set on first sight. This requires every id in cageIds to be below sums.size().
     * The label sits 0.09 squares from the left and 0.04 from the top of that square. With size 9,
     * cellSize 50 and first square 10, col 1 and row 1 give x = 54.5 and y = 52.
     */
    public static void drawCageSums(nc0 scope, List cageIds, List sums, int size, float cellSize, r43 measurer, c53 style, long backgroundColour, qn0 hasBackground) {
        boolean[] labelled = new boolean[sums.size()];
        int count = cageIds.size();
        for (int cell = 0; cell < count; cell++) {
            int cageId = ((Number) cageIds.get(cell)).intValue();
            if (!labelled[cageId]) {
                labelled[cageId] = true;
                o43 layout = r43.a(measurer, String.valueOf(((Number) sums.get(cageId)).intValue()), style, 1, 0L, 1004);
                float x = 0.09F * cellSize + cell % size * cellSize;
                float y = 0.04F * cellSize + cell / size * cellSize;
                long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                // The rounded backing box is drawn only where hasBackground returns true for this
                // square. Its width is the int held in the upper 32 bits of layout.c, its height
                // is layout.e plus 0.02 squares, and its corner radius is 0.06 squares.
                if ((Boolean) hasBackground.i(cell)) {
                    float width = (int) (layout.c >> 32);
                    float height = 0.02F * cellSize + layout.e;
                    long boxSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    float radius = 0.06F * cellSize;
                    nc0.T(scope, backgroundColour, topLeft, boxSize,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                            0.0F, 240);
                }
                j13.e(scope, layout, 0L, topLeft, 250);
            }
        }
    }

    /**
     * Rebuilds a game over the fixed board from saved data. A square outside givenIndices takes
     * the solution digit and is flagged given; a square inside it takes its saved entry, or 0 when
     * none was saved. Cages come from buildCellLabels, and their totals are summed from the
     * solution, so a cage's total always matches the fixed board.
     */
    public static CageState restore(Map values, Integer selection, Map notes) {
        ArrayList labels = SudokuUtils.buildCellLabels();
        List solution = CageSudoku.givenValues;
        ArrayList current = new ArrayList(ss.s(solution, 10));
        Iterator iterator = solution.iterator();
        int index = 0;
        Set blanks = CageSudoku.givenIndices;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            if (index < 0) {
                ss.X();
                throw null;
            }
            int value = ((Number) item).intValue();
            if (blanks.contains(index)) {
                Integer entered = (Integer) values.get(index);
                value = entered != null ? entered.intValue() : 0;
            }
            current.add(Integer.valueOf(value));
            index = next;
        }
        Iterable indices = ss.E(solution);
        ArrayList given = new ArrayList(ss.s(indices, 10));
        for (Object obj : indices) {
            given.add(Boolean.valueOf(!blanks.contains(obj)));
        }
        // each note is stored as a one-bit mask of its digit
        ArrayList noteMasks = new ArrayList(81);
        Number note;
        // A saved note digit d becomes 1 << (d - 1): note 5 gives 16, and a square with no saved
        // note gives 0. Exactly 81 masks are added.
        for (int cell = 0; cell < 81; cell = TextBuilder.addAndAdvance(note != null ? 1 << note.intValue() - 1 : 0, cell, 1, noteMasks)) {
            note = (Integer) notes.get(cell);
        }
        PuzzleState4 board = new PuzzleState4(given, current, CageSudoku.givenValues, selection, noteMasks, 16);
        // Totals come from the solution, not from current, so empty or wrong entries cannot change
        // a cage's total.
        List sums = SudokuUtils.sumByGroup(labels, solution);
        return new CageState(board, labels, sums);
    }

    /**
     * Each set bit of mask replaces one argument with a default: bit 1 gives empty values, bit 2 a
     * null selection, bit 4 empty notes. For example, mask 5 keeps only the selection.
     */
    public static CageState restore$default(Map values, Integer selection, Map notes, int mask) {
        Map empty = pf0.e;
        return restore((mask & 1) != 0 ? empty : values, (mask & 2) != 0 ? null : selection, (mask & 4) != 0 ? empty : notes);
    }

    @Override
    public final List getHelpLines() {
        return helpLines;
    }

    /**
     * Makes up to 40 attempts with seeds seed to seed + 39 and returns the first that passes the
     * final uniqueness check. An attempt fails when propagation hits a contradiction, when too
     * many forced givens are needed, or when the backtracking check finds other than exactly the
     * generated solution. If every attempt fails, the fixed fallback board is returned.
     */
    @Override
    public final ItemState generate(long seed, Difficulty difficulty) {
        CageState result = null;
        for (int i = 0; i < 40; i++) {
            SizedPayload settings;
            // Each difficulty builds its own settings. The last list is what each cage's target
            // size is drawn from by pickOne: easy and medium list sizes 2, 3 and 4 with 2 and 3
            // twice each, while hard lists 2 four times and 3 once.
            switch (difficulty.ordinal()) {
                case 0:
                    settings = new SizedPayload(4, 0, 40, 14, ss.M(new Integer[]{2, 2, 3, 3, 4}));
                    break;
                case 1:
                    settings = new SizedPayload(5, 60, 14, 8, ss.M(new Integer[]{2, 2, 3, 3, 4}));
                    break;
                case 2:
                    settings = new SizedPayload(7, 250, 0, 0, ss.M(new Integer[]{2, 2, 2, 2, 3}));
                    break;
                default:
                    ht.p();
                    return null;
            }

            // A fresh generator per attempt, seeded with seed plus the attempt number, so a failed
            // attempt does not reuse the same random choices.
            SplitMixRandom splitMixRandom = new SplitMixRandom(seed + i);

            ArrayList full = new ArrayList(81);
            // full starts as 81 zeros, which fillBoard fills from index 0 into a complete
            // solution.
            for (int i2 = 0; i2 < 81; i2 = TextBuilder.addAndAdvance(0, i2, 1, full)) {}
            SudokuPuzzle.fillBoard(splitMixRandom, full, 0);

            // grow cages from the squares in random order, never repeating a digit inside one
            int[] regions = new int[81];
            for (int i3 = 0; i3 < 81; i3++) {
                regions[i3] = -1;
            }
            ArrayList chosen = new ArrayList();
            for (Object obj : splitMixRandom.shuffled(rs.T0(l50.h0(0, 81)))) {
                int cell = ((Number) obj).intValue();
                if (regions[cell] < 0) {
                    ArrayList list2 = ss.P(new Integer[]{cell});
                    // i4 is a bitmask of the digits already in the growing cage, with bit d set
                    // for digit d. For example, digits 3 and 7 give 8 | 128 = 136.
                    int i4 = 1 << ((Number) full.get(cell)).intValue();
                    regions[cell] = chosen.size();
                    int intValue = ((Number) splitMixRandom.pickOne(settings.cageSizes)).intValue();

                    // A cage stops growing either at its drawn size or when no neighbouring square
                    // is free, so cages can end smaller than drawn, down to a single square.
                    while (list2.size() < intValue) {
                        ArrayList allAdjacent = new ArrayList();
                        for (Object obj2 : list2) {
                            int cell2 = ((Number) obj2).intValue();
                            ws.e0(allAdjacent, IndexUtils.neighboursOf(cell2, 9));
                        }

                        ArrayList adjacentFree = new ArrayList();
                        for (Object obj3 : allAdjacent) {
                            int cell3 = ((Number) obj3).intValue();
                            // A neighbour joins only if it is not yet in a cage and its digit's
                            // bit is clear in i4. This is what keeps every grown cage free of
                            // repeated digits.
                            if (regions[cell3] < 0 && (i4 & 1 << ((Number) full.get(cell3)).intValue()) == 0) {
                                adjacentFree.add(obj3);
                            }
                        }

                        List freeNext = rs.j0(adjacentFree);
                        if (freeNext.isEmpty()) {
                            break;
                        }
                        int next = ((Number) splitMixRandom.pickOne(freeNext)).intValue();

                        list2.add(Integer.valueOf(next));
                        regions[next] = chosen.size();
                        i4 |= 1 << ((Number) full.get(next)).intValue();
                    }
                    chosen.add(list2);
                }
            }

            // fold single-square cages into a neighbouring cage that has room and lacks the digit
            int chosenCount = chosen.size();
            for (int i6 = 0; i6 < chosenCount; i6++) {
                // A single-square cage is folded into the first neighbouring cage that is not
                // itself and is below maxCageSize. That cage must also hold no square with the
                // same digit; if none qualifies, the square stays alone.
                if (((List) chosen.get(i6)).size() == 1) {
                    int cell4 = ((Number) ((List) chosen.get(i6)).get(0)).intValue();
                    CandidateList adjacentIds = IndexUtils.neighboursOf(cell4, 9);
                    ArrayList adjacentRegions = new ArrayList(ss.s(adjacentIds, 10));
                    for (Object cell5 : adjacentIds) {
                        adjacentRegions.add(Integer.valueOf(regions[((Number) cell5).intValue()]));
                    }

                    Object o = null;
                    for (Object reg : rs.j0(adjacentRegions)) {
                        int region2 = ((Number) reg).intValue();
                        if (region2 == i6 || ((List) chosen.get(region2)).size() >= settings.maxCageSize) {
                            continue;
                        }

                        boolean allDiffer = true;
                        for (Object cell7 : (List) chosen.get(region2)) {
                            int cell8 = ((Number) cell7).intValue();
                            if (((Number) full.get(cell8)).intValue() == ((Number) full.get(cell4)).intValue()) {
                                allDiffer = false;
                            }
                        }

                        if (allDiffer) {
                            o = reg;
                            break;
                        }
                    }

                    Integer target = (Integer) o;
                    if (target != null) {
                        int to = target;

                        o = chosen.get(to);
                        o.getClass();

                        ((Collection) o).add(cell4);
                        // regions is what gets normalised below, so updating it here is what
                        // actually moves the square. Emptying the old list leaves no square
                        // labelled with its id.
                        regions[cell4] = to;
                        ((List) chosen.get(i6)).clear();
                    }
                }
            }

            // The cage ids in regions are passed through normalizeIndices, and each cage's total
            // is summed over full by sumByGroup.
            ArrayList normalise = SudokuUtils.normalizeIndices(td.T0(regions));

            CageGraph valid = new CageGraph(normalise, SudokuUtils.sumByGroup(normalise, full));

            // filled marks the squares that will be shown as givens. partial holds the digits
            // known so far, with 0 for unknown; it starts all zero.
            boolean[] filled = new boolean[81];
            int[] partial = new int[81];
            int forced = 0;
            Assignment assignment;

            outer:
            while (true) {
                // The scan below reads partial right after this call, so the loop relies on
                // propagateSolve writing its deductions into partial. A false result ends the
                // attempt with no assignment.
                if (!SudokuUtils.propagateSolve(valid, partial)) {
                    assignment = null;
                    break;
                }
                // give away the square with the fewest candidates until the cages alone solve the rest
                for (int i5 = 0; i5 < 81; i5++) {
                    if (partial[i5] == 0) {
                        // Each pass that finds an unknown square adds one forced given. Once
                        // maxForcedGivens of them have been added, the attempt is abandoned rather
                        // than revealing more.
                        if (forced >= settings.maxForcedGivens) {
                            assignment = null;
                            break outer;
                        }
                        int[] candidates = (int[]) new CageCandidates(valid, partial, true).candidates;
                        ArrayList open = new ArrayList();
                        for (Object obj4 : l50.h0(0, 81)) {
                            if (partial[((Number) obj4).intValue()] == 0) {
                                open.add(obj4);
                            }
                        }
                        Iterator openIterator = open.iterator();
                        if (!openIterator.hasNext()) {
                            ht.s();
                            return null;
                        }
                        // Finds the smallest candidate count among unknown squares. If one square
                        // has masks with two bits and none has fewer, fewest is 2, and every
                        // unknown square with exactly two candidates is tied.
                        int fewest = Integer.bitCount(candidates[((Number) openIterator.next()).intValue()]);
                        while (openIterator.hasNext()) {
                            int bitCount = Integer.bitCount(candidates[((Number) openIterator.next()).intValue()]);
                            if (fewest > bitCount) {
                                fewest = bitCount;
                            }
                        }
                        ArrayList tied = new ArrayList();
                        for (Object obj4 : l50.h0(0, 81)) {
                            int idx = ((Number) obj4).intValue();
                            if (partial[idx] == 0 && Integer.bitCount(candidates[idx]) == fewest) {
                                tied.add(obj4);
                            }
                        }
                        int pick = ((Number) splitMixRandom.pickOne(tied)).intValue();
                        // The tied square receives its solution digit and becomes a given;
                        // propagation then reruns from the top with it.
                        partial[pick] = ((Number) full.get(pick)).intValue();
                        filled[pick] = true;
                        forced++;
                        continue outer;
                    }
                }

                // try merging neighbouring cages while the puzzle stays uniquely solvable
                mergeLoop:
                for (int i7 = 0; i7 < settings.mergeAttempts; i7++) {
                    // Each pass picks a random cage i8 and the cages with a square among the
                    // neighbours of i8's squares, then tries to merge one of them into i8. A
                    // rejected merge still uses up the pass, so mergeAttempts is a limit on tries,
                    // not on merges. With fewer than two cages there is nothing to merge.
                    int[][] units = (int[][]) valid.units;
                    if (units.length >= 2) {
                        int i8 = splitMixRandom.nextInt(units.length);
                        ArrayList arrayList5 = new ArrayList();
                        for (Object obj4 : td.I0(units)) {
                            int i9 = ((Number) obj4).intValue();
                            if (i9 != i8) {
                                boolean adjacentToGroup = false;
                                groupCheck:
                                for (int cellId : units[i8]) {
                                    CandidateList adj = IndexUtils.neighboursOf(cellId, 9);
                                    if (adj != null && adj.isEmpty()) {
                                        continue;
                                    }
                                    for (Object neighbour : adj) {
                                        if (td.x0(((Number) neighbour).intValue(), units[i9])) {
                                            adjacentToGroup = true;
                                            break groupCheck;
                                        }
                                    }
                                }
                                if (adjacentToGroup) {
                                    arrayList5.add(obj4);
                                }
                            }
                        }

                        if (!arrayList5.isEmpty()) {
                            int j = ((Number) splitMixRandom.pickOne(arrayList5)).intValue();
                            // The merged cage must fit maxCageSize. With a limit of 4, cages of 3
                            // and 2 squares (5 in total) are never merged.
                            if (units[i8].length + units[j].length <= settings.maxCageSize) {
                                int i10 = 0;
                                for (int cellId : units[i8]) {
                                    i10 |= 1 << ((Number) full.get(cellId)).intValue();
                                }
                                for (int cellId : units[j]) {
                                    // Any digit shared by the two cages would make the merged cage
                                    // repeat it, so such a pair is skipped, again using up the
                                    // attempt.
                                    if ((1 << ((Number) full.get(cellId)).intValue() & i10) != 0) {
                                        continue mergeLoop;
                                    }
                                }
                                ArrayList idArrayList = new ArrayList(ss.s(normalise, 10));
                                for (Object obj4 : normalise) {
                                    int id = ((Number) obj4).intValue();
                                    idArrayList.add(Integer.valueOf(id == j ? i8 : id));
                                }
                                ArrayList list3 = SudokuUtils.normalizeIndices(idArrayList);
                                CageGraph candidate = new CageGraph(list3, SudokuUtils.sumByGroup(list3, full));
                                // The merge is kept only when isSolutionValid holds for the new
                                // cages with the current givens; otherwise normalise and valid
                                // stay as they were.
                                if (SudokuUtils.isSolutionValid(candidate, full, filled)) {
                                    normalise = list3;
                                    valid = candidate;
                                }
                            }
                        }
                    }
                }

                // drop every given that is not needed, then top up to the minimum
                ArrayList list5 = new ArrayList();
                for (Object obj4 : l50.h0(0, 81)) {
                    if (filled[((Number) obj4).intValue()]) {
                        list5.add(obj4);
                    }
                }

                // Givens are dropped one at a time in shuffled order, and each is put back if the
                // board stops passing isSolutionValid without it. The set that survives therefore
                // depends on the order in which givens are tried.
                for (Object obj4 : splitMixRandom.shuffled(list5)) {
                    int idx = ((Number) obj4).intValue();
                    filled[idx] = false;
                    if (!SudokuUtils.isSolutionValid(valid, full, filled)) {
                        filled[idx] = true;
                    }
                }

                // After trimming, random non-given squares are added until there are at least
                // minGivens givens. These extra givens are not needed for a unique answer.
                int i11 = 0;
                for (int i12 = 0; i12 < 81; i12++) {
                    if (filled[i12]) {
                        i11++;
                    }
                }
                ArrayList others = new ArrayList();
                for (Object obj4 : l50.h0(0, 81)) {
                    if (!filled[((Number) obj4).intValue()]) {
                        others.add(obj4);
                    }
                }
                ArrayList shuffledOthers = splitMixRandom.shuffled(others);
                for (Object obj4 : shuffledOthers) {
                    int idx = ((Number) obj4).intValue();
                    if (i11 >= settings.minGivens) {
                        break;
                    }
                    filled[idx] = true;
                    i11++;
                }

                assignment = new Assignment(normalise, filled);
                break;
            }

            // Independent check of the result: the givens go into full2 with 0 elsewhere, and
            // backtrackSolve counts solutions in counter.e and stores one in holder.e. A count of
            // 0 gives NotFound, 1 gives Found, and any higher count gives Ambiguous.
            if (assignment != null) {
                boolean[] region = (boolean[]) assignment.filled;
                ArrayList groups = (ArrayList) assignment.groups;
                CageGraph graph = new CageGraph(groups, SudokuUtils.sumByGroup(groups, full));
                ArrayList full2 = new ArrayList(81);
                for (int i12 = 0; i12 < 81; i12 = TextBuilder.addAndAdvance(region[i12] ? ((Number) full.get(i12)).intValue() : 0, i12, 1, full2)) {}

                ge2 holder = new ge2();
                ee2 counter = new ee2();
                SudokuUtils.backtrackSolve(counter, graph, holder, rs.S0(full2));
                Object o;
                if (counter.e != 0) {
                    if (counter.e != 1) {
                        o = Ambiguous.INSTANCE;
                    } else {
                        Object value = holder.e;
                        value.getClass();
                        o = new Found((List) value);
                    }
                } else {
                    o = NotFound.INSTANCE;
                }
                // Even a unique solution is accepted only if it equals full, the board the cages
                // were summed from.
                if (o instanceof Found && ss.j(((Found) o).cells, full)) {
                    result = new CageState(new PuzzleState4(td.V0(region), full2, full, null, null, 56), groups, (List) graph.sums);
                }
            }

            if (result != null) {
                break;
            }
        }

        if (result != null) {
            return result;
        }

        // no attempt worked: fall back to the fixed board with its first row blank
        ArrayList labels = SudokuUtils.buildCellLabels();
        Set blankCells = rs.W0(l50.h0(0, 9));
        List flags = new ArrayList(81);
        for (int i2 = 0; i2 < 81; i2++) {
            flags.add(Boolean.valueOf(!blankCells.contains(Integer.valueOf(i2))));
        }

        List list619 = CageSudoku.givenValues;
        ArrayList list2 = new ArrayList(ss.s(list619, 10));
        Iterator list2Iterator = list619.iterator();
        int index = 0;
        while (list2Iterator.hasNext()) {
            Object item = list2Iterator.next();
            int index2 = index + 1;
            if (index < 0) {
                ss.X();
                throw null;
            }
            int v = ((Number) item).intValue();
            if (!((Boolean) flags.get(index)).booleanValue()) {
                v = 0;
            }
            list2.add(Integer.valueOf(v));
            index = index2;
        }

        PuzzleState4 board = new PuzzleState4(flags, list2, CageSudoku.givenValues, null, null, 56);
        List sums = SudokuUtils.sumByGroup(labels, CageSudoku.givenValues);

        return new CageState(board, labels, sums);
    }

    @Override
    public final Explanation getHint(final ItemState bd) {
        bd.getClass();

        final CageState state = (CageState) bd;

        final List cageSums = state.sums;
        final List cageIds = state.cageIds;

        PuzzleState4 board = state.board;

        KeyboardConfig firstHint;
        if (!state.isReady()) {
            final CageGraph graph = new CageGraph(cageIds, cageSums);
            final List currentValues = board.values;
            final List solutionValues = board.solution;

            // first placed digit that is not the solution's
            Integer wrong = null;
            // Scans in index order, so with several wrong digits the lowest square is explained
            // first. Empty squares (0) are never counted as wrong.
            for (Object hierarchyInt1 : ss.E(currentValues)) {
                int i = ((Number) hierarchyInt1).intValue();
                if (((Number) currentValues.get(i)).intValue() == 0 || ((Number) currentValues.get(i)).intValue() == ((Number) solutionValues.get(i)).intValue()) {
                    continue;
                }
                wrong = (Integer) hierarchyInt1;
                break;
            }

            found:
            {
                if (wrong == null) {
                    firstHint = null;
                    break found;
                }

                int wrongCell = wrong;

                final int number = ((Number) currentValues.get(wrongCell)).intValue();

                final String pointToCell = Strings.formatWith(number, "Select it and tap ", " again to clear it");

                final int[] boxGroups = SudokuUtils.boxUnitsOf(wrongCell);

                // boxUnitsOf returns three unit ids, and each is looked up in
                // SudokuUtils.unitCells. The first unit holding the same digit in another square
                // gives the hint, so only one clash is reported even if there are several.
                for (int boxGroupIndex = 0; boxGroupIndex < 3; boxGroupIndex++) {
                    int groupId = boxGroups[boxGroupIndex];

                    Integer markedCell = null;
                    int[] groupCells = SudokuUtils.unitCells[groupId];
                    for (int boxCell : groupCells) {
                        if (boxCell != wrongCell && ((Number) currentValues.get(boxCell)).intValue() == number) {
                            markedCell = boxCell;
                            break;
                        }
                    }

                    if (markedCell != null) {
                        final String where = HintFinder.describeRegion(groupId);

                        firstHint = HintFinder.mistakeHint(wrongCell, number, Strings.concat(Strings.formatNumbers(number, number, "This ", " clashes with the ", " in "), where, ". ", pointToCell, "."), s20.X(markedCell));
                        break found;
                    }
                }

                // graph.units is indexed by cage id, the same id that cageIds holds for the square
                // and that indexes cageSums.
                final int[] cageCells = ((int[][]) graph.units)[((Number) cageIds.get(wrongCell)).intValue()];

                final int requiredSum = ((Number) cageSums.get(((Number) cageIds.get(wrongCell)).intValue())).intValue();

                Integer clashCell = null;
                for (int cell : cageCells) {
                    if (cell != wrongCell && ((Number) currentValues.get(cell)).intValue() == number) {
                        clashCell = cell;
                        break;
                    }
                }

                if (clashCell != null) {
                    firstHint = HintFinder.mistakeHint(wrongCell, number, TextBuilder.joinText(Strings.formatNumbers(number, number, "This ", " repeats a ", " in its cage, and a cage never repeats a digit. "), pointToCell, "."), s20.X(clashCell));
                    break found;
                }

                // Empty squares add 0, so this is the total of the digits placed so far. For
                // example, a cage totalling 10 holding 7 and 6 reaches 13 and gets the over-total
                // message.
                int i3 = 0;
                for (int i4 : cageCells) {
                    i3 += ((Number) currentValues.get(i4)).intValue();
                }

                if (i3 > requiredSum) {
                    String str3 = TextBuilder.joinText(Strings.formatNumbers(requiredSum, i3, "This cage totals ", ", and its digits already add up to ", ". "), pointToCell, ".");

                    firstHint = HintFinder.mistakeHint(wrongCell, number, str3, td.W0(cageCells));
                    break found;
                }

                int length = cageCells.length;
                boolean allFilled = true;

                int m = 0;
                while (true) {
                    if (m >= length) {
                        break;
                    }

                    if (((Number) currentValues.get(cageCells[m])).intValue() == 0) {
                        allFilled = false;
                        break;
                    }
                    m++;
                }

                // Reached only if the total was not exceeded. For example, a full cage totalling
                // 10 whose digits are 3 and 6 adds up to 9 and gets this message.
                if (allFilled && i3 != requiredSum) {
                    firstHint = HintFinder.mistakeHint(wrongCell, number, TextBuilder.joinText(Strings.formatNumbers(requiredSum, i3, "This cage totals ", ", but its digits add up to ", ". "), pointToCell, "."), td.W0(cageCells));
                    break found;
                }

                // the board with every other wrong digit taken back
                int[] partialAssign = new int[81];
                // A square keeps its digit if it is empty, correct, or the wrong square itself;
                // other wrong digits are cleared. Any contradiction found next therefore comes
                // from this one digit and correct entries.
                for (int i9 = 0; i9 < 81; i9++) {
                    partialAssign[i9] = ((Number) currentValues.get(i9)).intValue() == 0 || ((Number) currentValues.get(i9)).intValue() == ((Number) solutionValues.get(i9)).intValue() || i9 == wrongCell ? ((Number) currentValues.get(i9)).intValue() : 0;
                }

                CageCandidates candidateGrid = new CageCandidates(graph, partialAssign, false);

                for (int cellIdx = 0; cellIdx < 81; cellIdx++) {
                    // A candidate mask of 0 on an empty square means no digit fits there, and that
                    // square is pointed to in the hint.
                    if (partialAssign[cellIdx] == 0 && ((int[]) candidateGrid.candidates)[cellIdx] == 0) {
                        firstHint = HintFinder.mistakeHint(wrongCell, number, TextBuilder.formatClause("With a ", number, " here, the marked square would have no digit left. ", pointToCell, "."), s20.X(cellIdx));
                        break found;
                    }
                }

                CageCandidates candidateGrid2 = new CageCandidates(graph, partialAssign, true);
                // This second candidate grid is built with the flag set to true, and the cage
                // checks run only when it reports valid.
                if (candidateGrid2.valid) {
                    ArrayList cages = (ArrayList) graph.cages;
                    for (Object cage7 : cages) {
                        Cage cage = (Cage) cage7;

                        int[] open = candidateGrid2.openCells(cage);
                        int[] cageCells2 = cage.cells;
                        int cageTarget = cage.sum;

                        if (open.length == 0) continue;

                        int[] freeValues = candidateGrid2.freeValues(cage);

                        if (freeValues != null) {
                            for (int freeValue : freeValues) {
                                if (freeValue == 0) {
                                    // A cage of kind CAGE is described by its total. Any other
                                    // kind is described as marked squares whose total is forced by
                                    // the whole rows, columns or boxes.
                                    String str9 = cage.kind == CageKind.CAGE
                                            ? Strings.formatWith(cageTarget, "the cage totalling ", " could not be made")
                                            : Strings.formatAlternative(cageCells2.length, cageTarget, "the ", " marked squares could not total ", ", as the whole rows, columns or boxes need");

                                    firstHint = HintFinder.mistakeHint(wrongCell, number, TextBuilder.joinText(TextBuilder.formatPhrase("With a ", number, " here, ", str9, ". "), pointToCell, "."), td.W0(cageCells2));
                                    break found;
                                }
                            }
                        }
                    }
                }

                firstHint = HintFinder.mistakeHint(wrongCell, number, TextBuilder.formatClause("This ", number, " isn't part of the answer. ", pointToCell, ", and look again."), tf0.e);
            }

            if (firstHint == null) {

                // No wrong digit was found, so the hint is the next deduction from the current
                // board, and only if there is none, the fallback built from candidates and the
                // solution.
                firstHint = HintFinder.findHint(graph, currentValues);

                if (firstHint == null) {

                    CageCandidates candidateGrid3 = new CageCandidates(graph, rs.S0(currentValues), true);

                    firstHint = Fallbacks.fallbackHint(currentValues, (int[]) candidateGrid3.candidates, solutionValues);
                }
            }
        } else {
            firstHint = null;
        }

        if (firstHint == null) {
            return null;
        }

        // The hint's kind string sets the two flags. Both highlights receive the digit currently
        // on the board at the hint's square and differ only in their last argument.
        final String kind = firstHint.kind;
        final boolean isMistake = ss.j(kind, "mistake");
        final boolean isFallback = ss.j(kind, "fallback");
        final Set allowedInputs = firstHint.allowedKeys();
        final int targetCell = firstHint.cell;
        final int targetDigit = firstHint.digit;

        int correctValue = ((Number) board.values.get(targetCell)).intValue();

        return new Explanation(firstHint, isMistake, isFallback, allowedInputs, new HintHighlight(isMistake, targetCell, correctValue, targetDigit, (byte) 2), new HintHighlight(isMistake, targetCell, correctValue, targetDigit, (byte) 0));
    }

    @Override
    public final long getTypeId() {
        return 4283600329L;
    }

    @Override
    public final String getId() {
        return "cages";
    }

    @Override
    public final String getDescription() {
        return "Sudoku where dashed cages must add up";
    }

    @Override
    public final ItemState clearNotes(ItemState itemState) {
        itemState.getClass();

        CageState cageState = (CageState) itemState;
        PuzzleState4 board = cageState.board;
        if (board.selection == null) {
            return cageState;
        }
        return CageState.withGrid(cageState, PuzzleState4.copyDefault(board, null, null, 0, null, 55));
    }

    @Override
    public final List getControlsHint() {
        return controlsHint;
    }

    /**
     * Composable that works out everything the board view needs and hands it to
     * CageBoard.renderLayout. Derived data and callbacks are held in remembered slots and rebuilt
     * only when their inputs are reported changed. The recompose lambda set at the end calls this
     * again with the same arguments.
     */
    @Override
    public final void drawBoard(
            final ItemState bd,
            final qn0 onTap,
            final boolean pencilMode,
            mo0 composer,
            final int $changed) {
        bd.getClass();
        onTap.getClass();

        composer.Y(-1323523722);

        // Each argument contributes one of two bits, depending on whether the composer reports it
        // changed. Later checks read them back: (& 0xe) == 4 for bd and (& 0x70) == 32 for onTap.
        final int $changed_break = $changed | (composer.g(bd) ? 4 : 2)
                                            | (composer.i(onTap) ? 32 : 16)
                                            |  (composer.h(pencilMode) ? 256 : 128)
                                            |  (composer.g(this) ? 2048 : 1024);

        // When composer.O returns false, the whole body is skipped and composer.R() is called
        // instead.
        if (!composer.O($changed_break & 1, ($changed_break & 0x493) != 1170)) {
            composer.R();
        } else {

            final CageState state = (CageState) bd;
            final List cageSums = state.sums;
            final List cageIds = state.cageIds;

            r43 textMeasurer = xz2.f(composer);

            boolean changed = composer.g(cageIds);
            Object rememberedValue = composer.L();

            Object empty = vv.a;

            // Rebuilt when cageIds is reported changed or the slot still holds vv.a; otherwise the
            // set from the previous pass is reused.
            if (changed || rememberedValue == empty) {

                // the first square of each cage carries its total
                boolean[] countryHit = new boolean[cageSums.size()];
                ArrayList anchors = new ArrayList();

                for (Object hierarchyIndex : ss.E(cageIds)) {
                    int cageId = ((Number) hierarchyIndex).intValue();
                    // The loop variable is a square index. The first square met for each cage id
                    // becomes that cage's anchor, so cageIds starting 0, 0, 1 makes squares 0 and
                    // 2 anchors.
                    boolean wasHit = countryHit[((Number) cageIds.get(cageId)).intValue()];
                    countryHit[((Number) cageIds.get(cageId)).intValue()] = true;
                    if (!wasHit) {
                        anchors.add(hierarchyIndex);
                    }
                }

                rememberedValue = rs.W0(anchors);

                composer.g0(rememberedValue);
            }

            final Set sumsAnchors = (Set) rememberedValue;

            boolean unused = composer.g(cageIds);
            rememberedValue = composer.L();

            if (unused || rememberedValue == empty) {

                final ArrayList sharedCells = Cells.sharedCells;
                final int[][] groupArray = SudokuUtils.groupByValue(cageIds);
                sharedCells.getClass();

                // sharedCells come first, then one array of squares per cage from groupByValue, so
                // the cage groups start at index sharedCells.size().
                ArrayList rows = new ArrayList(sharedCells.size() + groupArray.length);
                rows.addAll(sharedCells);
                List list = Arrays.asList(groupArray);
                list.getClass();
                rows.addAll(list);

                composer.g0(rows);
                rememberedValue = rows;
            }

            final List<int[]> boardGroups = (List) rememberedValue;

            final PuzzleState4 board = state.board;
            final Set conflicts = board.conflicts();

            final List givens = board.values;
            givens.getClass();
            cageIds.getClass();
            cageSums.getClass();

            // squares of cages that repeat a digit, go over their total or end on a wrong total
            Collection cageFlags = new LinkedHashSet<Integer>();
            // Cage errors are recomputed on every pass because they depend on the placed digits.
            // Group i1 from groupByValue is assumed to match total i1 in cageSums.
            final int[][] cageGroups = SudokuUtils.groupByValue(cageIds);
            for (int i1 = 0; i1 < cageGroups.length; i1++) {
                int[] group = cageGroups[i1];
                int sum = 0;
                boolean repeat = false;
                int seen = 0;
                int unfilled = 0;
                for (int ad11 : group) {
                    int valueOf11 = ((Number) givens.get(ad11)).intValue();
                    if (valueOf11 == 0) {
                        unfilled++;
                    } else {
                        sum += valueOf11;
                        // seen has bit d set for each placed digit d; finding the bit already set
                        // marks a repeat.
                        if ((seen & (1 << valueOf11)) != 0) {
                            repeat = true;
                        }
                        seen |= 1 << valueOf11;
                    }
                }

                if (repeat) {
                    for (int ad10 : cageGroups[i1]) {
                        if (((Number) givens.get(ad10)).intValue() != 0) {
                            // Only squares whose digit occurs more than once are flagged. Cage
                            // digits 3, 5, 3 flag both 3s but not the 5.
                            int sameCount = 0;
                            for (int ad11 : cageGroups[i1]) {
                                int ve10 = ((Number) givens.get(ad10)).intValue();
                                int valueOf11 = ((Number) givens.get(ad11)).intValue();
                                if (ve10 == valueOf11) {
                                    sameCount++;
                                }
                            }
                            if (sameCount > 1) {
                                cageFlags.add(ad10);
                            }
                        }
                    }
                }
                // The whole cage is flagged when it is over its total or full with a different
                // total. A cage of 12 holding 4 and 9 (13) is flagged, and so is a full cage of 12
                // holding 4 and 7.
                if (sum > ((Number) cageSums.get(i1)).intValue() || (unfilled == 0 && sum != ((Number) cageSums.get(i1)).intValue())) {
                    for (int ad10 : cageGroups[i1]) {
                        cageFlags.add(ad10);
                    }
                }
            }

            // errorCells is built from the board's conflicts and cageFlags by aq2.f0 and passed on
            // as the squares to show in red.
            Set errorCells = aq2.f0(conflicts, cageFlags);

            // These callbacks capture both state and onTap, so they are rebuilt whenever either
            // argument is flagged changed.
            boolean changed4 = ($changed_break & 0x70) == 32 || ($changed_break & 0xe) == 4;
            rememberedValue = composer.L();

            if (changed4 || rememberedValue == empty) {
                rememberedValue = new LambdaDispatcher(onTap, state, (byte) 10);
                composer.g0(rememberedValue);
            }

            qn0 onTapCell = (qn0) rememberedValue;
            boolean changed5 = ($changed_break & 0x70) == 32 || ($changed_break & 0xe) == 4;

            Object onClickAll2 = composer.L();
            if (changed5 || onClickAll2 == empty) {
                onClickAll2 = new TaggedAction(onTap, state, (byte) 10);
                composer.g0(onClickAll2);
            }

            fn0 supplier = (fn0) onClickAll2;

            boolean changed6 = ($changed_break & 0xe) == 4 || ($changed_break & 0x70) == 32;
            Object onPressCell = composer.L();

            if (changed6 || onPressCell == empty) {
                onPressCell = new TaggedLambda(state, onTap, (byte) 1);
                composer.g0(onPressCell);
            }
            vn0 function3 = (vn0) onPressCell;

            boolean changed7 = ($changed_break & 0xe) == 4 || ($changed_break & 0x70) == 32;
            rememberedValue = composer.L();

            if (changed7 || rememberedValue == empty) {
                rememberedValue = new ComposeLambda6(state, onTap, (byte) 6);
                composer.g0(rememberedValue);
            }

            un0 function2 = (un0) rememberedValue;

            boolean changed8 = composer.i(sumsAnchors);
            rememberedValue = composer.L();

            if (changed8 || rememberedValue == empty) {
                rememberedValue = new RuleFunction(sumsAnchors, (byte) 0);
                composer.g0(rememberedValue);
            }

            qn0 suspendFunction1 = (qn0) rememberedValue;

            // The groups callback also depends on boardGroups, so it is rebuilt when that list
            // instance differs as well.
            boolean changed9 = ($changed_break & 0xe) == 4 | composer.i(boardGroups);
            rememberedValue = composer.L();

            if (changed9 || rememberedValue == empty) {

                rememberedValue = new LambdaDispatcher(state, boardGroups, (byte) 12);

                composer.g0(rememberedValue);
            }

            qn0 function32 = (qn0) rememberedValue;

            xu color3 = ss.S(-1809612729, new ComposableRenderer(state, textMeasurer), composer);

            // The number passed is the same one getTypeId returns. Masking with 0x380 forwards
            // only pencilMode's change bits.
            CageBoard.renderLayout(board, errorCells, pencilMode, 4283600329L, onTapCell, supplier, function3, function2, suspendFunction1, boardGroups, function32, color3, composer, $changed_break & 0x380, 48, 0);
        }

        qd2 recomposeScope = composer.s();

        if (recomposeScope != null) {

            recomposeScope.d = new ContentRecomposer(this, bd, onTap, pencilMode, $changed, (byte) 1);
        }
    }

    @Override
    public final List getExamples() {
        return (List) examples$delegate.getValue();
    }

    @Override
    public final void drawPreview(rp1 mod, mo0 composer, final int $changed) {
        mod.getClass();

        composer.Y(1795605167);
        int $changed_divert = ($changed & 6) == 0 ? $changed | (composer.g(mod) ? 4 : 2) : $changed;

        if (!composer.O($changed_divert & 1, ($changed_divert & 3) != 2)) {
            composer.R();
        } else {
            Colour recolorOn = ComposeUtils.rememberColour(composer);
            r43 measurer = xz2.f(composer);

            boolean isClassic = ThemeSelector.isClassicTheme();
            bt bi = (bt) composer.k(dt.a);

            boolean dark = ListKt.isDark(bi);

            p02 firstPalette = (p02) ListKt.PALETTE.get(0);
            float brightness = ((Number) firstPalette.e).floatValue();
            float chroma = ((Number) firstPalette.f).floatValue();

            ob3.b(mod, null, ss.S(1308734873, new PreviewContent(isClassic, bi, recolorOn, brightness, dark, measurer, chroma), composer), composer, $changed_divert & 14 | 3072, 6);
        }

        qd2 scope = composer.s();

        if (scope != null) {

            scope.d = new ComposeLambda3(this, mod, $changed, (byte) 1);
        }
    }

    @Override
    public final String getTitle() {
        return "Cage Sudoku";
    }

    /**
     * Composable that draws cage outlines and totals through a remembered CageDrawer. Flags are
     * computed for each argument the caller did not already mark. The line colour is the palette
     * accent in the classic theme and colour.ink otherwise. Any change to state, line colour,
     * theme, colour, measurer or label style builds a new drawer.
     */
    public final void drawCages(pi scope, CageState state, float cellSize, Colour colour, r43 measurer, mo0 composer, int $changed) {
        composer.Y(53604255);
        int flags;
        if (($changed & 0x30) == 0) {
            flags = ((($changed & 0x40) == 0 ? composer.g(state) : composer.i(state)) ? 32 : 16) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 0x180) == 0) {
            flags |= composer.d(cellSize) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            flags |= (($changed & 0x1000) == 0 ? composer.g(colour) : composer.i(colour)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            flags |= composer.g(measurer) ? 16384 : 8192;
        }
        if (composer.O(flags & 1, (flags & 0x2491) != 9360)) {
            boolean isClassic = ThemeSelector.isClassicTheme();
            bt bi = (bt) composer.k(dt.a);
            boolean dark = ListKt.isDark(bi);
            // The palette is chosen by the solution list's hashCode, which depends only on its
            // digits, so a given board keeps the same accent across redraws.
            float brightness = ((Number) ListKt.paletteFor(state.board.solution.hashCode()).e).floatValue();
            c53 style = c53.a(ss.V(LabelKind.CORNER, cellSize, composer), isClassic ? xs.b(0.85F, bi.q) : colour.ink, 0L, null, null, 0L, null, 0L, null,
                    16777214);
            long lineColour;
            if (isClassic) {
                lineColour = ListKt.accentColour(brightness, dark);
            } else {
                lineColour = colour.ink;
            }
            oi0 modifier = dt2.c;
            // Each term reports one input as changed, using the caller's flag bits where set and
            // the composer's checks otherwise; if any is true, or the slot is empty, the drawer is
            // rebuilt.
            boolean invalid = ((flags & 0x70) == 32 || (flags & 0x40) != 0 && composer.i(state)) | composer.f(lineColour) | composer.h(isClassic)
                    | ((flags & 0x1c00) == 2048 || (flags & 0x1000) != 0 && composer.i(colour)) | (flags & 0xe000) == 16384 | composer.g(style);
            Object painter = composer.L();
            if (invalid || painter == vv.a) {
                painter = new CageDrawer(state, lineColour, isClassic, colour, measurer, style);
                composer.g0(painter);
            }
            ob3.c(modifier, (qn0) painter, composer, 6);
        } else {
            composer.R();
        }
        qd2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // The recompose lambda calls drawCages again with the original arguments, including
            // scope and the caller's change flags.
            recomposeScope.d = new CageDrawerRecomposer(this, scope, state, cellSize, colour, measurer, $changed);
        }
    }
}
