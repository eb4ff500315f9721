/*
 * Runs a digit-removal puzzle on a square grid: each row and column has a target, and the player
 * marks digits as removed ('x') or circled ('o') until every line's remaining digits add up to it.
 * generatePuzzle draws seeded random boards and keep patterns, rejects any line that keeps none or
 * all of its cells, then asks PuzzleMath for a tier and an exhaustive solve, accepting a board
 * only when its single solution is the drawn pattern. findMistake grades the marks against that
 * stored pattern before passing the board to HintSolver. drawBoard, buildLabels, renderPreview and
 * renderScreen draw the board, using one line numbering shared with PuzzleMath.lineTarget: rows
 * 0..n-1, then columns n..2n-1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless implementation of GameType; INSTANCE is the shared object, and the static help lists,
 * label holder and preview board below are shared by every caller.
 */
public final class TallyPuzzle implements GameType {

    public static final TallyPuzzle INSTANCE = new TallyPuzzle();

    @Override
    public String getId() {
        return "tally";
    }

    @Override
    public String getTitle() {
        return "Tally";
    }

    @Override
    public String getDescription() {
        return "Keep the numbers that make every sum";
    }

    @Override
    public long getAccentColor() {
        // The same literal is turned into the toolbar accent in renderScreen, so the two must be
        // changed together to keep the screen's accent equal to the colour reported here.
        return 4288832642L;
    }

    /**
     * Shown to the player in this order; the last line's promise of one answer is what
     * generatePuzzle enforces by rejecting any candidate whose solve count is not exactly one.
     */
    public static final List helpLines = Collections2.listOf(new String[]{
            "The number beside each row, and under each column, is its target.",
            "Remove numbers so that what is left in every row and every column adds up to its target.",
            "Pick Remove or Keep under the board and tap numbers; double-tap or long-press for the other. Drag along a row or column to sweep several at once.",
            "Keep circles a number you are sure of. It is only a note: a circled number counts exactly like any other left in.",
            "Solved when every row and column adds up. Every board has one answer, found without guessing."});

    @Override
    public List getHelpLines() {
        return helpLines;
    }

    /**
     * Text only; the key handling itself comes from TallyKeys.boardInput with TallyKeys.BINDINGS,
     * wired up in renderScreen.
     */
    public static final List controlsHelp = Collections2.singletonList(
            "Arrows move, X removes, K circles, Space cycles, Backspace clears; Shift+arrow carries a mark along.");

    @Override
    public List getControlsHelp() {
        return controlsHelp;
    }

