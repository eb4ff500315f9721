/*
 * Defines the Links puzzle, where each pair of matching numbers on a square grid is joined by a
 * path and the paths together cover the board. A puzzle is a PuzzleSpec that holds a size, a clue
 * string, an encoded edge string for the drawn lines and an encoded solution. drawBoard and
 * RenderBoard decode the clues and edges again on every call and build ConnectedGroups from them
 * to colour each path. findMistake compares the drawn links with the solution before it asks
 * HintBuilder for a deduction. buildPuzzle and pairsFrom assemble a fixed 5×5 board from ROUTES,
 * and colorOf picks each pair's colour from COLORS.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LinksPuzzle implements GameType {
    /**
     * Single shared instance; the class keeps no per-instance state, so every caller can use this
     * one object.
     */
    public static final LinksPuzzle INSTANCE = new LinksPuzzle();

    public static final List RULES = ListUtils2.listOfAll(new String[]{"Join each pair of matching numbers with one path through squares that share a side.", "Paths never cross or touch the same square, and every square is on a path.", "Drag from a number, or from the end of a line, to draw. A line can start on any square, and takes a pair's colour when it reaches one.", "Drag back along a line to rub it out. Drawing across another path cuts it there."});
    public static final List CONTROLS = ListUtils2.listOfOne("Arrows move, Shift+arrow draws from the square you are on (or rubs out the line that way).");
    /**
     * Twelve pair colours; colorOf wraps larger pair indices back around this list.
     */
    public static final List COLORS = ListUtils2.listOfAll(new Color2[]{new Color2(ColorPalette.hueTone(215.0F)), new Color2(ColorPalette.hueTone(46.0F)), new Color2(ColorPalette.brightHue(8.0F, false)), new Color2(ColorPalette.deepHue(175.0F, false)), new Color2(ColorPalette.brightHue(268.0F, false)), new Color2(ColorPalette.brightHue(175.0F, false)), new Color2(ColorPalette.brightHue(46.0F, false)), new Color2(ColorPalette.deepHue(215.0F, false)), new Color2(ColorPalette.deepHue(145.0F, false)), new Color2(ColorPalette.brightHue(330.0F, false)), new Color2(ColorPalette.brightHue(145.0F, false)), new Color2(ColorPalette.hueTone(145.0F))});
    /**
     * Five routes of cell indices on a 5-wide grid, each listed in path order. Together they hold
     * every cell 0–24 exactly once (6+5+5+4+5 = 25), so the routes fill the whole board.
     * buildPuzzle links each consecutive pair of cells in a route to form the stored solution.
     */
    public static final List ROUTES = ListUtils2.listOfAll(new List[]{ListUtils2.listOfAll(new Integer[]{0, 5, 10, 15, 20, 21}), ListUtils2.listOfAll(new Integer[]{2, 1, 6, 11, 16}), ListUtils2.listOfAll(new Integer[]{4, 3, 8, 13, 18}), ListUtils2.listOfAll(new Integer[]{7, 12, 17, 22}), ListUtils2.listOfAll(new Integer[]{9, 14, 19, 24, 23})});
    public static final LazyValue lazyTags = new LazyValue(new LevelFactory((byte) 20));
    public static final LazyValue lazyExtras = new LazyValue(new LevelFactory((byte) 21));

    /**
     * Turns a cell sequence into its consecutive links, for example the drawn edges that
     * buildPuzzle expects.
     */
    public static ArrayList pairsFrom(int... values) {
        // The index runs from 1 up to but not including values.length, so each step pairs
        // values[index-1] with values[index]. For example pairsFrom(0, 5, 10) gives (0,5) and
        // (5,10). A sequence of n values gives n-1 pairs.
        IntSpan range = Ranges.until(1, values.length);
        ArrayList list = new ArrayList<>(ListUtils2.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntSpanIterator) iterator).hasMore) {
            int index = ((IntSpanIterator) iterator).nextInt();
            Integer first = values[index - 1];
            Integer second = values[index];
            list.add(new ValuePair(first, second));
        }
        return list;
    }

    /**
     * Picks a colour by wrapping the index around the palette size, so pair 13 gets entry 13 % 12
     * = 1. Callers in this file pass only non-negative indices.
     */
    public static long colorOf(int i) {
        List list = COLORS;
        return ((Color2) list.get(i % list.size())).value;
    }

    public static Explanation newSession(Hint hint) {
        hint.getClass();
        // The second argument is true only when the hint's kind is "mistake", which is the kind
        // findMistake gives its own hints.
        return new Explanation(hint, hint.kind.equals("mistake"), false, new PairConstraintAction(hint, (byte) 0), new PairConstraintAction(hint, (byte) 1), 12);
    }

    /** drawBoard on the draw scope the board painter (PaintLambda) hands: the same scope, under its subclass's name. */
    public static void drawBoard(DrawScope scope, PuzzleSpec puzzle, float f, BoardInfo boardInfo, List list, BoardModel boardModel, ListItemAnimState boardAnim, long flashColor) {
        drawBoard(scope instanceof DrawingScope ? (DrawingScope) scope : new DrawingScope(scope), puzzle, f, boardInfo, list, boardModel, boardAnim, flashColor);
    }

    /**
     * Paints the whole board at f pixels per square, in this order: background, square tints, grid
     * (classic theme only), line halves and clue discs per cell, then any hint highlight on top.
     * Later layers overwrite earlier ones, so the order matters.
     */
    public static void drawBoard(DrawingScope drawScope, PuzzleSpec puzzle, float f, BoardInfo boardInfo, List list, BoardModel boardModel, ListItemAnimState boardAnim, long flashColor) {
        int size = puzzle.size;
        Grid grid = GridParser.parse(puzzle.clues, size);
        GridSolver gridSolver = GridSolver.INSTANCE;
        // Each cell gets a bit mask of the sides it is linked through. The bit numbering is given
        // at the direction loop further down.
        int[] edges = GridSolver.decodeEdges(puzzle.edges);
        // Groups the decoded links into paths and gives each cell a colour index (negative when
        // the cell has no colour) and a link count (degree).
        ConnectedGroups connectedGroups = new ConnectedGroups(grid, edges);
        int cellCount = grid.cellCount;
        int[] clues = grid.clueAt;
        boolean dark = ColorPalette.isDarkScheme(boardInfo);
        long gridColor = boardInfo.gridColor;
        long rimColor = boardInfo.rimColor;
        boolean classic = ThemeSelector.isClassicTheme();
        Colour surfaceVariant = ComposeUtils.surfaceFor(boardInfo);
        long emptyLineColor;
        // Without the classic theme, lines that belong to no pair are drawn in the surface colour
        // at half alpha. With the classic theme they use the grid colour.
        if (!classic) {
            emptyLineColor = Color2.withAlpha(0.5F, surfaceVariant.packed);
            Draw.paintBackdrop(drawScope, size, size, f, surfaceVariant);
        } else {
            long background = boardInfo.background;
            float side = size * f;
            // Positions and sizes are packed as two raw float bit patterns in one long, with x or
            // width in the high 32 bits and y or height in the low 32 bits. Here the rectangle
            // starts at the origin (0L) and spans size×f on each side.
            DrawingScope.drawRect(drawScope, background, 0L, (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL, null, 120);
            emptyLineColor = gridColor;
        }
        // The gap kept between neighbouring tiles never drops below 2 pixels. At f = 40 it is 2.8.
        float inset = Math.max(2.0F, 0.07F * f);
        int[] cellColors = connectedGroups.cellColor;
        // Tint every square that belongs to a coloured path
        for (int cell = 0; cell < cellCount; cell++) {
            int color = cellColors[cell];
            // A coloured cell is tinted only if it has at least one link or holds a clue, so an
            // unlinked blank square stays plain even when ConnectedGroups gives it a colour.
            if (color >= 0 && (connectedGroups.degree[cell] != 0 || clues[cell] >= 0)) {
                long tint = Color2.withAlpha(dark ? 0.3F : 0.22F, colorOf(color));
                if (!classic) {
                    float left = cell % size * f;
                    float half = inset / 2.0F;
                    float top = cell / size * f + half;
                    long topLeft = (long) Float.floatToRawIntBits(left + half) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    // Each tile is shrunk by the inset and shifted by half of it on both axes,
                    // which centres it in its square. At f = 40 the tile is 37.2 wide, starts 1.4
                    // in, and has corner radius 5.6.
                    float side = f - inset;
                    long tileSize = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                    float radius = 0.14F * f;
                    DrawingScope.drawRoundRect(drawScope, tint, topLeft, tileSize, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 0.0F, 240);
                } else {
                    float left = cell % size * f;
                    float top = cell / size * f;
                    DrawingScope.drawRect(drawScope, tint, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL, null, 120);
                }
            }
        }
        if (classic) {
            long lineTint = Color2.withAlpha(0.22F, gridColor);
            float lineWidth = Math.max(0.02F * f, 1.0F);
            // Only the interior lines from 1 to size-1 are drawn here, because the outer edge is
            // drawn by the thicker border rectangle below. Each pass draws one vertical line at x
            // = pos and one horizontal line at y = pos.
            for (int line = 1; line < size; line++) {
                float pos = line * f;
                long start = (long) Float.floatToRawIntBits(pos) << 32;
                float side = size * f;
                DrawingScope.drawLine(drawScope, lineTint, start, (long) Float.floatToRawIntBits(pos) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL, lineWidth, 0, null, 496);
                DrawingScope.drawLine(drawScope, lineTint, Float.floatToRawIntBits(pos) & 0xffffffffL, (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(pos) & 0xffffffffL, lineWidth, 0, null, 496);
            }
            long border = ComposeUtils2.borderColor(boardInfo);
            float side = size * f;
            DrawingScope.drawRect(drawScope, border, 0L, (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL, new StrokeStyle(Math.max(0.04F * f, 1.5F), 0.0F, 0, 0, null, 30), 104);
        }
        // A line half is 30% of a square's width, narrower than the clue disc (radius 0.36f), so a
        // disc covers the line ends that meet it.
        float strokeWidth = f * 0.3F;
        for (int cell = 0; cell < cellCount; cell++) {
            float col = cell % size;
            float row = cell / size;
            // The square's centre, where every half-segment starts.
            long center = (long) Float.floatToRawIntBits((col + 0.5F) * f) << 32 | Float.floatToRawIntBits((row + 0.5F) * f) & 0xffffffffL;
            long topLeft = (long) Float.floatToRawIntBits(col * f) << 32 | Float.floatToRawIntBits(row * f) & 0xffffffffL;
            long cellSize = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL;
            float reveal = boardAnim.revealAt(cell);
            // A reveal of 0 or less means the cell is not shown yet, so it is skipped entirely.
            // Between 0 and 1 the cell is clipped to a partial reveal, and at 1 or more it is
            // drawn normally.
            if (!(reveal <= 0.0F)) {
                int order = reveal < 1.0F ? -1 : reveal == 1.0F ? 0 : 1;
                if (order < 0) {
                    TextBuilder.clipReveal(reveal, drawScope.getDrawContext().getCanvas(), TextBuilder.scaleRect(cellSize, 4.0F, Rects.fromOffsetSize(topLeft, cellSize)));
                }
                float scale = boardAnim.scaleAt(cell);
                PaintContext context = null;
                long savedSize = 0L;
                long pivot = 0L;
                // Scaling is applied only when the animation scale is not 1. The canvas is saved
                // first so the finally block can undo the transform, even if drawing throws.
                if (scale != 1.0F) {
                    float pivotX = TextBuilder.midpoint((int) (cellSize >> 32), 2.0F, Float.intBitsToFloat((int) (topLeft >> 32)));
                    float pivotY = TextBuilder.midpoint((int) (cellSize & 0xffffffffL), 2.0F, Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
                    pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                    context = drawScope.getDrawContext();
                    savedSize = context.currentSize();
                    context.getCanvas().save();
                }
                try {
                    if (context != null) {
                        ((Canvas2) context.store).scaleAround(scale, scale, pivot);
                    }
                    int cellColor = cellColors[cell];
                    // Uses the path's colour when the cell has one; otherwise the line is drawn in
                    // the neutral empty-line colour.
                    long lineColor = cellColor >= 0 ? colorOf(cellColor) : emptyLineColor;
                    // Half-segments from the centre towards each linked side: 0 up, 1 right, 2 down, 3 left
                    for (int dir = 0; dir < 4; dir++) {
                        if ((edges[cell] & 1 << dir) != 0) {
                            long end;
                            if (dir == 0) {
                                float x = Float.intBitsToFloat((int) (center >> 32));
                                // Each half-segment runs f/2 from the centre to the shared side.
                                // Two linked neighbours' halves meet at that side and form one
                                // continuous line; with f = 40 and the centre at (60,20), the up
                                // half ends at (60,0).
                                float y = Float.intBitsToFloat((int) (center & 0xffffffffL)) - f / 2.0F;
                                end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                            } else if (dir == 1) {
                                float x = f / 2.0F + Float.intBitsToFloat((int) (center >> 32));
                                float y = Float.intBitsToFloat((int) (center & 0xffffffffL));
                                end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                            } else if (dir == 2) {
                                float x = Float.intBitsToFloat((int) (center >> 32));
                                float y = f / 2.0F + Float.intBitsToFloat((int) (center & 0xffffffffL));
                                end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                            } else {
                                float x = Float.intBitsToFloat((int) (center >> 32)) - f / 2.0F;
                                float y = Float.intBitsToFloat((int) (center & 0xffffffffL));
                                end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                            }
                            DrawingScope.drawLine(drawScope, lineColor, center, end, strokeWidth, 1, null, 480);
                        }
                    }
                    // A clue value of 0 or more is a pair index; negative values mark squares
                    // without a number.
                    int clue = clues[cell];
                    if (clue >= 0) {
                        long clueColor = colorOf(clue);
                        float radius = f * 0.36F;
                        DrawingScope.drawCircle(drawScope, clueColor, radius, center, null, 120);
                        // A thin ring at 35% alpha outlines the disc. It never gets thinner than 1
                        // pixel.
                        DrawingScope.drawCircle(drawScope, Color2.withAlpha(0.35F, !classic ? surfaceVariant.packed : rimColor), radius, center, new StrokeStyle(Math.max(f * 0.03F, 1.0F), 0.0F, 0, 0, null, 30), 104);
                        // The label is looked up by pair index, so pair 0 shows the first layout
                        // that numberLabels made ("1"). If the list has no entry for this pair,
                        // only the disc is drawn.
                        TextLayoutResult2 label = (TextLayoutResult2) CollectionUtils.getOrNull(clue, list);
                        if (label != null) {
                            long labelSize = label.size;
                            long textColor = ColorPalette.contentColorFor(clueColor);
                            // Centres the text by subtracting half the label's width and height,
                            // read from the integer halves of its packed size, from the cell
                            // centre.
                            float x = Float.intBitsToFloat((int) (center >> 32)) - (int) (labelSize >> 32) / 2.0F;
                            float y = Float.intBitsToFloat((int) (center & 0xffffffffL)) - (int) (labelSize & 0xffffffffL) / 2.0F;
                            TextPainter.drawLayout(drawScope, label, textColor, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 248);
                        }
                    }
                } finally {
                    if (context != null) {
                        TextBuilder.restoreTransform(context, savedSize);
                    }
                }
                // The glow is drawn after the transform is restored, so it covers the unscaled
                // square. It is skipped when there is no glow or when flashColor equals 16L.
                float glow = boardAnim.glowAt(cell);
                if (glow > 0.0F && flashColor != 16L) {
                    DrawingScope.drawRect(drawScope, Color2.withAlpha(glow * 0.35F, flashColor), topLeft, cellSize, null, 120);
                }
                // Restores the partial-reveal clip opened above, under the same reveal < 1
                // condition, so saves and restores stay paired.
                if (order < 0) {
                    TextBuilder.restoreClip(drawScope);
                }
            }
        }
        BoardHighlight boardHighlight = boardModel.highlight;
        // With no active highlight the method ends here; otherwise the fill and outline are drawn
        // over everything else.
        if (boardHighlight.isEmpty()) {
            return;
        }
        ComposeUtils2.drawHighlightFill(drawScope, boardHighlight, size, size, f, boardInfo.highlightColor);
        ComposeUtils2.drawHighlightOutline(drawScope, boardHighlight, size, size, f, boardModel.lineColor, boardModel.lineWidth, 0L, 0.0F, null, 448);
    }

    /**
     * Builds one text layout for each number the range yields, starting at 1, in the clue style
     * scaled by f. The max keeps the upper bound at 1 or more when i is zero or negative.
     */
    public static ArrayList numberLabels(float f, int i, DensityScope density, TextLayoutFactory textLayoutFactory) {
        Style style = ListUtils2.textStyle(density, Corner.CLUE, f);
        IntSpan range = new IntSpanRange(1, Math.max(i, 1), 1);
        ArrayList arrayList = new ArrayList<>(ListUtils2.sizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (((IntSpanIterator) it).hasMore) {
            arrayList.add(TextLayoutFactory.layout(textLayoutFactory, String.valueOf(((IntSpanIterator) it).nextInt()), style, 0, 0L, 1020));
        }
        return arrayList;
    }

    public static PuzzleSpec buildPuzzle(List list) {
        // Sized for 25 squares, because this board is always 5 wide.
        int[] solutionEdges = new int[25];
        Iterator it = ROUTES.iterator();
        while (it.hasNext()) {
            List route = (List) it.next();
            int size = route.size();
            // Links each consecutive pair of cells in a route. For example the first route links
            // 0–5, 5–10, 10–15, 15–20 and 20–21.
            for (int i = 1; i < size; i++) {
                GridSolver gridSolver = GridSolver.INSTANCE;
                GridSolver.setEdge(5, solutionEdges, ((Number) route.get(i - 1)).intValue(), ((Number) route.get(i)).intValue(), true);
            }
        }
        // The drawn lines come only from the pairs passed in, such as pairsFrom output, and are
        // stored apart from the solution.
        int[] drawnEdges = new int[25];
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ValuePair pair = (ValuePair) it2.next();
            int from = ((Number) pair.first).intValue();
            int to = ((Number) pair.second).intValue();
            GridSolver gridSolver2 = GridSolver.INSTANCE;
            GridSolver.setEdge(5, drawnEdges, from, to, true);
        }
        GridSolver gridSolver3 = GridSolver.INSTANCE;
        // The clue string has one character per square (25). Its letters stand at the route ends,
        // for example at cells 0 and 21 for the first route.
        return new PuzzleSpec(5, "a.b.c..d.e......b.c..ade.", GridSolver.encodeEdges(solutionEdges), GridSolver.encodeEdges(drawnEdges), 16, 0);
    }

    @Override // unnamed.GameType
    public final List getRules() {
        return RULES;
    }

    @Override // unnamed.GameType
    public final String getTitle() {
        return "Links";
    }

    @Override // unnamed.GameType
    public final ItemState createPuzzle(long j, Difficulty difficulty) {
        GridSolver gridSolver = GridSolver.INSTANCE;
        PuzzleSpec generated = GridSolver.generate(j, difficulty);
        // Falls back to the preset stored at the difficulty's ordinal when generation returns
        // null.
        return generated == null ? (PuzzleSpec) GridSolver.PRESETS.get(difficulty.ordinal()) : generated;
    }

    @Override // unnamed.GameType
    public final Explanation findMistake(ItemState itemState) {
        itemState.getClass();
        PuzzleSpec puzzle = (PuzzleSpec) itemState;
        String edges = puzzle.edges;
        int size = puzzle.size;
        Hint hint;
        // A solved board returns no explanation. Otherwise any wrong drawn link is reported before
        // HintBuilder is asked for a deduction.
        if (!puzzle.isSolved()) {
            GridSolver gridSolver = GridSolver.INSTANCE;
            int[] drawn = GridSolver.decodeEdges(edges);
            int[] solution = GridSolver.decodeEdges(puzzle.solution);
            int cellCount = size * size;
            hint = null;
            // A drawn right or down link that the solution does not have is a mistake
            search:
            for (int cell = 0; cell < cellCount; cell++) {
                // Only right (1) and down (2) are checked, so each link is met from its left or
                // upper cell. The labelled break stops at the first wrong link, the lowest cell
                // index in row order.
                Iterator it = ListUtils2.listOfAll(new Integer[]{1, 2}).iterator();
                while (it.hasNext()) {
                    int dir = ((Number) it.next()).intValue();
                    int bit = 1 << dir;
                    if ((drawn[cell] & bit) != 0 && (solution[cell] & bit) == 0) {
                        GridSolver gridSolver2 = GridSolver.INSTANCE;
                        // Both squares of the wrong link are listed as the pair and in both cell
                        // sets, so they glow together. For example a drawn link from 7 to 8 that
                        // the solution lacks gives the pair (7,8).
                        int neighbor = GridSolver.neighbor(size, cell, dir);
                        hint = new Hint("mistake", null, ListUtils2.listOfOne(new ValuePair(Integer.valueOf(cell), Integer.valueOf(neighbor))), ArrayUtils.toSet(new Integer[]{Integer.valueOf(cell), Integer.valueOf(neighbor)}), ArrayUtils.toSet(new Integer[]{Integer.valueOf(cell), Integer.valueOf(neighbor)}), "One of your lines can't be right.", "No way of joining every pair and filling every square has a line between the glowing squares. Take it out.", 2);
                        break search;
                    }
                }
            }
            if (hint == null) {
                // Reached only when every drawn link agrees with the solution. The hint is then
                // built from the clues and the current lines.
                hint = HintBuilder.createHint(size, puzzle.clues, edges);
            }
        } else {
            hint = null;
        }
        // No hint from either step means nothing to explain, so the result is null.
        return hint == null ? null : newSession(hint);
    }

    @Override // unnamed.GameType
    public final long getStableId() {
        return 4288049192L;
    }

    @Override // unnamed.GameType
    public final String getId() {
        return "links";
    }

    @Override // unnamed.GameType
    public final String getTagline() {
        return "Join every pair, fill every square";
    }

    @Override // unnamed.GameType
    public final List getControls() {
        return CONTROLS;
    }

    @Override // unnamed.GameType
    public final void RenderBoard(ItemState initialState, SuspendFunction1 onAction, boolean z, UiComposer $composer, int i) {
        initialState.getClass();
        onAction.getClass();
        $composer.startRestartGroup(1565723378);
        // Change flags are packed two bits per parameter: 4/2 for initialState, 32/16 for
        // onAction, 256/128 for z. Recomposition is skipped only when none of them changed.
        int dirty = i | ($composer.changed(initialState) ? 4 : 2) | ($composer.changedInstance(onAction) ? 32 : 16) | ($composer.changedBool(z) ? 256 : 128);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            PuzzleSpec puzzle = (PuzzleSpec) initialState;
            String edges = puzzle.edges;
            String clues = puzzle.clues;
            int size = puzzle.size;
            BoardInfo boardInfo = (BoardInfo) $composer.consume(ConfigKey.BOARD_INFO);
            DensityScope densityScope = (DensityScope) $composer.consume(Locals.DENSITY);
            TextLayoutFactory textLayoutFactory = SystemProperties.rememberTextLayout($composer);
            SizeSerializerHolder sizeSerializerHolder = PuzzleSpec.Companion;
            // Keeps the latest puzzle and action in state holders, so the board content reads
            // current values without being rebuilt.
            MutableValue puzzleState = StateFactory2.rememberLatest(puzzle, $composer);
            int shifted = dirty >> 3;
            MutableValue actionState = StateFactory2.rememberLatest(onAction, $composer);
            boolean cluesChanged = $composer.changed(clues);
            Object remembered = $composer.rememberedValue();
            int stateBits = dirty & 0xe;
            EmptyValue empty = Empty.VALUE;
            // The in-progress path and the drag state are keyed on the clue string, so both reset
            // to empty when a new puzzle is loaded.
            if (cluesChanged || remembered == empty) {
                remembered = StateFactory2.mutableOf(EmptyItems.INSTANCE);
                $composer.updateRememberedValue(remembered);
            }
            MutableValue pathState = (MutableValue) remembered;
            boolean cluesChanged2 = $composer.changed(clues);
            Object remembered2 = $composer.rememberedValue();
            if (cluesChanged2 || remembered2 == empty) {
                remembered2 = StateFactory2.mutableOf(null);
                $composer.updateRememberedValue(remembered2);
            }
            MutableValue dragState = (MutableValue) remembered2;
            HintPaint hintPaint = LocalDarkTheme.rememberHintPaint(0, 7, 0L, $composer);
            BoardHighlight boardHighlight = hintPaint.highlight;
            long glow = hintPaint.glow;
            ButtonShape buttonShape = hintPaint.pulse;
            PuzzleSpec shown;
            // While a drag has at least two cells, the board shows a preview of the puzzle with
            // that path applied. A single cell shows the puzzle unchanged.
            if (((List) pathState.getValue()).size() >= 2) {
                shown = puzzle.withPath((List) pathState.getValue());
            } else {
                shown = puzzle;
            }
            Grid grid = GridParser.parse(clues, size);
            GridSolver gridSolver = GridSolver.INSTANCE;
            int[] edgeMasks = GridSolver.decodeEdges(edges);
            ConnectedGroups connectedGroups = new ConnectedGroups(grid, edgeMasks);
            int[] starts = grid.pairStart;
            IntSpan pairs = Ranges.until(0, grid.pairCount);
            ArrayList paths = new ArrayList<>(ListUtils2.sizeOrDefault(pairs, 10));
            Iterator iterator = pairs.iterator();
            // Follow each connected pair's line from its start to collect the cells in order
            while (((IntSpanIterator) iterator).hasMore) {
                int pair = ((IntSpanIterator) iterator).nextInt();
                int[] path;
                // A connected pair's line is followed from its start cell by stepping to any
                // linked neighbour other than the one just left. An unconnected pair yields only
                // its start cell.
                if (connectedGroups.isConnected(pair)) {
                    int current = starts[pair];
                    ArrayList cells = ListUtils2.mutableListOfAll(new Integer[]{current});
                    int previous = -1;
                    // The loop stops after cellCount+1 cells. This bounds the walk even if the
                    // links form a loop.
                    while (cells.size() <= connectedGroups.grid.cellCount) {
                        IntSpan dirs = Ranges.until(0, 4);
                        ArrayList neighbors = new ArrayList<>(ListUtils2.sizeOrDefault(dirs, 10));
                        Iterator dirIterator = dirs.iterator();
                        int width = connectedGroups.width;
                        while (((IntSpanIterator) dirIterator).hasMore) {
                            int dir = ((IntSpanIterator) dirIterator).nextInt();
                            GridSolver gridSolver2 = GridSolver.INSTANCE;
                            neighbors.add(Integer.valueOf(GridSolver.neighbor(width, current, dir)));
                        }
                        Integer next = null;
                        int count = neighbors.size();
                        for (int index = 0; index < count; index++) {
                            Integer candidate = (Integer) neighbors.get(index);
                            int candidateCell = candidate.intValue();
                            // Negative neighbour indices are skipped, and a step back to the
                            // previous cell is never taken, so the walk moves forward only.
                            if (candidateCell >= 0 && candidateCell != previous) {
                                int links = connectedGroups.edges[current];
                                GridSolver gridSolver3 = GridSolver.INSTANCE;
                                if ((links & 1 << GridSolver.directionTo(width, current, candidateCell)) != 0) {
                                    next = candidate;
                                    break;
                                }
                            }
                        }
                        // No onward link means the end of the line has been reached.
                        if (next == null) {
                            break;
                        }
                        int nextCell = next;
                        cells.add(next);
                        previous = current;
                        current = nextCell;
                    }
                    path = CollectionUtils.toIntArray(cells);
                } else {
                    path = new int[]{starts[pair]};
                }
                paths.add(path);
            }
            int cellCount = grid.cellCount;
            ArrayList letters = new ArrayList<>(cellCount);
            // Reads one edge character per cell, so the edge string must hold at least cellCount
            // characters. The animation state is keyed on these characters and the paths, so it
            // reacts when lines change.
            for (int cell = 0; cell < cellCount; cell++) {
                letters.add(Character.valueOf(edges.charAt(cell)));
            }
            boolean groupsChanged = $composer.changedInstance(connectedGroups);
            Object remembered3 = $composer.rememberedValue();
            if (groupsChanged || remembered3 == empty) {
                remembered3 = new GroupLambda(connectedGroups, (byte) 13);
                $composer.updateRememberedValue(remembered3);
            }
            ListItemAnimState animState = AnimStates.rememberAnimState(letters, paths, null, (qn0) remembered3, $composer, 0, 4);
            Modifier4 modifier = Paddings.padded(Size2.FILL, 14.0F, 8.0F);
            // The input handler is rebuilt when the puzzle changed (flag 4), the drag state
            // changed, or the action changed (flag 32). Otherwise the remembered handler is
            // reused.
            boolean invalid = stateBits == 4 | $composer.changed(dragState) | (dirty & 0x70) == 32;
            Object remembered4 = $composer.rememberedValue();
            if (invalid || remembered4 == empty) {
                remembered4 = new ComposeLambda(puzzle, onAction, dragState, (byte) 3);
                $composer.updateRememberedValue(remembered4);
            }
            // Keyboard input is attached to a padded box that fills its space, and the board
            // content is centred inside it.
            Draw.box(PuzzleKeys.keyInput(modifier, z, true, (InputHandler) remembered4, $composer, shifted & 0x70 | 0x186, 0), LineSolver.CENTER,
                    ListUtils2.composableLambda(1252838344, new LinksBoardContent(size, densityScope, grid, boardInfo, z, pathState, puzzleState, actionState, textLayoutFactory, dragState, shown, boardHighlight, glow, buttonShape, animState), $composer), $composer,
                    3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater updater = $composer.endRestartGroup();
        if (updater != null) {
            // On restart, the same arguments are used to run RenderBoard again.
            updater.callback = new RestartLambda(this, initialState, onAction, z, i, (byte) 13);
        }
    }

    @Override // unnamed.GameType
    public final List getTags() {
        return (List) lazyTags.getValue();
    }

    @Override // unnamed.GameType
    public final String getVariantLabel(ItemState itemState) {
        PuzzleSpec puzzle = (PuzzleSpec) itemState;
        GridSolver gridSolver = GridSolver.INSTANCE;
        int size = puzzle.size;
        // Rates the clue layout up to level 3 and maps 2 to "cut-off" and 3 to "what-if". Any
        // other level, or no rating, gives no label.
        Integer level = GridSolver.rate(GridParser.parse(puzzle.clues, size), 3);
        if (level != null) {
            if (level.intValue() == 2) {
                return "cut-off";
            }
            if (level.intValue() == 3) {
                return "what-if";
            }
        }
        return null;
    }

    @Override // unnamed.GameType
    public final void RenderInfo(Modifier4 modifier, UiComposer $composer, int i) {
        modifier.getClass();
        $composer.startRestartGroup(389884971);
        int dirty;
        // The modifier's change flag is computed only when the caller did not already supply it in
        // the low bits of i.
        if ((i & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoardInfo boardInfo = (BoardInfo) $composer.consume(ConfigKey.BOARD_INFO);
            DensityScope densityScope = (DensityScope) $composer.consume(Locals.DENSITY);
            TextLayoutFactory textLayoutFactory = SystemProperties.rememberTextLayout($composer);
            // Draws the info panel in a centred box, with content measured using the current
            // density, board colours and text layout factory.
            Draw.box(modifier, LineSolver.CENTER, ListUtils2.composableLambda(-96985323, new DensityMeasurer(densityScope, boardInfo, textLayoutFactory, (byte) 1), $composer), $composer, dirty & 0xe | 0xc30, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater updater = $composer.endRestartGroup();
        if (updater != null) {
            // On restart, RenderInfo runs again with the same modifier and flags.
            updater.callback = new ComposeLambda3(this, modifier, i, (byte) 21);
        }
    }
}
