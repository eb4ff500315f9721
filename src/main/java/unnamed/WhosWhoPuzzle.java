/*
 * Implements the Who's Who logic-grid puzzle as a GameType singleton: it creates and restores
 * boards, cycles the marks a player taps between pills, finds mistakes and hints, picks the solved
 * message and draws the board through the composer. Pills are numbered column by column, k to a
 * column, where k is the number of names: column 0 holds the people and column c holds pills c*k
 * up to c*k+k-1. Flat mark strings and hint cells use a second numbering, person-major, then
 * category, then item, and decodePair, stateFromSpec and checkMistakes convert it into (person,
 * pill). Solving is left to BoardSolver and ClueText, whose GridLookup and rendered WhosWhoState
 * feed both the checks and the drawing. renderPuzzle caches the solve, the selection and the clue
 * masks, then hands them to the content lambda, which calls the row, label and clue renderers
 * below.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class WhosWhoPuzzle implements GameType {
    /**
     * The single shared instance; the class holds no per-board state, so every board goes through
     * this one object.
     */
    public static final WhosWhoPuzzle INSTANCE = new WhosWhoPuzzle();

    /**
     * Returned as-is by keyboardHelp().
     */
    public static final List keyboardLines = ListUtils2.listOf("Arrow keys move between the pills; Enter or Space taps the outlined one. Escape lets go of the chosen pill.");

    /**
     * Returned as-is by helpLines(); each string is one help paragraph.
     */
    public static final List helpLines = ListUtils2.listOfArray(new String[]{"Each person has one item from every category, and no two people share one. The clues fix who has what.",
            "Every person and every item is a pill, one column per category. Tap one, then pills in another column to draw where it can be: one line means that one, several mean one of those.",
            "Tap a line again to rule the pair out (never the same person's), and again to clear it. Tap a clue to strike it through: only a note.",
            "What your marks imply is drawn faint: links join up, an anti-link holds across whole groups, and a category with one item left links to it.",
            "With a pill chosen you see all its pairs: thick linked, thin one of its choices, dashed ruled out, dotted still open.",
            "Group lines linked items up in their person's row. The category buttons show the marks as a table, any category as the rows.",
            "Solved when every person is linked to one of everything and every clue is true."});

    /**
     * successMessage picks one of these at random when the board was solved with at least one true
     * pair left unlinked.
     */
    public static final List solvedMessages = ListUtils2.listOfArray(new String[]{"Your fantastic deduction eliminated all other options!",
            "Sharp work: every other option ruled out, only the answer left standing.",
            "Elimination at its finest: nothing else fits.",
            "Beautifully reasoned: you struck out everything that couldn't be, and only the answer remained.",
            "Clever thinking: you ruled out the rest, so the answer had nowhere else to go.",
            "A fine piece of logic. Every wrong pairing struck off, and the right ones stood alone.",
            "Lovely work: by ruling out what couldn't be, you left only what must be.",
            "Impressive. You never had to draw the answer; your eliminations said it all.",
            "Wonderfully done: once everything else was ruled out, the truth was plain.",
            "Excellent reasoning. Nothing left but the answer, and you got there by elimination."});

    public static final List clues = ListUtils2.listOfArray(new Clue[]{new Clue(0, 0, 4, -1), new Clue(1, 1, 7, -1), new Clue(0, 6, 5, -1),
            new Clue(1, 1, 5, -1)});

    /**
     * Backs categories(): the list is built from the PuzzleLevelSource the first time getValue is
     * called.
     */
    public static final LazyValue lazyCategories;

    /**
     * Passed to SaveableState.rememberSaveableWith in renderPuzzle when the tap selection is
     * remembered.
     */
    public static final Assignment colorScheme;

    /**
     * renderRowLabel reads these values as hues, picking one by row modulo the list size, so the
     * colours repeat after four rows.
     */
    public static final List columnOffsets;

    public static final float pillWidth;

    /**
     * renderMarkCells adds this to every text row's y, so the mark text starts below the header
     * band.
     */
    public static final float headerHeight;

    static {
        PuzzleLevelSource categorySource = new PuzzleLevelSource((byte) 6);
        lazyCategories = new LazyValue(categorySource);
        colorScheme = Ranges.assignment(new PuzzleRuleFunction((byte) 6), new Tag((byte) 19));
        columnOffsets = ListUtils2.listOfArray(new Float[]{268.0F, 175.0F, 34.0F, 215.0F});
        pillWidth = 34.0F;
        headerHeight = 20.0F;
    }

    /**
     * Bisects t over [0.5, upper] for 20 rounds to find where the quadratic Bezier p0-p1-p2 first
     * comes within tolerance of the query point. A point within tolerance pulls upper down to mid;
     * any other point pushes lower up to mid. This assumes the curve nears the query monotonically
     * on that interval. After 20 halvings the interval is about a millionth of its starting width.
     */
    public static final float solveCurveParameter(long p0, long p1, long p2, float xEpsilon, float yEpsilon, float upper, long query) {
        float lower = 0.5f;
        float xEpsilon2 = xEpsilon;
        float yEpsilon2 = yEpsilon;
        float upper2 = upper;
        long query2 = query;
        for (int i = 0; i < 20; i++) {
            float mid = (upper2 + lower) / 2.0f;
            if (withinTolerance(xEpsilon2, yEpsilon2, quadraticBezier(p0, p1, p2, mid), query2)) {
                upper2 = mid;
            } else {
                lower = mid;
            }
        }
        // Returns the lower bound, the last t known to be outside tolerance, or 0.5 when every
        // midpoint tested was within it.
        return lower;
    }

    // Points are packed as two floats in a long: x in the high half, y in the low half.
    public static final boolean withinTolerance(float xEpsilon, float yEpsilon, long p1, long p2) {
        // Each axis is checked on its own with inclusive bounds, so the test region is a rectangle
        // of half-widths xEpsilon and yEpsilon, not a circle.
        return Math.abs(Float.intBitsToFloat((int) (p1 >> 32)) - Float.intBitsToFloat((int) (p2 >> 32))) <= xEpsilon
                && Math.abs(Float.intBitsToFloat((int) (p1 & 0xffffffffL))
                - Float.intBitsToFloat((int) (p2 & 0xffffffffL))) <= yEpsilon;
    }

    /**
     * Converts a solver hint into an Explanation for the board. The hint's link and anti-link
     * indices are decoded into (person, pill) pairs, and the pills at both ends of every pair join
     * the hint's own cells. Highlighted, dimmed and cell sets are first remapped with mapIndices,
     * so clue indices of 1000 and up pass through unchanged.
     */
    public static Explanation explainHint(Grid3 gk, SettingsModel hint) {
        // getClass() fails with a NullPointerException when hint is null, before any work is done.
        hint.getClass();
        WhosWhoState data = gk.state;
        Iterable links = hint.links;
        ArrayList key = new ArrayList<>(ListUtils2.computeCapacity(links, 10));
        // Each link index is in the person-major mark numbering; decodePair turns it into the
        // person pill and the item pill the line joins.
        for (Number cell : (Iterable<Number>) links) {
            key.add(decodePair(data, cell.intValue()));
        }
        Iterable antiLinks = hint.antiLinks;
        ArrayList excluded = new ArrayList<>(ListUtils2.computeCapacity(antiLinks, 10));
        for (Number cell : (Iterable<Number>) antiLinks) {
            excluded.add(decodePair(data, cell.intValue()));
        }
        // Links come first and anti-links follow, so coveredCells keeps that first-seen order.
        ArrayList selectedPairs = CollectionUtils.plus(key, excluded);
        LinkedHashSet coveredCells = new LinkedHashSet<>();
        int size = selectedPairs.size();
        int i = 0;
        while (i < size) {
            Object element = selectedPairs.get(i);
            i++;
            ValuePair pair = (ValuePair) element;
            // Both ends of every pair go in; the LinkedHashSet drops a pill that several pairs
            // share.
            CollectionUtil.addAllTo(coveredCells, ListUtils2.listOfArray(new Integer[]{(Integer) pair.first, (Integer) pair.second}));
        }
        // The shown cell set is the union of the remapped hint cells and every pill touched by a
        // link or anti-link; the key and excluded lists are also passed to the two action objects.
        return new Explanation(hint.kind, hint.title, hint.text, mapIndices(data, hint.highlighted),
                mapIndices(data, hint.dimmed), LinkedSetUtil.union(mapIndices(data, hint.cells), coveredCells), false,
                new SudokuFunction(key, data, excluded, (byte) 6), new ContinuationDispatch(key, excluded, (byte) 26), 192);
    }

    // Turns a mark index into (person, pill) where the pill index skips the person column.
    public static final ValuePair decodePair(WhosWhoState data, int cell) {
        // Example with 4 names and 3 categories: cell 29 gives slot 7, person 7/3 = 2, column
        // 7%3+1 = 2, offset 8 and item 29%4+8 = 9. The result is (2, 9): person pill 2 joined to
        // the second pill of column 2.
        int slot = cell / data.names.size();
        List groups = data.groups;
        Integer person = slot / groups.size();
        int column = slot % groups.size() + 1;
        List names = data.names;
        int offset = names.size() * column;
        Integer item = cell % names.size() + offset;
        return new ValuePair(person, item);
    }

    // Clue indices (1000 and up) stay as they are; mark indices become their slot.
    public static final LinkedHashSet mapIndices(WhosWhoState data, Set cells) {
        Iterable iterable = (Iterable) cells;
        LinkedHashSet mapped = new LinkedHashSet<>();
        for (Number number : (Iterable<Number>) iterable) {
            int index = number.intValue();
            // With 3 categories, mark index 7 becomes 2 and index 1003 stays 1003. Duplicates
            // after division collapse into one entry, and insertion order is kept.
            if (index < 1000) {
                index /= data.groups.size();
            }
            mapped.add(index);
        }
        return mapped;
    }

    /**
     * Scans every unordered pill pair once and returns (directed links, anti-links) as two sets of
     * ValuePairs. This costs on the order of n² grid lookups for n pills.
     */
    public static ValuePair collectMarks(Grid3 gk) {
        HashSet metLinks = new HashSet<>();
        HashSet notMetLinks = new HashSet<>();
        int cellCount = gk.cellCount();
        for (int i = 0; i < cellCount; i++) {
            int cellCount2 = gk.cellCount();
            // Starting j at i + 1 visits each pair once, so the direction of a link is recovered
            // by asking hasLink both ways.
            for (int j = i + 1; j < cellCount2; j++) {
                if (gk.hasLink(i, j)) {
                    metLinks.add(new ValuePair(i, j));
                }
                if (gk.hasLink(j, i)) {
                    metLinks.add(new ValuePair(j, i));
                }
                // An anti-link is only looked up as markAt(i, j) with i < j, so it is stored with
                // the smaller pill first.
                if (gk.markAt(i, j) == 'x') {
                    notMetLinks.add(new ValuePair(i, j));
                }
            }
        }
        return new ValuePair(metLinks, notMetLinks);
    }

    // Gives every pill the person row it is drawn in, and marks the pills whose row is forced.
    public static ValuePair solveAssignment(Grid3 gk, GridLookup lookup, boolean useAnswer) {
        // Here columnCount() is the number of pills per column, since pill / columnCount gives a
        // pill's column; each row index therefore ranges over 0 to columnCount - 1.
        int groups = gk.columnCount();
        boolean[] authoritative = new boolean[gk.cellCount()];
        // Without the answer, every pill is placed in the row of its position within its column:
        // with 4 per column, pill 9 goes to row 1. No pill is marked forced.
        if (!useAnswer) {
            int cellCount = gk.cellCount();
            int[] assignment = new int[cellCount];
            for (int it = 0; it < cellCount; it++) {
                assignment[it] = it % groups;
            }
            return new ValuePair(assignment, authoritative);
        }
        // -1 means a pill has no row yet; both passes below only fill pills still at -1.
        int cellCount2 = gk.cellCount();
        int[] assignment2 = new int[cellCount2];
        for (int i2 = 0; i2 < cellCount2; i2++) {
            assignment2[i2] = -1;
        }
        // One taken[] row per column, the person column included, so each column uses a row at
        // most once.
        int rows = gk.state.groups.size() + 1;
        boolean[][] taken = new boolean[rows][];
        for (int i3 = 0; i3 < rows; i3++) {
            taken[i3] = new boolean[groups];
        }
        // First pass: person pill g owns row g. Each other pill in relation 1 with that person
        // takes row g, unless its column already used row g.
        for (int group = 0; group < groups; group++) {
            assignment2[group] = group;
            taken[0][group] = true;
            int cellCount3 = gk.cellCount();
            for (int pill = groups; pill < cellCount3; pill++) {
                if (assignment2[pill] < 0) {
                    int category = pill / groups;
                    if (!taken[category][group] && lookup.relation(group, pill) == 1) {
                        assignment2[pill] = group;
                        taken[category][group] = true;
                    }
                }
            }
        }
        int cellCount4 = gk.cellCount();
        // Second pass, for pills no person was linked to: the pill and every pill in relation 1
        // with it are gathered, so they can share one row.
        for (int pill2 = groups; pill2 < cellCount4; pill2++) {
            if (assignment2[pill2] < 0) {
                NumberProgression range = Ranges.rangeUntil(groups, gk.cellCount());
                ArrayList candidates = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (((NumberIterator) iterator).hasMore) {
                    Object obj = ((NumberIterator) iterator).next();
                    int other = ((Number) obj).intValue();
                    // Only pills outside the person column are candidates, and pill2 itself always
                    // passes this test.
                    if (other != pill2 && lookup.relation(pill2, other) != 1) {
                        continue;
                    }
                    candidates.add(obj);
                }
                // A pill with no relation-1 partner leaves only itself as a candidate and is
                // flagged in the second array.
                if (candidates.size() == 1) {
                    authoritative[pill2] = true;
                }
                // First row still free for every candidate
                Iterator rowIterator = ListUtils2.rangeOf(Ranges.rangeUntil(0, groups));
                Object found;
                rowSearch: while (true) {
                    if (!((NumberIterator) rowIterator).hasMore) {
                        found = null;
                        break;
                    }
                    found = ((NumberIterator) rowIterator).next();
                    int row = ((Number) found).intValue();
                    if (candidates.isEmpty()) {
                        break;
                    }
                    int size = candidates.size();
                    int i4 = 0;
                    while (i4 < size) {
                        Object candidate = candidates.get(i4);
                        i4++;
                        if (taken[((Number) candidate).intValue() / groups][row]) {
                            continue rowSearch;
                        }
                    }
                    break;
                }
                Integer foundRow = (Integer) found;
                int group3;
                // No row is free in every candidate's column, so the first row free in pill2's own
                // column is used; Errors.fail is reached when that column is full.
                if (foundRow != null) {
                    group3 = foundRow;
                } else {
                    Iterator freeIterator = Ranges.rangeUntil(0, groups).iterator();
                    Number number;
                    int row;
                    do {
                        if (!((NumberIterator) freeIterator).hasMore) {
                            Errors.fail("Collection contains no element matching the predicate.");
                            return null;
                        }
                        number = (Number) ((NumberIterator) freeIterator).next();
                        row = number.intValue();
                    } while (taken[pill2 / groups][row]);
                    group3 = number.intValue();
                }
                // Every still-unplaced candidate whose column has group3 free takes it. Example
                // with 3 per column: if pill 4 is linked to pill 7 and row 0 is already used in
                // column 1, row 1 is free in columns 1 and 2, so both pills get row 1.
                int size = candidates.size();
                int i4 = 0;
                while (i4 < size) {
                    Object candidate = candidates.get(i4);
                    i4++;
                    int other = ((Number) candidate).intValue();
                    if (assignment2[other] < 0) {
                        boolean[] takenRow = taken[other / groups];
                        if (!takenRow[group3]) {
                            assignment2[other] = group3;
                            takenRow[group3] = true;
                        }
                    }
                }
                // pill2 can still be unplaced when another candidate from its own column took
                // group3 first; it then takes the first row free in its column.
                if (assignment2[pill2] < 0) {
                    Iterator freeIterator = Ranges.rangeUntil(0, groups).iterator();
                    int group4;
                    boolean[] takenRow;
                    do {
                        if (!((NumberIterator) freeIterator).hasMore) {
                            Errors.fail("Collection contains no element matching the predicate.");
                            return null;
                        }
                        group4 = ((NumberIterator) freeIterator).nextInt();
                        takenRow = taken[pill2 / groups];
                    } while (takenRow[group4]);
                    takenRow[group4] = true;
                    assignment2[pill2] = group4;
                }
            }
        }
        // Returns (row per pill, forced flags); both arrays are indexed by pill and sized by
        // cellCount().
        return new ValuePair(assignment2, authoritative);
    }

    // A tap on a pill: selects it, or cycles the mark between the selected pill and this one.
    public static final void handleTap(Grid3 gk, int selected, qn0 onMove, pt1 selectionState, int tapped) {
        ValuePair result;
        // A negative tap clears the selection and leaves the board as it is.
        if (tapped < 0) {
            Integer none = -1;
            result = new ValuePair(gk, none);
        } else if (selected >= 0 && selected / gk.columnCount() != tapped / gk.columnCount()) {
            Grid3 next = gk.markAt(selected, tapped) == 'x' ? gk.withMark(selected, tapped, '.')
                    : gk.hasLink(selected, tapped) ? gk.withMark(selected, tapped, 'x') : gk.withLink(selected, tapped);
            Integer keep = selected;
            result = new ValuePair(next, keep);
        } else {
            // With no selection, or a tap in the selected pill's own column, tapping the selected
            // pill deselects it and any other pill becomes the selection.
            Integer newSelection = tapped == selected ? -1 : tapped;
            result = new ValuePair(gk, newSelection);
        }
        Grid3 next = (Grid3) result.first;
        int selection = ((Number) result.second).intValue();
        // onMove runs only when a new Grid3 was made, checked by reference, so a plain change of
        // selection adds no move.
        if (next != gk) {
            onMove.invoke(next);
        }
        // The selection is stored with the board it belongs to; renderPuzzle throws it away when
        // shown a different board.
        selectionState.setValue(new BoundedItem(next, selection, 0));
    }

    public static final AnimSpec animationSpec(boolean reduceMotion) {
        // With reduced motion the change is instant; otherwise it is a 350-long tween with the
        // default easing.
        if (reduceMotion) {
            return Animations.instant();
        }
        return Animations.tween(350, 2, Easings.DEFAULT);
    }

    /**
     * Evaluates B(t) = u²·p1 + 2ut·p2 + t²·p3 with u = 1 - t, on x and y separately. At t = 0.5
     * the weights are 0.25, 0.5 and 0.25, so the result is the midpoint between p2 and the p1-p3
     * midpoint.
     */
    public static final long quadraticBezier(long p1, long p2, long p3, float t) {
        float u = 1.0f - t;
        float uu = u * u;
        float x0 = Float.intBitsToFloat((int) (p1 >> 32)) * uu;
        float ut = 2.0f * u * t;
        float x1 = Float.intBitsToFloat((int) (p2 >> 32)) * ut + x0;
        float tt = t * t;
        float x = Float.intBitsToFloat((int) (p3 >> 32)) * tt + x1;
        float y0 = Float.intBitsToFloat((int) (p1 & 0xffffffffL)) * uu;
        float y1 = Float.intBitsToFloat((int) (p2 & 0xffffffffL)) * ut + y0;
        float y = Float.intBitsToFloat((int) (p3 & 0xffffffffL)) * tt + y1;
        // The y bits are masked to 32 before the OR, so a negative y's sign extension cannot
        // overwrite the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public final ItemState stateFromSpec(ItemState spec) {
        // getClass() throws on a null spec; any spec that is not a WhosWhoState is returned
        // unchanged.
        spec.getClass();
        if (spec instanceof WhosWhoState) {
            WhosWhoState gkState = (WhosWhoState) spec;
            List groups = gkState.groups;
            List names = gkState.names;
            Grid3 gk3 = new Grid3(WhosWhoState.copy(gkState, "", null, 0, 223), "", 0);
            String marks = gkState.marks;
            int length = marks.length();
            // Replays the spec's mark string onto a fresh board, decoding each index as decodePair
            // does: 'o' becomes a link and any other char except '.' becomes an anti-link 'x'.
            for (int it = 0; it < length; it++) {
                char mark = marks.charAt(it);
                if (mark != '.') {
                    int cell = it / names.size();
                    int column = cell % groups.size() + 1;
                    int offset = names.size() * column;
                    int item = it % names.size() + offset;
                    int person = cell / groups.size();
                    gk3 = gk3.withMark(person, item, mark == 'o' ? 'o' : 'x');
                }
            }
            // Only the move count is carried over from the spec; the marks come from the replay
            // above.
            return Grid3.copy(gk3, null, null, gkState.moves, 3);
        }
        return spec;
    }

    @Override
    public final List helpLines() {
        return helpLines;
    }

    @Override
    public final ItemState newRandomState(long seed, Difficulty difficulty) {
        // A null result for this seed and difficulty falls back to seed 1; if that is also null,
        // getClass() throws rather than building an empty board.
        WhosWhoState gk = ClueText.generatePuzzle(seed, difficulty);
        if (gk == null) {
            gk = ClueText.generatePuzzle(1L, difficulty);
            gk.getClass();
        }
        return new Grid3(gk, "", 0);
    }

    @Override
    public final Explanation checkMistakes(ItemState board) {
        board.getClass();
        Grid3 gk = (Grid3) board;
        // A solved board has nothing to report, so null is returned. Otherwise the checks run in
        // order, and the first thing found is returned: a contradicted anti-link, then links into
        // a column none of which is right, then a solver mistake or hint.
        if (!gk.isSolved()) {
            WhosWhoState data = gk.state;
            List names = data.names;
            List groups = data.groups;
            int k = names.size();
            EmptyCells noCells = EmptyCells.INSTANCE;
            Explanation mistake = null;
            // An anti-link between two items that are already joined
            antiLinks:
            for (int cell = 0; cell < gk.cellCount(); cell++) {
                for (int other = cell + 1; other < gk.cellCount(); other++) {
                    // An anti-link is wrong when both pills share one answer position, meaning the
                    // answer puts them together.
                    if (gk.markAt(cell, other) == 'x' && BoardSolver.positionOf(data, cell) == BoardSolver.positionOf(data, other)) {
                        String text = ClueText.valueNameOf(data, cell) + " and " + ClueText.valueNameOf(data, other)
                                + " go together, so that anti-link can't be kept.";
                        Set cells = ArrayUtils.setOf(new Integer[]{cell, other});
                        Set highlighted = ArrayUtils.setOf(new Integer[]{cell, other});
                        mistake = new Explanation("mistake", "One of your marks doesn't fit.", text, cells, noCells,
                                highlighted, true, new MistakeFix(cell, other, (byte) 4), new MistakeFix(cell, other, (byte) 5), 128);
                        break antiLinks;
                    }
                }
            }
            if (mistake == null) {
                // Links into one group of which none can be the right one
                links:
                for (int cell = 0; cell < gk.cellCount(); cell++) {
                    // Columns run from 0 (people) through groups.size(); the tapped pill's own
                    // column is skipped.
                    for (int group = 0; group <= groups.size(); group++) {
                        if (group == cell / k) {
                            continue;
                        }
                        int start = group * k;
                        NumberProgression range = Ranges.rangeUntil(start, start + k);
                        ArrayList linked = new ArrayList<>();
                        Iterator iterator = range.iterator();
                        while (((NumberIterator) iterator).hasMore) {
                            Object candidate = ((NumberIterator) iterator).next();
                            if (gk.hasLink(cell, ((Number) candidate).intValue())) {
                                linked.add(candidate);
                            }
                        }
                        if (linked.isEmpty()) {
                            continue;
                        }
                        // The links from one pill into one column are kept if any of them is the
                        // answer; only when every one is wrong is the whole set reported, with a
                        // fix that removes them.
                        boolean anyRight = false;
                        int size = linked.size();
                        for (int i = 0; i < size; i++) {
                            int other = ((Number) linked.get(i)).intValue();
                            if (BoardSolver.positionOf(data, cell) == BoardSolver.positionOf(data, other)) {
                                anyRight = true;
                                break;
                            }
                        }
                        if (anyRight) {
                            continue;
                        }
                        String text = TextUtil.concat("None of ", ClueText.valueNameOf(data, cell), "'s lines to a ",
                                group == 0 ? "person"
                                : (String) PuzzleData.CATEGORY_NOUNS.get(((Number) groups.get(group - 1)).intValue()),
                                " is the right one, so they can't be kept.");
                        LinkedHashSet cells = LinkedSetUtil.union(SharedUtils.singletonSet(cell), linked);
                        LinkedHashSet highlighted = LinkedSetUtil.union(SharedUtils.singletonSet(cell), linked);
                        LinkListAction fix = new LinkListAction(linked, cell, (byte) 1);
                        RangeAction target = new RangeAction(range, cell, data, (byte) 9);
                        mistake = new Explanation("mistake", "One of your marks doesn't fit.", text, cells, noCells,
                                highlighted, true, fix, target, 128);
                        break links;
                    }
                }
            }
            if (mistake != null) {
                return mistake;
            }
            // Re-solves from the player's marks and renders the board the solver arrives at;
            // further hints are looked for only when that board has no unique solution.
            WhosWhoState eliminations = BoardSolver.renderBoard(gk, BoardSolver.solve(gk));
            String eliminationRules = eliminations.marks;
            List eliminatedNames = eliminations.names;
            SettingsModel hint;
            if (!ClueText.hasUniqueSolution(eliminations)) {
                List eliminatedGroups = eliminations.groups;
                int k2 = eliminatedNames.size();
                int length = eliminationRules.length();
                hint = null;
                for (int index = 0; index < length; index++) {
                    char markAt = eliminationRules.charAt(index);
                    if (markAt == '.') {
                        continue;
                    }
                    // Decoded as in decodePair: with k2 = 4 and 3 categories, index 29 is person
                    // 2, category 1 and item 1, and the item's pill is (1+1)*4+1 = 9.
                    int slot = index / k2;
                    int person = slot / eliminatedGroups.size();
                    int group = slot % eliminatedGroups.size();
                    int item = index % k2;
                    boolean correct = ((Number) ((List) eliminations.answer.get(group)).get(person)).intValue() == item;
                    // Reports a link 'o' that is not the answer, or an anti-link 'x' that is, with
                    // text suited to each kind.
                    if ((markAt != 'o' || !correct) && (markAt != 'x' || correct)) {
                        int target = (group + 1) * k2 + item;
                        String name = (String) eliminatedNames.get(person);
                        List cells = ListUtils2.listOf(index);
                        Set focus = SharedUtils.singletonSet(slot);
                        Set highlighted = SharedUtils.singletonSet(slot);
                        String text;
                        if (markAt == 'o') {
                            text = name + " can't " + ClueText.describeBeing(eliminations, target)
                                    + ": no way of keeping every clue does. Take that line away.";
                        } else {
                            text = name + " has to " + ClueText.describeBeing(eliminations, target)
                                    + ": every way of keeping the clues needs it. Clear that dashed line.";
                        }
                        hint = new SettingsModel("mistake", null, null, cells, focus, noCells, highlighted,
                                "One of your marks doesn't fit the clues.", text, 6);
                        break;
                    }
                }
                // With no wrong mark, ClueDescriber supplies the next deduction from the solver's
                // marks.
                if (hint == null) {
                    hint = ClueDescriber.findHint(eliminations, eliminationRules);
                }
            } else {
                hint = null;
            }
            // Any hint found, a "mistake" hint included, is returned as an explanation.
            if (hint != null) {
                return explainHint(gk, hint);
            }
            return null;
        }
        return null;
    }

    @Override
    public final long puzzleId() {
        return 4286868653L;
    }

    @Override
    public final String getId() {
        return "whoswho";
    }

    @Override
    public final String description() {
        return "Match everyone to everything from the clues";
    }

    @Override
    public final List keyboardHelp() {
        return keyboardLines;
    }

    @Override
    public final void renderPuzzle(ItemState state, Callback onMove, boolean locked, UiComposer $composer, int $changed) {
        state.getClass();
        onMove.getClass();
        $composer.startRestartGroup(-1359594862);
        int dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changedInstance(onMove) ? 32 : 16)
                | ($composer.changed(locked) ? 256 : 128) | ($composer.changed(this) ? 2048 : 1024);
        // The dirty flags record which arguments changed; when none did and recomposition allows
        // it, the body is skipped and the previous output kept.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Grid3 gk = (Grid3) state;
            String id = gk.id;
            WhosWhoState data = gk.state;
            BoardInfo theme = (BoardInfo) $composer.consume(BoardLocals.LOCAL_BOARD_INFO);
            // The solve is remembered and redone only when the board id or data changes, or on
            // first composition.
            boolean boardChanged = $composer.changed(id) | $composer.changed(data);
            Object solvedValue = $composer.rememberedValue();
            EmptyMarker empty = RememberMarkers.EMPTY;
            if (boardChanged || solvedValue == empty) {
                solvedValue = BoardSolver.solve(gk);
                $composer.updateRememberedValue(solvedValue);
            }
            GridLookup eliminated = (GridLookup) solvedValue;
            // The rendered elimination board is remembered per solver result, so it is rebuilt
            // only when the solve is.
            boolean lookupChanged = $composer.changed(eliminated);
            Object eliminatedValue = $composer.rememberedValue();
            if (lookupChanged || eliminatedValue == empty) {
                eliminatedValue = BoardSolver.renderBoard(gk, eliminated);
                $composer.updateRememberedValue(eliminatedValue);
            }
            WhosWhoState eliminations = (WhosWhoState) eliminatedValue;
            Object[] selectionInputs = new Object[0];
            Object selectionFactory = $composer.rememberedValue();
            if (selectionFactory == empty) {
                selectionFactory = new PuzzleLevelSource((byte) 7);
                $composer.updateRememberedValue(selectionFactory);
            }
            MutableValue selectionState = SaveableState.rememberSaveableWith(selectionInputs, colorScheme,
                    (fn0) selectionFactory, $composer, 384);
            BoundedItem boundedItem = (BoundedItem) selectionState.getValue();
            int selection = boundedItem.start;
            // A stored selection is kept only when it was made on this exact board object, or when
            // no board is stored and the saved hash equals this board's hashCode; any other
            // selection becomes -1.
            if (selection >= 0) {
                Grid3 model = boundedItem.model;
                // A stored selection only applies to the board it was made on
                if (model != gk && (model != null || boundedItem.end != gk.hashCode())) {
                    selection = -1;
                }
            } else {
                selection = -1;
            }
            boolean dataChanged = $composer.changed(data);
            Object pendingValue = $composer.rememberedValue();
            // The pending value goes back to null whenever the puzzle data changes.
            if (dataChanged || pendingValue == empty) {
                pendingValue = StateFactory2.mutableValueOf(null);
                $composer.updateRememberedValue(pendingValue);
            }
            MutableValue pending = (MutableValue) pendingValue;
            Object[] firstInputs = new Object[0];
            Object firstFactory = $composer.rememberedValue();
            if (firstFactory == empty) {
                firstFactory = new PuzzleLevelSource((byte) 8);
                $composer.updateRememberedValue(firstFactory);
            }
            CoroutineScopeRef coroutineScopeRef = (CoroutineScopeRef) SaveableState.rememberSaveable(firstInputs,
                    (fn0) firstFactory, $composer, 48);
            Object[] secondInputs = new Object[0];
            Object secondFactory = $composer.rememberedValue();
            if (secondFactory == empty) {
                secondFactory = new PuzzleLevelSource((byte) 9);
                $composer.updateRememberedValue(secondFactory);
            }
            CoroutineScopeRef coroutineScopeRef2 = (CoroutineScopeRef) SaveableState.rememberSaveable(secondInputs,
                    (fn0) secondFactory, $composer, 48);
            Object[] thirdInputs = new Object[0];
            Object thirdFactory = $composer.rememberedValue();
            if (thirdFactory == empty) {
                thirdFactory = new PuzzleLevelSource((byte) 10);
                $composer.updateRememberedValue(thirdFactory);
            }
            MutableValue checkState = (MutableValue) SaveableState.rememberSaveable(thirdInputs,
                    (fn0) thirdFactory, $composer, 48);
            Boolean solved = gk.isSolved();
            // The check effect is rebuilt when the state argument changed or its remembered
            // holders did, and launchedEffect reruns it whenever the solved flag flips.
            boolean effectChanged = (dirty & 0xe) == 4 | $composer.changed(checkState) | $composer.changed(coroutineScopeRef);
            Object effect = $composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new CheckAction(gk, checkState, coroutineScopeRef, null, (byte) 5);
                $composer.updateRememberedValue(effect);
            }
            ListUtils2.launchedEffect((SuspendBlock) effect, $composer, solved);
            HintPaint highlight = LocalDarkTheme.rememberHintPaint(0, 7, 0L, $composer);
            boolean dark = ThemeColors.isDark(theme);
            List names = data.names;
            List clueList = data.clues;
            // A clue is flagged when ClueText.canSatisfy finds it can no longer hold given the
            // solver's remaining candidates.
            WordPuzzle candidates = ClueText.parseGrid(names.size(), data.groups.size(), eliminations.marks);
            SolverGrid model = ClueText.toSolverState(data);
            int clueCount = clueList.size();
            boolean[] notSatisfiable = new boolean[clueCount];
            for (int i = 0; i < clueCount; i++) {
                notSatisfiable[i] = !ClueText.canSatisfy(model, candidates, (Clue) clueList.get(i));
            }
            // The three clue masks are remembered against the board id: unsatisfiable clues, then
            // the solver's forced and blocked arrays.
            boolean[] matchedClues = Ranges.rememberMask(notSatisfiable, clueList, id, $composer);
            boolean[] satisfiesMarks = Ranges.rememberMask(eliminated.forced, clueList, id, $composer);
            boolean[] missingMarks = Ranges.rememberMask(eliminated.blocked, clueList, id, $composer);
            // All state computed above goes to the content lambda, which draws the rows, labels
            // and clues.
            ListUtils2.render(ListUtils2.composableLambda(2015589797, new LinksGroupContent(locked, coroutineScopeRef,
                    selection, pending, gk, eliminated, coroutineScopeRef2, onMove, selectionState, data, matchedClues,
                    highlight, dark, satisfiesMarks, missingMarks), $composer), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On a restart, this method is called again with the same arguments.
            endRestartGroup.updateBlock = new PuzzleRenderAction(this, state, onMove, locked, $changed, (byte) 10);
        }
    }

    @Override
    public final List categories() {
        return (List) lazyCategories.getValue();
    }

    @Override
    public final String hintText(ItemState state) {
        // Rates difficulty by solving from an empty candidate grid, one deduction at a time, and
        // keeping the largest flags value among the steps.
        SolverGrid model = ClueText.toSolverState(((Grid3) state).state);
        WordPuzzle eliminations = ClueText.newCandidateGrid(model.width, model.height);
        int maxEliminations = 0;
        Number result;
        // The hardest step needed to solve without guessing, or null when deduction gets stuck
        while (true) {
            // A complete grid ends the loop with the largest step; a conflict, or no deduction
            // found, ends it with null.
            if (eliminations.isComplete()) {
                result = maxEliminations;
                break;
            }
            if (ClueText.findConflict(model, eliminations) == null) {
                GridConfig2 deduction = ClueText.findDeduction(model, eliminations, 2);
                if (deduction != null) {
                    maxEliminations = Math.max(maxEliminations, deduction.flags);
                    ClueText.removeCandidates(eliminations, deduction);
                    continue;
                }
            }
            result = null;
            break;
        }
        if (result != null) {
            // A largest step of 0 or 1 gives no text. Example: steps rated 1, 3, 2 give 3, which
            // selects CLUE_KINDS entry 3.
            if (result.intValue() <= 1) {
                result = null;
            }
            if (result != null) {
                int kind = result.intValue();
                return (String) ClueDescriber.CLUE_KINDS.get(kind);
            }
        }
        return null;
    }

    @Override
    public final String successMessage(ItemState state) {
        Grid3 gk = (Grid3) state;
        if (gk.isSolved()) {
            GridLookup lookup = BoardSolver.solve(gk);
            int columnCount = gk.columnCount();
            // Scans every true person-item pair; the first one not drawn as a link ('o', '>' or
            // '<') means the player got there by elimination.
            for (int i = 0; i < columnCount; i++) {
                int cellCount = gk.cellCount();
                for (int other = gk.columnCount(); other < cellCount; other++) {
                    if (lookup.relation(i, other) == 1) {
                        char c = gk.markAt(i, other);
                        // A true pair the player never linked: solved by elimination
                        if (c != 'o' && c != '>' && c != '<') {
                            List messages = solvedMessages;
                            int size = messages.size();
                            // The message is picked at random; a board where every true pair was
                            // linked gets null.
                            return (String) messages.get(RandomDefaults.DEFAULT.nextInt(size));
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void renderHeader(UiModifier modifier, UiComposer $composer, int $changed) {
        modifier.getClass();
        $composer.startRestartGroup(940250955);
        int i;
        // When the caller has not already supplied the modifier's change state, it is worked out
        // here before the skip check.
        if (($changed & 6) == 0) {
            i = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if ($composer.shouldExecute(i & 1, (i & 3) != 2)) {
            BoardInfo theme = (BoardInfo) $composer.consume(BoardLocals.LOCAL_BOARD_INFO);
            boolean dark = ThemeColors.isDark(theme);
            // Draws the banner centred in a box that fills the given modifier.
            Draw.box(modifier, LayoutKeys.CENTER, ListUtils2.composableLambda(1830716725, new WhosWhoBanner(theme, dark), $composer),
                    $composer, i & 0xe | 0xc30, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposableThunk(this, modifier, $changed, (byte) 17);
        }
    }

    @Override
    public final String title() {
        return "Who's Who";
    }

    // The "which of them" text drawn in a person's row for each other category.
    public final void renderMarkCells(Grid3 gk, GridLookup lookup, int person, float columnWidth, float rowHeight, float cellInset, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1177055503);
        int i;
        if (($changed & 6) == 0) {
            i = ((($changed & 8) == 0 ? $composer.changed(gk) : $composer.changedInstance(gk)) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 0x30) == 0) {
            i |= (($changed & 0x40) == 0 ? $composer.changed(lookup) : $composer.changedInstance(lookup)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            i |= $composer.changed(person) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            i |= $composer.changed(columnWidth) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            i |= $composer.changed(rowHeight) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            i |= $composer.changed(cellInset) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            i |= $composer.changed(this) ? 1048576 : 524288;
        }
        // Works out which columns this row shows: this one first, then every other category index.
        if ($composer.shouldExecute(i & 1, (0x92493 & i) != 599186)) {
            WhosWhoState data = gk.state;
            int itemCount = data.names.size();
            BoardInfo theme = (BoardInfo) $composer.consume(BoardLocals.LOCAL_BOARD_INFO);
            List ordering = ListUtils2.listOf(person);
            NumberProgression groupRange = new NumberRange(0, data.groups.size(), 1);
            ArrayList otherGroups = new ArrayList<>();
            Iterator it = groupRange.iterator();
            while (((NumberIterator) it).hasMore) {
                Object element = ((NumberIterator) it).next();
                if (((Number) element).intValue() != person) {
                    otherGroups.add(element);
                }
            }
            // Column positions follow this order, so this group's own column sits at x = 0 and
            // draws no text.
            ArrayList columns = CollectionUtils.plus(ordering, otherGroups);
            for (int row = 0; row < itemCount; row++) {
                $composer.startReplaceGroup(1573950272);
                Iterator iterator = columns.iterator();
                int col = 0;
                while (iterator.hasNext()) {
                    $composer.startReplaceGroup(1547850852);
                    int nextCol = col + 1;
                    int group = ((Number) iterator.next()).intValue();
                    int cell = person * itemCount + row;
                    // A cell gets text only when its pill has no link into that category; the pill
                    // is the row-th item of the person-th column.
                    if (group != person && lookup.groupLink(cell, group) < 0) {
                        int start = group * itemCount;
                        NumberProgression range = Ranges.rangeUntil(start, start + itemCount);
                        ArrayList partners = new ArrayList<>();
                        Iterator membership = range.iterator();
                        while (((NumberIterator) membership).hasMore) {
                            Object element = ((NumberIterator) membership).next();
                            // Partners are the items of that category the solver has not ruled out
                            // (relation -1).
                            if (lookup.relation(cell, ((Number) element).intValue()) != -1) {
                                partners.add(element);
                            }
                        }
                        String text;
                        // When no item is ruled out the text is "any"; otherwise the partner names
                        // are joined with spaces, and "none left" appears when no partner remains.
                        if (partners.size() == itemCount) {
                            $composer.startReplaceGroup(1548161560);
                            $composer.endGroup(false);
                            text = "any";
                        } else {
                            $composer.startReplaceGroup(1573960262);
                            boolean dataChanged = $composer.changedInstance(data);
                            Object formatter = $composer.rememberedValue();
                            if (dataChanged || formatter == RememberMarkers.EMPTY) {
                                formatter = new ItemNameFormatter(data, (byte) 0);
                                $composer.updateRememberedValue(formatter);
                            }
                            text = CollectionUtils.joinToString(partners, " ", null, null, (Callback) formatter, 30);
                            if (text.length() == 0) {
                                text = "none left";
                            }
                            $composer.endGroup(false);
                        }
                        // Cells sit on a grid of columnWidth by rowHeight, moved down by
                        // headerHeight.
                        float x = col * columnWidth;
                        float y = row * rowHeight + headerHeight;
                        UiModifier cellModifier = ModifierUtils.paddingAxis(SizeModifiers.wrapContent(ModifierUtils.applyInset(
                                SizeModifiers.size(ModifierDefaults.offset(BaseModifier.EMPTY, x, y), columnWidth, rowHeight),
                                cellInset), 3), 3.0F, 0.0F, 2);
                        long fontSize = ListUtils2.toSp(((DpValue) DpMath.bound(11.0F, new DpValue(0.22F * rowHeight))).value, $composer);
                        long lineHeight = ListUtils2.toSp(((DpValue) DpMath.bound(13.0F, new DpValue(rowHeight * 0.27F))).value, $composer);
                        long color;
                        // The empty colour marks a pill with no partners left; the filled colour
                        // marks one that still has choices.
                        if (partners.isEmpty()) {
                            color = theme.empty;
                        } else {
                            color = theme.filled;
                        }
                        TextComposables.text(text, cellModifier, color, null, fontSize, null, 0L, null, new TextAlignValue(3),
                                lineHeight, 1, false, 3, 0, null, $composer, 0, 24960, 238568);
                        $composer.endGroup(false);
                    } else {
                        $composer.endGroup(false);
                    }
                    col = nextCol;
                }
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DrawStep(this, gk, lookup, person, columnWidth, rowHeight, cellInset, $changed);
        }
    }

    /**
     * Draws a rounded, clickable pill that shows label as 13sp text, or runs content when label is
     * null.
     */
    public final void renderLabel(String label, boolean held, ComposableContent content, Supplier onClick, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(35553740);
        int i = ($composer.changed(held) ? 32 : 16) | $changed;
        int defaultContent = $default & 4;
        ComposableContent content2;
        // When the content argument was left to default, EMPTY_CONTENT is used, so a null label
        // with no content draws an empty pill.
        if (defaultContent != 0) {
            i |= 0x180;
            content2 = content;
        } else if (($changed & 0x180) == 0) {
            content2 = content;
            i |= $composer.changedInstance(content) ? 256 : 128;
        } else {
            content2 = content;
        }
        int $dirty = i | ($composer.changedInstance(onClick) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (defaultContent != 0) {
                content2 = ModifierDefaults.EMPTY_CONTENT;
            }
            BoardInfo boardInfo = (BoardInfo) $composer.consume(BoardLocals.LOCAL_BOARD_INFO);
            RoundedShape shape = RoundedShapes.rounded(14.0F);
            // A held pill is filled with the highlight colour; otherwise the outline colour at
            // half alpha is used.
            UiModifier modifier = ModifierUtils.padding(ClickModifiers.clickable(Backgrounds.background(
                    ClickModifiers.clip(BaseModifier.EMPTY, shape),
                    held ? boardInfo.highlight : ColorUtil.withAlpha(0.5F, boardInfo.outline), ModifierDefaults.RECTANGLE),
                    false, null, null, onClick, 15), 10.0F, 4.0F);
            MeasurePolicy2 measurePolicy = BoxLayout.measurePolicy(LayoutKeys.CENTER, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, $composer, localMap);
            Integer key = hashCode;
            NodeUpdater.set(LayoutKeys.SET_COMPOSITE_KEY, $composer, key);
            NodeUpdater.init($composer, LayoutKeys.INIT);
            NodeUpdater.set(LayoutKeys.SET_MODIFIER, $composer, materialized);
            if (label == null) {
                $composer.startReplaceGroup(-300351880);
                content2.invoke($composer, $dirty >> 6 & 0xe);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-720946437);
                long size = TextUnits.sp(13);
                TextComposables.text(label, null, held ? boardInfo.onHighlight : boardInfo.filled, null, size, null, 0L, null,
                        null, 0L, 0, false, 1, 0, null, $composer, 24582, 24576, 245738);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ContentWrapper2(this, label, held, content2, onClick, $changed, $default);
        }
    }

    /**
     * Draws the clue list in a lazy column and scrolls it to the first clue the current hint
     * highlights.
     */
    public final void renderClueGroup(WhosWhoState data, boolean[] notSatisfiable, BoardHighlight eliminated, long lineColor, LazyValue2 clueLabels, boolean locked, boolean boardLocked, UiModifier ctaModifier, Callback showHint, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1447949279);
        int i2 = $changed | ($composer.changed(data) ? 4 : 2) | ($composer.changedInstance(notSatisfiable) ? 32 : 16)
                | ($composer.changed(eliminated) ? 256 : 128) | ($composer.changed(lineColor) ? 2048 : 1024)
                | ($composer.changed(clueLabels) ? 16384 : 8192) | ($composer.changed(locked) ? 131072 : 65536)
                | ($composer.changed(boardLocked) ? 1048576 : 524288) | ($composer.changed(ctaModifier) ? 8388608 : 4194304)
                | ($composer.changedInstance(showHint) ? 67108864 : 33554432);
        if ($composer.shouldExecute(i2 & 1, (i2 & 0x2492493) != 38347922)) {
            BoardInfo boardInfo = (BoardInfo) $composer.consume(BoardLocals.LOCAL_BOARD_INFO);
            ListScrollState listState = ListStates.remember($composer);
            // First clue that is highlighted, so the list can scroll to it
            Iterator iterator = ListUtils2.indices(data.clues).iterator();
            Object found;
            Set strong;
            int key;
            do {
                if (!((NumberIterator) iterator).hasMore) {
                    found = null;
                    break;
                }
                found = ((NumberIterator) iterator).next();
                int index = ((Number) found).intValue();
                strong = eliminated.strong;
                // Clue i appears in the highlight sets as i + 1000, the range mapIndices leaves
                // unchanged.
                key = index + 1000;
            } while (!strong.contains(key) && !eliminated.soft.contains(key));
            Integer index = (Integer) found;
            boolean scrollChanged = $composer.changed(index) | $composer.changed(listState);
            Object scrollEffect = $composer.rememberedValue();
            EmptyMarker empty = RememberMarkers.EMPTY;
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ClipboardCopyContinuation(index, listState, null, (byte) 5);
                $composer.updateRememberedValue(scrollEffect);
            }
            // The scroll effect reruns when the index of the first highlighted clue changes, and
            // is null when no clue is highlighted.
            ListUtils2.launchedEffect((SuspendBlock) scrollEffect, $composer, index);
            UiModifier padded = ModifierUtils.paddingAxis(ctaModifier, 0.0F, 6.0F, 1);
            boolean contentChanged = (i2 & 0xe) == 4 | (i2 & 0x380) == 256 | (i2 & 0x1c00) == 2048 | (0xe000 & i2) == 16384
                    | $composer.changedInstance(notSatisfiable) | $composer.changed(boardInfo) | (0x380000 & i2) == 1048576
                    | (0xe000000 & i2) == 67108864 | (i2 & 0x70000) == 131072;
            Object content = $composer.rememberedValue();
            // The item content is rebuilt whenever any argument it captures changes.
            if (contentChanged || content == empty) {
                content = new PourListItems(data, eliminated, lineColor, clueLabels, notSatisfiable, boardInfo, boardLocked, showHint, locked);
                $composer.updateRememberedValue(content);
            }
            LazyLists.column(0, 508, null, null, null, null, (Callback) content, $composer, listState, padded, null, false, false);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ContentWrapper(this, data, notSatisfiable, eliminated, lineColor, clueLabels, locked, boardLocked, ctaModifier, showHint, $changed);
        }
    }

    /**
     * Draws one person's rows as a single clickable box, placing each pill in the row given by
     * solveAssignment.
     */
    public final void renderPersonRow(Grid3 gk, GridLookup lookup, int person, Integer selected, boolean showAnswer, int rowHeight, boolean[] notSatisfiable, boolean[] satisfiesMarks, BoardHighlight eliminated, long lineColor, LazyValue2 clueLabels, boolean locked, boolean enabled, Callback onTap, Composer $composer, int $changed) {
        $composer.startRestartGroup(719198633);
        int $dirty = $changed | ($composer.changed(gk) ? 4 : 2) | ($composer.changedInstance(lookup) ? 32 : 16)
                | ($composer.changed(person) ? 256 : 128) | ($composer.changed(selected) ? 2048 : 1024)
                | ($composer.changed(showAnswer) ? 16384 : 8192) | ($composer.changed(rowHeight) ? 131072 : 65536)
                | ($composer.changedInstance(notSatisfiable) ? 1048576 : 524288)
                | ($composer.changedInstance(satisfiesMarks) ? 8388608 : 4194304)
                | ($composer.changed(eliminated) ? 67108864 : 33554432) | ($composer.changed(lineColor) ? 536870912 : 268435456);
        int $dirty2 = 0x6000 | ($composer.changed(clueLabels) ? 4 : 2) | ($composer.changed(locked) ? 32 : 16)
                | ($composer.changed(enabled) ? 256 : 128) | ($composer.changedInstance(onTap) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty2 & 0x2493) != 9362)) {
            WhosWhoState data = gk.state;
            int categorySize = data.names.size();
            int columnCount = data.groups.size() + 1;
            BoardInfo boardInfo = (BoardInfo) $composer.consume(BoardLocals.LOCAL_BOARD_INFO);
            boolean dark = (Boolean) $composer.consume(LocalDarkTheme.LOCAL_DARK);
            // With showAnswer set, pills are placed by the solver's relations; without it, by
            // their position in their column.
            ValuePair pair = solveAssignment(gk, lookup, showAnswer);
            int[] rows = (int[]) pair.first;
            boolean[] certain = (boolean[]) pair.second;
            FillModifier fill = SizeModifiers.FILL;
            Object rememberedValue = $composer.rememberedValue();
            EmptyMarker empty = RememberMarkers.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new NodeState();
                $composer.updateRememberedValue(rememberedValue);
            }
            NodeState interactionSource = (NodeState) rememberedValue;
            // A new tap handler is made only when onTap changes; the interaction source lasts for
            // the whole composition.
            boolean tapChanged = ($dirty2 & 0x1c00) == 2048;
            Object tapHandler = $composer.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new TapForwarder(onTap, (byte) 7);
                $composer.updateRememberedValue(tapHandler);
            }
            Draw.box(ClickModifiers.clickableWithSource(fill, interactionSource, null, enabled, null, tapHandler, 24), null,
                    ListUtils2.composableLambda(-724227821,
                    new PersonRowsContent(columnCount, categorySize, rowHeight, gk, data, locked, boardInfo, person, lookup,
                    satisfiesMarks, eliminated, notSatisfiable, lineColor, clueLabels, selected, enabled, onTap, dark, rows,
                    certain), $composer), $composer, 3072, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CellDrawAction(this, gk, lookup, person, selected, showAnswer, rowHeight, notSatisfiable, satisfiesMarks, eliminated, lineColor, clueLabels, locked, enabled, onTap, $changed);
        }
    }

    /**
     * Draws the icon and title for one column of labels.
     */
    public final void renderRowLabel(WhosWhoState data, int row, boolean tinted, UiModifier ctaModifier, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1360735349);
        int i = ($composer.changed(data) ? 4 : 2) | $changed | ($composer.changed(row) ? 32 : 16) | ($composer.changed(tinted) ? 256 : 128);
        if (($changed & 0xc00) == 0) {
            i |= $composer.changed(ctaModifier) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(i & 1, (i & 0x2493) != 9362)) {
            IconPainter drawer = IconPainter.INSTANCE;
            // Row 0 is the person column, with icon -1 and title "Person"; row r shows the
            // category data.groups[r-1].
            int group = row == 0 ? -1 : ((Number) data.groups.get(row - 1)).intValue();
            List hues = columnOffsets;
            drawer.Icon(group, ThemeColors.hueColor(((Number) hues.get(row % hues.size())).floatValue(), tinted), tinted,
                    row == 0 ? "Person" : (String) PuzzleData.CATEGORY_TITLES.get(((Number) data.groups.get(row - 1)).intValue()), (Modifier4) ctaModifier, $composer,
                    i & 0x380 | 0x30000 | i << 3 & 0xe000);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RowLabelAction(this, data, row, tinted, ctaModifier, $changed);
        }
    }
}