    @Override
    public PuzzleState generatePuzzle(long seed, Difficulty2 difficulty) {
        TallyState puzzle;
        int ordinal = 0;
        while (true) {
            // Reaching 2000 attempts leaves puzzle null, which sends control to the fixed boards
            // after the loop.
            if (!(ordinal < 2000)) {
                puzzle = null;
                break;
            }
            SizeSpec size;
            // Difficulty ordinal 0, 1 and 2 choose side 5, 6 and 7 and required tier 0, 1 and 2;
            // any other ordinal is reported through Check.unreachable and the method returns null.
            switch (difficulty.ordinal()) {
                case 0 -> {
                    size = new SizeSpec(5, 0);
                }
                case 1 -> {
                    size = new SizeSpec(6, 1);
                }
                case 2 -> {
                    size = new SizeSpec(7, 2);
                }
                default -> {
                    Check.unreachable();
                    return null;
                }
            }
            // Each attempt gets its own stream: seed 100 on attempt 3 uses 103. Streams overlap
            // between nearby seeds, since seed 101 on attempt 2 also uses 103.
            SeededRandom rng = new SeededRandom(seed + ordinal);
            byte n = size.size;
            // Side 5, 6 and 7 give 25, 36 and 49 cells; 49 stays within the 64 bits of
            // SolutionBits.value read further down.
            int total = n * n;
            char[] all = new char[total];
            for (int i = 0; i < total; i++) {
                // 48 is the character code of '0', so a drawn value v is stored as the character
                // of digit v and the board travels as a string of digit characters.
                all[i] = (char) (rng.nextInRange(1, 9) + 48);
            }
            char[] keepChars = new char[total];
            for (int i = 0; i < total; i = i + 1) {
                // '1' marks a cell the answer keeps and '0' one it removes; a draw under 580 keeps
                // the cell, so with draws spread evenly over 0..999 about 58 percent of cells are
                // kept.
                keepChars[i] = (rng.nextBelow(1000) < 580 ? (char) 49 : (char) 48);
            }
            // Rows and columns share one numbering, rows first and columns after, so a side of 6
            // gives 12 lines to check.
            int totalLines = n << 1;
            // Every row and column has to keep some, but not all, of its numbers.
            int line = 0;
            // Leaves with a built board only after all lines pass; the first failing line sets
            // puzzle to null and abandons the candidate.
            while (true) {
                if (line >= totalLines) {
                    puzzle = new TallyState(n, new String(all), new String(keepChars), null, 24, 0);
                    break;
                }
                // Gets the cell indices of this line, which index keepChars in the same row-major
                // order used to fill it.
                ArrayList cells = Layouts.lineCells(n, n, line);
                int kept;
                if (cells.isEmpty()) {
                    kept = 0;
                } else {
                    int count = cells.size();
                    kept = 0;
                    int j = 0;
                    while (j < count) {
                        Object cell = cells.get(j);
                        j++;
                        // Counts kept cells in the line; the ++kept < 0 test reports an int
                        // overflow through Collections2.countOverflow and throws, which a line of
                        // at most seven cells cannot reach.
                        if (keepChars[((Number) cell).intValue()] == '1' && ++kept < 0) {
                            Collections2.countOverflow();
                            throw null;
                        }
                    }
                }
                // A line that keeps nothing or everything rejects the whole candidate: in a 5x5
                // board a row patterned 11111 has kept == 5 == n and is dropped.
                boolean allOrNothing = kept == 0;
                boolean isFull = kept == n;
                if (allOrNothing || isFull) {
                    puzzle = null;
                    break;
                }
                line = line + 1;
            }
            if (puzzle != null) {
                // A null tier or one different from the difficulty's required tier rejects the
                // candidate; getVariantName later reads the same tier to name the board.
                Integer uniqueness = PuzzleMath.tier(puzzle);
                if (uniqueness != null && uniqueness.intValue() == size.tier) {
                    int side = puzzle.size;
                    // digits is the flat row-major board; row i, column j sits at i * side + j, so
                    // side 6, row 2, column 3 is index 15.
                    int[] digits = PuzzleMath.digits(puzzle);
                    ArrayList rowSums = PuzzleMath.rowTargets(puzzle);
                    ArrayList rows = new ArrayList<>(side);
                    for (int i = 0; i < side; i = i + 1) {
                        int[] newRow = new int[side];
                        for (int j = 0; j < side; j = j + 1) {
                            newRow[j] = digits[i * side + j];
                        }
                        // Each row's digits, a zeroed array of length side and the row's target go
                        // to rowOptions; the results, one per row in order, are what solve
                        // searches through.
                        rows.add(PuzzleMath.rowOptions(newRow, new int[side], ((Number) rowSums.get(i)).intValue()));
                    }
                    // One extra row so that suffix[side] stays all zero and the loop below can
                    // read suffix[c + 1] when c is the last row.
                    int suffixRows = side + 1;
                    int[][] suffix = new int[suffixRows][];
                    for (int k = 0; k < suffixRows; k = k + 1) {
                        suffix[k] = new int[side];
                    }
                    // Filled bottom-up so suffix[c][i] is column i's digit total over rows c
                    // through side-1. For side 2 with digits 1,2 / 3,4: suffix[2] = {0,0},
                    // suffix[1] = {3,4}, suffix[0] = {4,6}.
                    for (int c = side - 1; -1 < c; c = c - 1) {
                        for (int i = 0; i < side; i = i + 1) {
                            suffix[c][i] = suffix[c + 1][i] + digits[c * side + i];
                        }
                    }
                    // sums and chosen are scratch arrays sized to the side, handed to solve
                    // together with the row options and column suffix totals; the last argument
                    // starts the search at row 0.
                    int[] sums = new int[side];
                    int[] chosen = new int[side];
                    Counter counter = new Counter();
                    SolutionBits firstSolution = new SolutionBits();
                    // solve leaves the solution count in counter and the first solution in
                    // firstSolution as bits, bit i for cell i as read back below.
                    PuzzleMath.solve(counter, side, firstSolution, chosen, rows, sums, digits, rowSums, suffix, 0);
                    Object r;
                    // Only a count of exactly one produces a Match; zero and any count of two or
                    // more produce other result objects, which the check further down rejects
                    // alike.
                    switch (counter.count) {
                        case 0 -> {
                            r = Ambiguous.INSTANCE;
                        }
                        case 1 -> {
                            int cellCount = side * side;
                            char[] cells = new char[cellCount];
                            for (int i = 0; i < cellCount; i = i + 1) {
                                // A set bit keeps the cell: value 5, binary 101, gives '1', '0',
                                // '1' for cells 0, 1 and 2.
                                cells[i] = ((firstSolution.value >> i & 1L) == 1L ? '1' : '0');
                            }
                            r = new Match(new String(cells));
                        }
                        default -> {
                            r = Failure.INSTANCE;
                        }
                    }
                    // A unique answer is not enough: it must also equal the drawn keep pattern in
                    // puzzle.solution, since findMistake grades the player's marks against that
                    // string.
                    if (!(r instanceof Match) || !Collections2.areEqual(((Match) r).solution, puzzle.solution)) {
                        puzzle = null;
                    }
                } else {
                    puzzle = null;
                }
            } else {
                puzzle = null;
            }
            // The first accepted candidate ends the search; later attempt numbers are never tried.
            if (puzzle != null) {
                break;
            }
            ordinal = ordinal + 1;
        }
        if (puzzle != null) {
            return puzzle;
        }
        // No unique board was found in time: fall back to a fixed one.
        switch (difficulty.ordinal()) {
            case 0 -> {
                return new TallyState(5, "6528823183756391353367985",
                        "1000011011111100101011110", null, 24, 0);
            }
            case 1 -> {
                return new TallyState(6, "652882318375639135336798518452972324",
                        "111001010111101010100100010111100100", null, 24, 0);
            }
            case 2 -> {
                return new TallyState(7,
                        "8666353862725172911115112116497795778175669374899",
                        "0010100000111101101010111001010000100100111111010", null, 24, 0);
            }
            default -> {
                Check.unreachable();
                return null;
            }
        }
    }

    @Override
    public String getVariantName(PuzzleState state) {
        Integer uniqueness = PuzzleMath.tier((TallyState) state);
        if (uniqueness != null && uniqueness.intValue() == 1) {
            return "every-way";
        }
        if (uniqueness != null && uniqueness.intValue() == 2) {
            return "what-if";
        }
        return null;
    }

    @Override
    public HintResult findMistake(PuzzleState puzzleState) {
        Hint3 mistake = null;
        TallyState puzzle = (TallyState) puzzleState;
        List offending = HintSolver.reasons;
        String drop = puzzle.marks;
        int side = puzzle.size;
        // A solved board gets no hint at all; mistake stays null and the method returns null.
        if (!puzzle.isSolved()) {
            String keep = puzzle.solution;
            // Scans marks from index 0 and stops at the first wrong one, so the lowest-index bad
            // cell is the one reported.
            int n = drop.length();
            int idx = 0;
            while (true) {
                if (idx < n) {
                    int i = idx;
                    // A removal ('x') is wrong where the solution keeps the cell, and a circle
                    // ('o') is wrong where it removes it; cells with any other mark character are
                    // never reported here.
                    boolean dropped = drop.charAt(i) == 'x' && keep.charAt(i) == '1';
                    boolean kept = drop.charAt(i) == 'o' && keep.charAt(i) == '0';
                    if (dropped || kept) {
                        String base = Strings2.join("The glowing ", puzzle.digitAt(i));
                        List now = Collections2.singletonList(i);
                        Set lines = MiscUtils.setOf(i);
                        // Row and column ids come after the cell indices: cells use 0..side²-1,
                        // row r is side² + r and column c is side² + side + c. For side 5, cell 7
                        // (row 1, column 2) gives row id 26 and column id 32.
                        Integer line = i / side + side * side;
                        Integer other = side * side + side + (i % side);
                        Set pair = IntArrays.toSet(new Integer[]{line, other});
                        String feedback = dropped
                                ? base + " has to stay: no way of meeting every target removes it. Put it back."
                                : base + " can't stay: no way of meeting every target keeps it. Take the circle off.";
                        // The kind "mistake" is what wrapState tests to set its first flag; the
                        // feedback text depends on which of the two wrong-mark cases was found.
                        mistake = new Hint3("mistake", null, null, now, lines, pair,
                                "One of your marks doesn't fit the targets.", feedback, 6);
                        break;
                    } else {
                        idx = idx + 1;
                    }
                } else {
                    break;
                }
            }
            // The deeper search in HintSolver runs only when every mark agrees with the stored
            // answer.
            if (mistake == null) {
                // HintSolver gets the side, flat digits, row targets and the raw marks string; if
                // it returns null, the method returns null too.
                mistake = HintSolver.findHint(side, PuzzleMath.digits(puzzle),
                        PuzzleMath.rowTargets(puzzle), drop);
            }
        }
        if (mistake != null) {
            return wrapState(puzzle, mistake);
        }
        return null;
    }

    /**
     * Packs a hint for the caller: the first flag is true only when the hint's kind is "mistake",
     * and the board's current marks string is handed to the ContinuationDispatch along with the
     * hint.
     */
    public static HintResult wrapState(TallyState state, Hint3 mistake) {
        String marks = state.marks;
        return new HintResult(mistake, mistake.kind.equals("mistake"), false, new MistakeAction(mistake, (byte) 21),
                new ContinuationDispatch(mistake, marks, (byte) 16), 12);
    }

    /**
     * getCellLabels reads this holder's value and casts it to a List on every call.
     */
    public static final LazyValue2 cellLabelsLazy;

    public static final TallyState PREVIEW_STATE;

    static {
        ByteWrapper initializer = new ByteWrapper((byte) 11);
        cellLabelsLazy = new LazyState(initializer);
        // 3x3 sample used by renderPreview: its marks string removes cells 1 and 3, circles cell 4
        // and leaves the rest unmarked, and its targets come from PuzzleMath.lineTarget.
        PREVIEW_STATE = new TallyState(3, "472935618", "101011110", ".x.xo....", 16, 0);
    }

    @Override
    public List getCellLabels() {
        return (List) cellLabelsLazy.getValue();
    }

    /** Tells for every row, then every column, whether what is left in it meets its target. */
    public static boolean[] linesMatched(TallyState state, List targets) {
        // Result has one entry per line, 2n in all, so column c's entry sits at n + c and targets
        // must use the same order.
        int lineCount = state.size << 1;
        boolean[] matched = new boolean[lineCount];
        for (int line = 0; line < lineCount; line++) {
            int side = state.size;
            ArrayList cells = Layouts.lineCells(side, side, line);
            int count = cells.size();
            int sum = 0;
            int j = 0;
            while (j < count) {
                Object cell = cells.get(j);
                j++;
                int index = ((Number) cell).intValue();
                // Circled and unmarked cells both count; only 'x' removes a digit. A row 4, 7, 2
                // with the 7 marked 'x' sums to 6 and matches a target of 6.
                sum += state.marks.charAt(index) == 'x' ? 0 : state.digitAt(index);
            }
            matched[line] = sum == ((Number) targets.get(line)).intValue();
        }
        return matched;
    }

    /**
     * Lays out the text for digits 0 through 9 and for every line target, rows then columns, in
     * the given styles. drawBoard picks a digit's label with digitLabels.get(digit), which works
     * because list position equals the digit; clueLabels keeps the line order that ClueDrawer
     * receives.
     */
    public static CellLabels buildLabels(TextLayouter measurer, TallyState state, float cell, s60 density) {
        Style digitStyle = Collections2.cellTextStyle(density, TextRole.GIVEN, cell);
        Style cornerStyle = Collections2.cellTextStyle(density, TextRole.CLUE, cell);
        NumberSpan intRange = new NumberSpan(0, 9, 1);
        // Capacity falls back to 10, the count of digits 0 to 9, when the span's size is not
        // available.
        ArrayList arrayList = new ArrayList<>(Collections2.sizeOr(intRange, 10));
        Iterator it = intRange.iterator();
        // Reads the hasNext field directly and pulls each value with nextInt, so digits are laid
        // out in ascending order.
        while (((NumberIterator) it).hasNext) {
            String digit = String.valueOf(((NumberIterator) it).nextInt());
            arrayList.add(TextLayouter.layout(measurer, digit, digitStyle, 0, 0L, 1020));
        }
        int n = state.size;
        ArrayList rowTargets = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            rowTargets.add(Integer.valueOf(PuzzleMath.lineTarget(state, i)));
        }
        ArrayList columnTargets = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            columnTargets.add(Integer.valueOf(PuzzleMath.lineTarget(state, n + i)));
        }
        // Row targets followed by column targets, so clue label k belongs to line k in the shared
        // numbering.
        ArrayList sums = CollectionUtils.concat(rowTargets, columnTargets);
        ArrayList arrayList2 = new ArrayList<>(Collections2.sizeOr(sums, 10));
        int count = sums.size();
        for (int i = 0; i < count; i++) {
            arrayList2.add(TextLayouter.layout(measurer, String.valueOf(((Number) sums.get(i)).intValue()),
                    cornerStyle, 0, 0L, 1020));
        }
        return new CellLabels(arrayList, arrayList2);
    }

    /*
     * Offsets and sizes are passed as one long holding two floats: the first in the
     * high 32 bits, the second in the low 32 bits.
     */
    public static void drawBoard(DrawScope canvas, TallyState state, float cell, CellLabels labels,
                                 boolean[] linesMet, boolean[] lineFlags, ColorSet colors,
                                 HighlightState highlight, CellAnimations anim, long flashColor) {
        // Draws in layers, each painting over the last: the themed frame, then each cell's tile,
        // digit and mark, then grid lines (classic theme only), then clues through ClueDrawer, and
        // finally dimming, outlines, halo and ring when a highlight is active.
        int size = state.size;
        String marks = state.marks;
        CellHighlight cells = highlight.cells;
        boolean noHighlight = cells.isEmpty();
        Set focus = cells.focus;
        List hues = BoardColors.HUES;
        boolean dark = BoardColors.isDark(colors);
        long dimBase = colors.highlightBase;
        long strikeColor = colors.strikeColor;
        // Hues are chosen from the digit string's hash, so a board keeps the same colours each
        // time it is drawn.
        Pair huePair = BoardColors.huesFor(state.digits.hashCode());
        float hue = ((Number) huePair.first).floatValue();
        long circleColor = BoardColors.circleColor(((Number) huePair.second).floatValue(), dark);
        long clueTint = ColorUtils.withAlpha(dark ? 0.55F : 0.3F, BoardColors.clueBase(hue, dark));
        BoardColors baseStyle = BoardColors.DEFAULT;
        BoardColors style = BoardColors.forTheme(colors);
        // In the classic theme style becomes null, which selects the plain cell branch and the
        // grid lines below and leaves out the frame.
        if (ThemeSelector.isClassicTheme()) {
            style = null;
        }
        // With cell 60: lineWidth 4.2, gap max(2, 4.2) = 4.2, corner radius 8.4 and tile side
        // 55.8; with cell 20 the gap is held at its floor of 2.
        float lineWidth = cell * 0.07F;
        float gap = Math.max(2.0F, lineWidth);
        float radius = 0.14F * cell;
        // Both halves carry the radius, so corners are circular rather than elliptical.
        long corner = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        float tileSide = cell - gap;
        long tileSize = (long) Float.floatToRawIntBits(tileSide) << 32
                | Float.floatToRawIntBits(tileSide) & 0xffffffffL;
        if (style != null) {
            long frameColor = style.frameColor;
            // The frame starts gap/2 before the board and spans size * cell + gap, extending gap/2
            // past every edge: 5 cells of 60 with gap 4.2 give origin -2.1 and side 304.2.
            float outer = -gap / 2.0F;
            long frameOffset = (long) Float.floatToRawIntBits(outer) << 32
                    | Float.floatToRawIntBits(outer) & 0xffffffffL;
            float frameSide = size * cell + gap;
            long frameSize = (long) Float.floatToRawIntBits(frameSide) << 32
                    | Float.floatToRawIntBits(frameSide) & 0xffffffffL;
            float frameRadius = 0.18F * cell;
            BoardCanvas.fillRoundRect(canvas, frameColor, frameOffset, frameSize,
                    (long) Float.floatToRawIntBits(frameRadius) << 32
                    | Float.floatToRawIntBits(frameRadius) & 0xffffffffL, null, 0.0F, 240);
        }
        int cellCount = size * size;
        for (int index = 0; index < cellCount; index++) {
            // x and y are the cell's top-left corner, from its column and row in the row-major
            // index.
            float x = index % size * cell;
            float y = index / size * cell;
            if (style != null) {
                long removedColor = style.removedColor;
                GradientBrush kept = style.keptStyle;
                float half = gap / 2.0F;
                // Tiles are inset by half the gap on each side, so neighbouring tiles stand one
                // full gap apart.
                long tileOffset = (long) Float.floatToRawIntBits(x + half) << 32
                        | Float.floatToRawIntBits(y + half) & 0xffffffffL;
                MeasuredText text = (MeasuredText) labels.digitLabels.get(state.digitAt(index));
                long textSize = text.size;
                // Centres the laid-out text in the cell; the text's width is in the high half of
                // its packed size and its height in the low half.
                float textX = DrawHelpers.centeredStart(cell, (int) (textSize >> 32), 2.0F, x);
                float textY = DrawHelpers.centeredStart(cell, (int) (textSize & 0xffffffffL), 2.0F, y);
                long textOffset = (long) Float.floatToRawIntBits(textX) << 32
                        | Float.floatToRawIntBits(textY) & 0xffffffffL;
                long cellOffset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                long cellSize = (long) Float.floatToRawIntBits(cell) << 32
                        | Float.floatToRawIntBits(cell) & 0xffffffffL;
                // An alpha of zero or less skips the cell entirely; an alpha between 0 and 1 draws
                // the cell into a translucent layer that is closed after the flash.
                float alpha = anim.alpha(index);
                if (!(alpha <= 0.0F)) {
                    if (alpha < 1.0F) {
                        DrawHelpers.saveLayerAlpha(alpha, canvas.drawState().canvas(),
                                DrawHelpers.layerBounds(cellSize, 4.0F, MiscUtils.rect(cellOffset, cellSize)));
                    }
                    float scale = anim.scale(index);
                    // At scale 1 the cell is drawn directly; any other scale is applied about the
                    // cell centre inside a save and restore.
                    if (scale == 1.0F) {
                        char mark = marks.charAt(index);
                        // Circled cells get the kept gradient tile, their digit and a ring of
                        // radius 0.34 cell; removed cells get the removed tile, a faint digit and
                        // a diagonal stroke; other cells get the plain tile.
                        if (mark != 'o') {
                            if (mark != 'x') {
                                BoardCanvas.fillRoundRect(canvas, style.tileColor, tileOffset, tileSize, corner, null,
                                        0.0F, 240);
                                TextPainter.drawText(canvas, text, style.textColor, textOffset, 248);
                            } else {
                                BoardCanvas.fillRoundRect(canvas, style.removedTileColor, tileOffset, tileSize, corner,
                                        null, 0.0F, 240);
                                TextPainter.drawText(canvas, text, ColorUtils.withAlpha(0.3F, removedColor),
                                        textOffset, 248);
                                // The stroke runs from bottom-left to top-right, inset 0.28 cell
                                // from each side: with cell 60 it runs from (x + 16.8, y + 43.2)
                                // to (x + 43.2, y + 16.8).
                                float inset = cell * 0.28F;
                                BoardCanvas.drawLine(canvas, ColorUtils.withAlpha(0.75F, removedColor),
                                        (long) Float.floatToRawIntBits(x + inset) << 32
                                        | Float.floatToRawIntBits(y + cell - inset) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(x + cell - inset) << 32
                                        | Float.floatToRawIntBits(y + inset) & 0xffffffffL,
                                        Math.max(cell * 0.06F, 1.5F), 1, null, 480);
                            }
                        } else {
                            BoardCanvas.fillRoundRectBrush(canvas, kept.brushFor(tileOffset, tileSize), tileOffset,
                                    tileSize, corner, 0.0F, null, 240);
                            TextPainter.drawText(canvas, text, kept.textColor, textOffset, 248);
                            long ringColor = kept.textColor;
                            float halfCell = cell / 2.0F;
                            BoardCanvas.drawCircle(canvas, ringColor, cell * 0.34F,
                                    (long) Float.floatToRawIntBits(x + halfCell) << 32
                                    | Float.floatToRawIntBits(y + halfCell) & 0xffffffffL,
                                    new StrokeStyle(Math.max(lineWidth, 1.5F), 0.0F, 0, 0, null, 30), 104);
                        }
                    } else {
                        // The pivot is the cell centre, so a shrinking tile stays centred in its
                        // own cell.
                        float pivotX = DrawHelpers.midpoint((int) (cellSize >> 32), 2.0F,
                                Float.intBitsToFloat((int) (cellOffset >> 32)));
                        float pivotY = DrawHelpers.midpoint((int) (cellSize & 0xffffffffL), 2.0F,
                                Float.intBitsToFloat((int) (cellOffset & 0xffffffffL)));
                        long pivot = (long) Float.floatToRawIntBits(pivotX) << 32
                                | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                        DrawState drawState = canvas.drawState();
                        long savedSize = drawState.size();
                        // The finally block restores the saved state, so a scaled cell cannot
                        // leave its transform on cells drawn after it.
                        drawState.canvas().save();
                        try {
                            drawState.transform().scale(scale, scale, pivot);
                            char mark = marks.charAt(index);
                            if (mark != 'o') {
                                if (mark != 'x') {
                                    BoardCanvas.fillRoundRect(canvas, style.tileColor, tileOffset, tileSize, corner,
                                            null, 0.0F, 240);
                                    TextPainter.drawText(canvas, text, style.textColor, textOffset, 248);
                                } else {
                                    BoardCanvas.fillRoundRect(canvas, style.removedTileColor, tileOffset, tileSize,
                                            corner, null, 0.0F, 240);
                                    TextPainter.drawText(canvas, text, ColorUtils.withAlpha(0.3F, removedColor),
                                            textOffset, 248);
                                    float inset = cell * 0.28F;
                                    BoardCanvas.drawLine(canvas, ColorUtils.withAlpha(0.75F, removedColor),
                                            (long) Float.floatToRawIntBits(x + inset) << 32
                                            | Float.floatToRawIntBits(y + cell - inset) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(x + cell - inset) << 32
                                            | Float.floatToRawIntBits(y + inset) & 0xffffffffL,
                                            Math.max(cell * 0.06F, 1.5F), 1, null, 480);
                                }
                            } else {
                                BoardCanvas.fillRoundRectBrush(canvas, kept.brushFor(tileOffset, tileSize), tileOffset,
                                        tileSize, corner, 0.0F, null, 240);
                                TextPainter.drawText(canvas, text, kept.textColor, textOffset, 248);
                                long ringColor = kept.textColor;
                                float halfCell = cell / 2.0F;
                                BoardCanvas.drawCircle(canvas, ringColor, cell * 0.34F,
                                        (long) Float.floatToRawIntBits(x + halfCell) << 32
                                        | Float.floatToRawIntBits(y + halfCell) & 0xffffffffL,
                                        new StrokeStyle(Math.max(lineWidth, 1.5F), 0.0F, 0, 0, null, 30), 104);
                            }
                        } finally {
                            DrawHelpers.restore(drawState, savedSize);
                        }
                    }
                    // Laid over the whole cell, including the gap, at up to 35 percent opacity
                    // when flash is 1.
                    float flash = anim.flash(index);
                    if (flash > 0.0F && flashColor != 16L) {
                        BoardCanvas.fillRect(canvas, ColorUtils.withAlpha(flash * 0.35F, flashColor), cellOffset,
                                cellSize, null, 120);
                    }
                    // Closes the layer opened for this cell only when one was opened above,
                    // keeping saves and restores paired.
                    if (alpha < 1.0F) {
                        DrawHelpers.restoreLayer(canvas);
                    }
                }
            } else {
                // The classic branch fills the whole cell with no gap or rounding and relies on
                // the grid lines for separation.
                BoardCanvas.fillRect(canvas, colors.cellColor,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL,
                        null, 120);
                MeasuredText text = (MeasuredText) labels.digitLabels.get(state.digitAt(index));
                long textSize = text.size;
                float textX = DrawHelpers.centeredStart(cell, (int) (textSize >> 32), 2.0F, x);
                float textY = DrawHelpers.centeredStart(cell, (int) (textSize & 0xffffffffL), 2.0F, y);
                long textOffset = (long) Float.floatToRawIntBits(textX) << 32
                        | Float.floatToRawIntBits(textY) & 0xffffffffL;
                long cellOffset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                long cellSize = (long) Float.floatToRawIntBits(cell) << 32
                        | Float.floatToRawIntBits(cell) & 0xffffffffL;
                float alpha = anim.alpha(index);
                if (!(alpha <= 0.0F)) {
                    if (alpha < 1.0F) {
                        DrawHelpers.saveLayerAlpha(alpha, canvas.drawState().canvas(),
                                DrawHelpers.layerBounds(cellSize, 4.0F, MiscUtils.rect(cellOffset, cellSize)));
                    }
                    float scale = anim.scale(index);
                    if (scale == 1.0F) {
                        char mark = marks.charAt(index);
                        long textColor = colors.textColor;
                        // Classic marks: removed digits fade to 22 percent with a strike in
                        // strikeColor, and circled cells use circleColor from the hue pair instead
                        // of a themed tile.
                        if (mark != 'o') {
                            if (mark != 'x') {
                                TextPainter.drawText(canvas, text, textColor, textOffset, 248);
                            } else {
                                TextPainter.drawText(canvas, text, ColorUtils.withAlpha(0.22F, textColor), textOffset,
                                        248);
                                float inset = cell * 0.28F;
                                BoardCanvas.drawLine(canvas, ColorUtils.withAlpha(0.6F, strikeColor),
                                        (long) Float.floatToRawIntBits(x + inset) << 32
                                        | Float.floatToRawIntBits(y + cell - inset) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(x + cell - inset) << 32
                                        | Float.floatToRawIntBits(y + inset) & 0xffffffffL,
                                        Math.max(cell * 0.05F, 1.0F), 1, null, 480);
                            }
                        } else {
                            TextPainter.drawText(canvas, text, textColor, textOffset, 248);
                            float halfCell = cell / 2.0F;
                            BoardCanvas.drawCircle(canvas, circleColor, 0.34F * cell,
                                    (long) Float.floatToRawIntBits(x + halfCell) << 32
                                    | Float.floatToRawIntBits(y + halfCell) & 0xffffffffL,
                                    new StrokeStyle(Math.max(lineWidth, 1.5F), 0.0F, 0, 0, null, 30), 104);
                        }
                    } else {
                        float pivotX = DrawHelpers.midpoint((int) (cellSize >> 32), 2.0F,
                                Float.intBitsToFloat((int) (cellOffset >> 32)));
                        float pivotY = DrawHelpers.midpoint((int) (cellSize & 0xffffffffL), 2.0F,
                                Float.intBitsToFloat((int) (cellOffset & 0xffffffffL)));
                        long pivot = (long) Float.floatToRawIntBits(pivotX) << 32
                                | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                        DrawState drawState = canvas.drawState();
                        long savedSize = drawState.size();
                        drawState.canvas().save();
                        try {
                            drawState.transform().scale(scale, scale, pivot);
                            char mark = marks.charAt(index);
                            long textColor = colors.textColor;
                            if (mark != 'o') {
                                if (mark != 'x') {
                                    TextPainter.drawText(canvas, text, textColor, textOffset, 248);
                                } else {
                                    TextPainter.drawText(canvas, text, ColorUtils.withAlpha(0.22F, textColor),
                                            textOffset, 248);
                                    float inset = cell * 0.28F;
                                    BoardCanvas.drawLine(canvas, ColorUtils.withAlpha(0.6F, strikeColor),
                                            (long) Float.floatToRawIntBits(x + inset) << 32
                                            | Float.floatToRawIntBits(y + cell - inset) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(x + cell - inset) << 32
                                            | Float.floatToRawIntBits(y + inset) & 0xffffffffL,
                                            Math.max(cell * 0.05F, 1.0F), 1, null, 480);
                                }
                            } else {
                                TextPainter.drawText(canvas, text, textColor, textOffset, 248);
                                float halfCell = cell / 2.0F;
                                BoardCanvas.drawCircle(canvas, circleColor, 0.34F * cell,
                                        (long) Float.floatToRawIntBits(x + halfCell) << 32
                                        | Float.floatToRawIntBits(y + halfCell) & 0xffffffffL,
                                        new StrokeStyle(Math.max(lineWidth, 1.5F), 0.0F, 0, 0, null, 30), 104);
                            }
                        } finally {
                            DrawHelpers.restore(drawState, savedSize);
                        }
                    }
                    float flash = anim.flash(index);
                    if (flash > 0.0F && flashColor != 16L) {
                        BoardCanvas.fillRect(canvas, ColorUtils.withAlpha(flash * 0.35F, flashColor), cellOffset,
                                cellSize, null, 120);
                    }
                    if (alpha < 1.0F) {
                        DrawHelpers.restoreLayer(canvas);
                    }
                }
            }
        }
        // Grid lines, heavier on the outer border.
        float thin = Math.max(0.03F * cell, 1.0F);
        if (style == null && size >= 0) {
            int line = 0;
            while (true) {
                float width;
                long color;
                if (line != 0 && line != size) {
                    color = colors.gridColor;
                    width = thin;
                } else {
                    color = ThemeColors.boldLineColor(colors);
                    width = thin * 2.0F;
                }
                float pos = line * cell;
                // The first call draws the vertical line from (pos, 0) to (pos, end); the second
                // draws the horizontal one from (0, pos) to (end, pos).
                long start = (long) Float.floatToRawIntBits(pos) << 32;
                float end = size * cell;
                BoardCanvas.drawLine(canvas, color, start,
                        (long) Float.floatToRawIntBits(pos) << 32 | Float.floatToRawIntBits(end) & 0xffffffffL,
                        width, 0, null, 496);
                BoardCanvas.drawLine(canvas, color, Float.floatToRawIntBits(pos) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(end) << 32 | Float.floatToRawIntBits(pos) & 0xffffffffL,
                        width, 0, null, 496);
                // Stopping after drawing line size, rather than before it, is what puts in the
                // bottom and right borders.
                if (line == size) {
                    break;
                }
                line++;
            }
        }
        // Clues are drawn after the cells and grid so their labels sit on top, with each line's
        // match flag and extra flag given in the shared row-then-column order.
        ClueDrawer.draw(canvas, size, cell, labels.clueLabels, linesMet, lineFlags, clueTint, colors, highlight,
                style);
        if (!noHighlight) {
            // Dim every cell outside the highlight.
            for (int index = 0; index < cellCount; index++) {
                // Cells in neither the focus nor the related set get a 55 percent cover of the
                // highlight base colour.
                if (!cells.focus.contains(Integer.valueOf(index)) && !cells.related.contains(Integer.valueOf(index))) {
                    long dim = ColorUtils.withAlpha(0.55F, dimBase);
                    float x = index % size * cell;
                    float y = index / size * cell;
                    BoardCanvas.fillRect(canvas, dim,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL,
                            null, 120);
                }
            }
            long outlineColor = highlight.color;
            float outlineAlpha = highlight.alpha;
            // Outlines cover related and focus cells together, so a region made of both gets one
            // outer border.
            Set outlined = SetOps.plus(cells.related, (Iterable) focus);
            long softColor = ColorUtils.withAlpha(0.5F, outlineColor);
            float halfWidth = lineWidth / 2.0F;
            // Outline the borders of each highlighted region, skipping edges shared by two of its cells.
            for (Number number : (Set<Number>) outlined) {
                int index = number.intValue();
                // Indices outside the board are skipped, so a set that holds ids beyond the cells
                // draws nothing for them.
                if (index >= 0 && index < cellCount) {
                    int col = index % size;
                    int row = index / size;
                    Bounds box = MiscUtils.rect(
                            (long) Float.floatToRawIntBits(col * cell) << 32
                            | Float.floatToRawIntBits(row * cell) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL);
                    float bottom = box.bottom;
                    float right = box.right;
                    float top = box.top;
                    float left = box.left;
                    // A stride of size looks at the cell above or below and a stride of 1 at the
                    // cell left or right; an edge is drawn on the board border or where the
                    // neighbour is outside the set.
                    if (row == 0 || !DrawHelpers.hasBefore(index, size, outlined)) {
                        // Each edge is moved inward by half its width so the stroke stays inside
                        // the cell rather than spilling onto its neighbour.
                        float edge = top + halfWidth;
                        BoardCanvas.drawLine(canvas, softColor,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                lineWidth, 0, null, 496);
                    }
                    int last = size - 1;
                    if (row == last || !DrawHelpers.hasAfter(index, size, outlined)) {
                        float edge = bottom - halfWidth;
                        BoardCanvas.drawLine(canvas, softColor,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                lineWidth, 0, null, 496);
                    }
                    if (col == 0 || !DrawHelpers.hasBefore(index, 1, outlined)) {
                        float edge = left + halfWidth;
                        BoardCanvas.drawLine(canvas, softColor,
                                (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                                lineWidth, 0, null, 496);
                    }
                    if (col == last || !DrawHelpers.hasAfter(index, 1, outlined)) {
                        float edge = right - halfWidth;
                        BoardCanvas.drawLine(canvas, softColor,
                                (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                                lineWidth, 0, null, 496);
                    }
                }
            }
            // The halo, a wider band in the dimming colour, is drawn before the ring so the ring
            // stays visible on top of it.
            float haloWidth = cell * 0.2F;
            long haloColor = ColorUtils.withAlpha(0.9F * outlineAlpha, dimBase);
            float haloHalf = haloWidth / 2.0F;
            for (Number number : (Set<Number>) focus) {
                int index = number.intValue();
                if (index >= 0 && index < cellCount) {
                    int col = index % size;
                    int row = index / size;
                    Bounds box = MiscUtils.rect(
                            (long) Float.floatToRawIntBits(col * cell) << 32
                            | Float.floatToRawIntBits(row * cell) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL);
                    float bottom = box.bottom;
                    float right = box.right;
                    float top = box.top;
                    float left = box.left;
                    if (row == 0 || !DrawHelpers.hasBefore(index, size, focus)) {
                        float edge = top + haloHalf;
                        BoardCanvas.drawLine(canvas, haloColor,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                haloWidth, 0, null, 496);
                    }
                    int last = size - 1;
                    if (row == last || !DrawHelpers.hasAfter(index, size, focus)) {
                        float edge = bottom - haloHalf;
                        BoardCanvas.drawLine(canvas, haloColor,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                haloWidth, 0, null, 496);
                    }
                    if (col == 0 || !DrawHelpers.hasBefore(index, 1, focus)) {
                        float edge = left + haloHalf;
                        BoardCanvas.drawLine(canvas, haloColor,
                                (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                                haloWidth, 0, null, 496);
                    }
                    if (col == last || !DrawHelpers.hasAfter(index, 1, focus)) {
                        float edge = right - haloHalf;
                        BoardCanvas.drawLine(canvas, haloColor,
                                (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                                haloWidth, 0, null, 496);
                    }
                }
            }
            // The ring is drawn last in the highlight colour at its current alpha, around the
            // focus cells only.
            float ringWidth = cell * 0.11F;
            long ringColor = ColorUtils.withAlpha(outlineAlpha, outlineColor);
            float ringHalf = ringWidth / 2.0F;
            for (Number number : (Set<Number>) focus) {
                int index = number.intValue();
                if (index >= 0 && index < cellCount) {
                    int col = index % size;
                    int row = index / size;
                    Bounds box = MiscUtils.rect(
                            (long) Float.floatToRawIntBits(col * cell) << 32
                            | Float.floatToRawIntBits(row * cell) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL);
                    float bottom = box.bottom;
                    float right = box.right;
                    float top = box.top;
                    float left = box.left;
                    if (row == 0 || !DrawHelpers.hasBefore(index, size, focus)) {
                        float edge = top + ringHalf;
                        BoardCanvas.drawLine(canvas, ringColor,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                ringWidth, 0, null, 496);
                    }
                    int last = size - 1;
                    if (row == last || !DrawHelpers.hasAfter(index, size, focus)) {
                        float edge = bottom - ringHalf;
                        BoardCanvas.drawLine(canvas, ringColor,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
                                ringWidth, 0, null, 496);
                    }
                    if (col == 0 || !DrawHelpers.hasBefore(index, 1, focus)) {
                        BoardCanvas.drawLine(canvas, ringColor,
                                (long) Float.floatToRawIntBits(left + ringHalf) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(left + ringHalf) << 32
                                | Float.floatToRawIntBits(bottom) & 0xffffffffL, ringWidth, 0, null, 496);
                    }
                    if (col == last || !DrawHelpers.hasAfter(index, 1, focus)) {
                        BoardCanvas.drawLine(canvas, ringColor,
                                (long) Float.floatToRawIntBits(right - ringHalf) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(right - ringHalf) << 32
                                | Float.floatToRawIntBits(bottom) & 0xffffffffL, ringWidth, 0, null, 496);
                    }
                }
            }
        }
    }

    @Override
    public void renderPreview(ViewModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1964889989);
        int dirty;
        // When bits 1 and 2 of changed are both clear, the modifier's change state is worked out
        // here: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped when bit 0 is clear and the modifier is flagged unchanged, that is
        // when dirty & 3 equals 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorSet colors = (ColorSet) composer.consume(ThemeLocals.COLORS);
            TextLayouter measurer = TextLayouts.remember(composer);
            s60 density = (s60) composer.consume(Locals.DENSITY);
            Object value = composer.rememberedValue();
            // EMPTY means nothing was remembered yet, so the targets are built on the first pass
            // only and reused afterwards.
            if (value == ComposerConstants.EMPTY) {
                TallyState sample = PREVIEW_STATE;
                int n = sample.size;
                ArrayList rowTargets = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    rowTargets.add(Integer.valueOf(PuzzleMath.lineTarget(sample, i)));
                }
                ArrayList columnTargets = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    columnTargets.add(Integer.valueOf(PuzzleMath.lineTarget(sample, n + i)));
                }
                value = CollectionUtils.concat(rowTargets, columnTargets);
                composer.updateRememberedValue(value);
            }
            List targets = (List) value;
            // The lambda carries density, colours, text measurer and targets into the box content.
            Draw.boxWithConstraints(modifier, TopLevel.BOX_ALIGNMENT,
                    CollectionUtils.composableLambda(1478019695,
                            new ComposableLambda(density, colors, measurer, targets, (byte) 9), composer),
                    composer, dirty & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers the thunk that calls this method again with the same modifier and changed
            // flags when the group needs redrawing.
            scope.block = new ComposableThunk(this, modifier, changed, (byte) 11);
        }
    }

    @Override
    public void renderScreen(PuzzleState puzzleState, ActionFunction onAction, boolean ro, UiComposer composer,
                             int changed) {
        composer.startRestartGroup(-1154238900);
        // Each parameter gets a pair of bits: puzzleState 4 changed or 2 unchanged, onAction 32 or
        // 16, ro 256 or 128.
        int dirty = changed | (composer.changed(puzzleState) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16)
                | (composer.changed(ro) ? 256 : 128);
        // 0x93 keeps bit 0 and the unchanged bits 2, 16 and 128; the masked value equals 146 only
        // when all three parameters are unchanged, and any changed parameter makes it differ so
        // the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] keys = new Object[1];
            TallyState state = (TallyState) puzzleState;
            String digits = state.digits;
            keys[0] = digits;
            int size = state.size;
            ColorSet colors = (ColorSet) composer.consume(ThemeLocals.COLORS);
            TextLayouter measurer = TextLayouts.remember(composer);
            s60 density = (s60) composer.consume(Locals.DENSITY);
            Object keyFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (keyFactory == empty) {
                keyFactory = new ByteWrapper((byte) 12);
                composer.updateRememberedValue(keyFactory);
            }
            // The current mark key is saved with the digit string as its key, so it survives
            // recreation of the screen but not a change of board.
            StateBox mCurrentKey = (StateBox) CoroutineUtilsKt.rememberSaved(keys, (Producer) keyFactory, composer, 48);
            boolean digitsChanged = composer.changed(digits);
            Object proposed = composer.rememberedValue();
            BoardColors toolbarStyle = null;
            // The proposed-state box is reset to null whenever the digit string changes, dropping
            // leftovers from the previous board.
            if (digitsChanged || proposed == empty) {
                proposed = StateFactory2.create(null);
                composer.updateRememberedValue(proposed);
            }
            StateBox mProposed = (StateBox) proposed;
            SerializerProvider companion = TallyState.Companion;
            ActionSink mistakeHint = ActionSinks.rememberActionSink(state, onAction, composer);
            boolean digitsChanged2 = composer.changed(digits);
            Object marking = composer.rememberedValue();
            // The marking box is reset on a new digit string in the same way.
            if (digitsChanged2 || marking == empty) {
                marking = StateFactory2.create(null);
                composer.updateRememberedValue(marking);
            }
            StateBox mMarking = (StateBox) marking;
            String solution = state.solution;
            // Targets depend on both digits and solution, so a change to either rebuilds the
            // row-then-column list.
            boolean boardChanged = composer.changed(digits) | composer.changed(solution);
            Object targets = composer.rememberedValue();
            if (boardChanged || targets == empty) {
                int n = state.size;
                ArrayList rowTargets = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    rowTargets.add(Integer.valueOf(PuzzleMath.lineTarget(state, i)));
                }
                ArrayList columnTargets = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    columnTargets.add(Integer.valueOf(PuzzleMath.lineTarget(state, n + i)));
                }
                targets = CollectionUtils.concat(rowTargets, columnTargets);
                composer.updateRememberedValue(targets);
            }
            List sequence = (List) targets;
            boolean plain = ThemeSelector.isClassicTheme();
            BoardColors baseStyle = BoardColors.DEFAULT;
            BoardColors tileStyle = BoardColors.forTheme(colors);
            HighlightState highlight;
            // The classic theme remembers the highlight with a zero base colour; the themed branch
            // uses the tile backdrop on dark themes and a neutral hue otherwise.
            if (plain) {
                composer.startReplaceGroup(-1121987073);
                highlight = Highlights.remember(0, 7, 0L, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1121986207);
                List hues = BoardColors.HUES;
                highlight = Highlights.remember(0, 6,
                        BoardColors.isDark(colors) ? tileStyle.backdrop.color : Hues.NEUTRAL, composer);
                composer.end(false);
            }
            CellHighlight cells = highlight.cells;
            long glowColor = highlight.color;
            PulseSpec mPulse = highlight.pulse;
            ViewModifier padded = Modifiers.paddingHorizontal(Sizing.FULL_WIDTH, 14.0F, 0.0F, 2);
            Map keyBindings = TallyKeys.BINDINGS;
            int roBits = dirty & 0x380;
            // The board's input modifier gets the action sink, the read-only flag, the key
            // bindings and the marking box, so key presses and drags reach the same actions as
            // taps.
            ViewModifier boardModifier = TallyKeys.boardInput(padded, mistakeHint, ro, keyBindings, mMarking,
                    composer);
            HorizontalAlign center = TopLevel.CENTER_HORIZONTALLY;
            LayoutPolicy column = ColumnPolicies.column(Layouts.top, center, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ViewModifier materialized = Modifiers.materialize(composer, boardModifier);
            // A node is created on first insertion and reused afterwards, and its measure policy,
            // locals, key hash and modifier are set before the children are added.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CREATE);
            } else {
                composer.useNode();
            }
            CellFactory.set(UiSlots.setMeasurePolicy, composer, column);
            CellFactory.set(UiSlots.setLocalMap, composer, locals);
            Integer hash = hashCode;
            CellFactory.set(UiSlots.setKeyHash, composer, hash);
            CellFactory.update(composer, UiSlots.initialize);
            CellFactory.set(UiSlots.setModifier, composer, materialized);
            // The board box takes weight 1 so it fills the height the toolbar leaves.
            Draw.boxWithConstraints(Modifiers.paddingHorizontal(Sizing.fillWidth(new WeightElement(1.0F, true), 1.0F), 0.0F, 8.0F, 1),
                    TopLevel.BOX_ALIGNMENT,
                    CollectionUtils.composableLambda(-311780584,
                            new ChartLayerContent(size, density, state, mistakeHint, mProposed, sequence, measurer,
                                    colors, cells, glowColor, mPulse, plain, tileStyle, ro, mMarking, mCurrentKey),
                            composer),
                    composer, 3120, 4);
            char currentKey = (Character) mCurrentKey.getValue();
            // The same literal that getAccentColor returns, turned into a colour value for the
            // toolbar.
            long accent = ColorValues.fromLong(4288832642L);
            Object markPicker = composer.rememberedValue();
            if (markPicker == empty) {
                markPicker = new OpcodeTransform((byte) 20);
                composer.updateRememberedValue(markPicker);
            }
            ActionFunction onMark = (ActionFunction) markPicker;
            boolean keyChanged = composer.changed(mCurrentKey);
            Object keySetter = composer.rememberedValue();
            if (keyChanged || keySetter == empty) {
                keySetter = new StateUpdateLambda((MutableState) mCurrentKey, (byte) 27);
                composer.updateRememberedValue(keySetter);
            }
            ActionFunction onKey = (ActionFunction) keySetter;
            // toolbarStyle stays null in the classic theme, so the toolbar uses its plain look.
            if (!plain) {
                toolbarStyle = tileStyle;
            }
            boolean buttonsChanged = composer.changed(plain) | composer.changed(mCurrentKey)
                    | composer.changedInstance(tileStyle) | composer.changed(colors);
            Object buttons = composer.rememberedValue();
            // The button renderer is rebuilt only when the theme choice, key state, tile style or
            // colours change.
            if (buttonsChanged || buttons == empty) {
                buttons = new GlyphRenderer(plain, tileStyle, colors, (MutableState) mCurrentKey, (byte) 1);
                composer.updateRememberedValue(buttons);
            }
            // "xo" lists the two marks the toolbar offers, removal and circle; currentKey is the
            // one chosen now and onKey stores a new choice.
            TallyToolbar.markToolbar("xo", currentKey, ro, accent, onMark, onKey, false, toolbarStyle,
                    (ComposableSlot) buttons, composer, roBits | 0x6000, 64);
            // Closes the node opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restarter that calls this method again with the same board, action
            // handler, read-only flag and changed bits.
            scope.block = new ScreenRestarter(this, puzzleState, onAction, ro, changed, (byte) 4);
        }
    }

}
