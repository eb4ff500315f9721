/*
 * Implements the Pearls game type: fixed demo boards, random generation, mistake checks and hints,
 * board painting and the interactive board view. generate draws a random loop with LineSolver,
 * places black pearls on turns and white pearls on straights, prunes the clues, and keeps a board
 * only if the solver rates it at the requested level and finds that same loop as its only
 * solution. toState compares the player's marks with the stored solution, falls back to
 * PearlHints, and buildState packs the result. renderContent works out error cells, closed-loop
 * edges and finished pearl patterns, then hands them to PearlsBoardContent, which paints through
 * drawBoard. Grid and GridTopology objects are shared per board size in static caches that are
 * filled on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Pearls: one closed loop through the middles of squares that passes through every pearl. The loop turns on a black
 *  pearl and goes straight on both sides of it; it goes straight through a white pearl and turns just before or after it.
 *  Marks hold one character per edge: '-' a line, 'x' a crossed-out edge, '.' nothing.
 */
public final class PearlsPuzzle implements GameType {

    /**
     * The single shared instance; the class has no per-game state, so every method works on the
     * PuzzleState it is given.
     */
    public static final PearlsPuzzle INSTANCE = new PearlsPuzzle();
    /** INSTANCE under the name the hint and paint lambdas read. */
    public static final PearlsPuzzle instance = INSTANCE;

    /**
     * Rules text returned by getRules, one entry per paragraph shown to the player.
     */
    public static final List RULES = Collections2.listOf(new String[]{"Draw one closed loop through the middles of squares, moving up, down, left or right. It never crosses or branches.", "The loop passes through every pearl. It need not visit every square.", "On a black pearl the loop turns, and goes straight on through the next square on both sides.", "On a white pearl the loop goes straight through, and turns on at least one of the squares just before or after it.", "Drag through squares to draw; drag back along a line to rub it out. Tap between two squares to cross that edge out (a note)."});

    /**
     * Keyboard help returned by getControls as a one-entry list.
     */
    public static final List KEYS = Collections2.listOfSingle("Arrows move, Shift+arrow draws or rubs out the line that way, X then an arrow crosses that edge.");

    /** Cells of the demo loop on the 5x5 board, in order. */
    public static final List DEMO_LOOP = Collections2.listOf(new Integer[]{0, 1, 2, 3, 4, 9, 14, 19, 24, 23, 22, 21, 20, 15, 10, 5});

    /**
     * Tag list built on first getValue and returned by getTags.
     */
    public static final LazyValue TAGS = new LazyValue(new PuzzleLevels((byte) 21));

    /**
     * Fill colour for black pearls and outline colour for white ones in drawBoard.
     */
    public static final long BLACK_PEARL = ColorUtils.color(4279572762L);

    /**
     * Fill colour for white pearls; on dark themes drawBoard also uses it to outline black pearls.
     */
    public static final long WHITE_PEARL = ColorUtils.color(4294637551L);

    /**
     * Lazily built value that the card picture reads under the name glowColor.
     */
    public static final LazyValue EXTRAS = new LazyValue(new PuzzleLevels((byte) 22));

    /** EXTRAS under the name the card picture reads (ExpandingDrawLambda kind 0, PuzzlePreviewLambda kind 9). */
    public static final LazyValue glowColor = EXTRAS;

    /**
     * Builds the 5x5 demo state. DEMO_LOOP becomes a list of consecutive cell pairs, with the last
     * cell paired back to the first, and is encoded as marks. The marks are then rewritten as a
     * '1'/'0' solution string. list and list2 supply the player's lines and crosses for the
     * state's marks.
     */
    public static PearlsState createPuzzle(List list, List list2) {
        List loop = DEMO_LOOP;
        IntRange indices = Collections2.indices(loop);
        ArrayList arrayList = new ArrayList<>(Collections2.sizeOrDefault(indices, 10));
        Iterator iterator2 = indices.iterator();
        while (((IntRangeIterator) iterator2).hasMore) {
            int s = ((IntRangeIterator) iterator2).nextInt();
            Object from = loop.get(s);
            // The modulo closes the loop: with 16 cells, index 15 pairs cell 5 with cell 0 because
            // (15 + 1) % 16 is 0.
            Object to = loop.get((s + 1) % loop.size());
            arrayList.add(new Pair(from, to));
        }
        // Passing no crosses means every loop edge becomes '-' and every other edge stays '.'.
        String loopMarks = encodeMarks(arrayList, EmptyList.INSTANCE);
        ArrayList arrayList2 = new ArrayList<>(loopMarks.length());
        for (int i = 0; i < loopMarks.length(); i++) {
            // Each line edge becomes '1' and every other edge becomes '0', which is the solution
            // format that toState and generate compare against.
            arrayList2.add(Character.valueOf(loopMarks.charAt(i) == '-' ? '1' : '0'));
        }
        String join = CollectionUtils.joinToString(arrayList2, "", null, null, null, 62);
        // The player's lines and crosses are encoded on the same fixed 5x5 grid as the solution,
        // so both strings have one character per edge of that grid.
        String marks = encodeMarks(list, list2);
        return new PearlsState(5, "b...b..........w.....w..b", join, marks, 16, 0);
    }

    /**
     * When bit 1 of i is set, the caller's line list is replaced by an empty list. Crosses are
     * always empty here, so the state shows only lines, or nothing at all.
     */
    public static PearlsState createPuzzleWithOptions(int i, List list) {
        EmptyList empty = EmptyList.INSTANCE;
        return createPuzzle((i & 1) != 0 ? empty : list, empty);
    }

    /**
     * Always works on the size-5 Grid, so it only suits the demo board. Every edge starts as '.'.
     * Pairs in list are written as '-' and pairs in list2 as 'x'. Crosses are written last, so an
     * edge named in both lists ends up as 'x'.
     */
    public static String encodeMarks(List list, List list2) {
        Grid[] cache = Grid.CACHE;
        Grid frame = cache[5];
        if (frame == null) {
            frame = new Grid(5);
            cache[5] = frame;
        }
        // The marks array is exactly edgeCount long, which matches the string length that
        // drawBoard and toState index by edge number.
        int edgeCount = frame.edgeCount;
        char[] marks = new char[edgeCount];
        for (int edge = 0; edge < edgeCount; edge++) {
            marks[edge] = '.';
        }
        for (Pair pair : (List<Pair>) list) {
            marks[frame.edgeBetween(((Number) pair.first).intValue(), ((Number) pair.second).intValue())] = '-';
        }
        for (Pair pair : (List<Pair>) list2) {
            marks[frame.edgeBetween(((Number) pair.first).intValue(), ((Number) pair.second).intValue())] = 'x';
        }
        return new String(marks);
    }

    /** The line solver's view of a pearls grid: GridTopology numbers cells and edges as Grid does. */
    public static GridTopology topology(Grid grid) {
        // One topology is cached per board size, the same way Grid.CACHE caches grids. Repeated
        // calls for one size therefore return the same object.
        GridTopology[] cache = GridTopology.CACHE;
        GridTopology topology = cache[grid.size];
        if (topology == null) {
            topology = new GridTopology(grid.size);
            cache[grid.size] = topology;
        }
        return topology;
    }

    /** Counts the loops of board that extend edges (LineSolver.searchSolutions), keeping the first in found. */
    public static void countSolutions(IntRef count, PearlLayout board, ObjectRef found, Grid grid, int[] edges) {
        // Copies the caller's count and first-found value into holder objects, lets
        // LineSolver.searchSolutions update them, and copies both back. Counting continues from
        // count.element, so a caller that wants a plain count must start it at zero, as generate
        // does with a new IntRef.
        IntHolder counted = new IntHolder(count.element);
        ObjectHolder first = new ObjectHolder();
        first.value = found.element;
        LineSolver.searchSolutions(counted, board, first, topology(grid), edges);
        count.element = counted.value;
        found.element = first.value;
    }

    /**
     * Turns a hint descriptor into a HintResult. The reason, step and target indices are joined in
     * that order. Each index is expanded into board cells by BoardGeometry.appendCells on a size
     * by size board, and the cells are collected into a set for highlighting. The boolean passed
     * on is true only when the descriptor's kind is exactly "mistake".
     */
    public static HintResult buildState(PearlsState state, Descriptor descriptor) {
        String str = state.marks;
        String str2 = descriptor.kind;
        String str3 = descriptor.title;
        String str4 = descriptor.message;
        Set set = descriptor.markedIndices;
        Set set2 = descriptor.markedCells;
        int size = state.size;
        // Joining the lists keeps duplicates, but the later toSet call removes them, so a cell
        // named by more than one index is highlighted once.
        ArrayList indices = CollectionUtils.plus(CollectionUtils.plus(descriptor.reasonIndices, descriptor.stepIndices), descriptor.targetIndices);
        ArrayList cells = new ArrayList<>(Collections2.sizeOrDefault(indices, 10));
        int count = indices.size();
        int i = 0;
        while (i < count) {
            Object o = indices.get(i);
            i++;
            int index = ((Number) o).intValue();
            BoardGeometry.appendCells(size, size, index, cells);
        }
        Set set3 = CollectionUtils.toSet(cells);
        boolean z = str2.equals("mistake");
        HintPreview preview = new HintPreview(descriptor, (byte) 23);
        // The action preview also carries the current marks string, while the plain preview holds
        // only the descriptor.
        HintPreview action = new HintPreview(descriptor, str, (byte) 23);
        return new HintResult(str2, str3, str4, set, set2, set3, z, preview, action, 128);
    }

    /** drawBoard on the draw scope the board painter (PaintLambda) hands: the same scope, under its subclass's name. */
    public static void drawBoard(DrawScope scope, PearlsState state, float f, BoardTheme theme, SetPair setPair, BoardModel boardModel, ListItemAnimState listItemAnimState, long j, Pair p8, int defaults) {
        // Reuses the scope when it is already a CanvasScope and otherwise wraps it, so both
        // overloads paint the same way.
        drawBoard(scope instanceof CanvasScope ? (CanvasScope) scope : new CanvasScope(scope), state, f, theme, setPair, boardModel, listItemAnimState, j, p8, defaults);
    }

    /** Bits of {@code defaults} (8 and up) select the default value for the matching optional argument. */
    public static void drawBoard(CanvasScope canvas, PearlsState state, float f, BoardTheme theme, SetPair setPair, BoardModel boardModel, ListItemAnimState listItemAnimState, long j, Pair p8, int defaults) {
        // Each set bit of defaults swaps one argument for its default. Bit 8 gives empty error
        // sets, 0x10 a new BoardModel, 0x20 no animation, 0x40 an unspecified flash colour, and
        // 0x80 hues taken from the pearls string's hash, so one layout keeps the same hues. Points
        // and sizes are packed as two float bit patterns in a long: x (or width) in the high 32
        // bits and y (or height) in the low 32.
        SetPair errors;
        if ((defaults & 8) != 0) {
            errors = new SetPair(EmptySet.INSTANCE, EmptySet.INSTANCE);
        } else {
            errors = setPair;
        }
        // errors.edges holds edge indices drawn in the error colour; errors.cells holds cells that
        // get an error ring.
        Set set = errors.edges;
        Set set2 = errors.cells;
        BoardModel model;
        if ((defaults & 0x10) != 0) {
            model = new BoardModel();
        } else {
            model = boardModel;
        }
        long l = model.color;
        ListItemAnimState anim = (defaults & 0x20) != 0 ? ListItemAnimState.NONE : listItemAnimState;
        long l2 = (defaults & 0x40) != 0 ? ColorOps.UNSPECIFIED : j;
        Pair hues;
        if ((defaults & 0x80) != 0) {
            // Hashing the pearls string makes the hues depend only on the layout, not on the
            // player's marks.
            hues = BoardColors.huesFor(state.pearls.hashCode());
        } else {
            hues = p8;
        }
        int i = state.size;
        String str = state.pearls;
        String str2 = state.marks;
        Grid[] cache = Grid.CACHE;
        // The grid comes from the shared cache by board size, so its edge numbering matches the
        // marks string indexed below.
        Grid frame = cache[i];
        if (frame == null) {
            frame = new Grid(i);
            cache[i] = frame;
        }
        int cellCount = frame.cellCount;
        BoardHighlight boardHighlight = model.selection;
        // z is true when nothing is selected; the shading and selection marks at the end are drawn
        // only when it is false.
        boolean z = boardHighlight.isEmpty();
        Set set3 = boardHighlight.secondary;
        Set set4 = boardHighlight.primary;
        boolean z2 = BoardColors.isDark(theme);
        long l3 = theme.lineColor;
        float f9 = ((Number) hues.first).floatValue();
        float f11 = ((Number) hues.second).floatValue();
        boolean tiles = Appearance.useVividStyle();
        BoardColors palette = BoardColors.forTheme(theme);
        // Cell tint alpha is 0.4 on dark themes and 0.24 otherwise.
        long tint = ColorOps.withAlpha(z2 ? 0.4F : 0.24F, BoardColors.cellTint(f9, z2));
        long l5;
        long errorColor;
        // The plain style uses fixed loop colours and the palette's error colour. The vivid style
        // takes its line colour from the second hue and its error colour from the theme.
        if (!tiles) {
            l5 = z2 ? LoopColors.DARK : LoopColors.LIGHT;
            errorColor = palette.errorColor;
        } else {
            l5 = BoardColors.lineColor(f11, z2);
            errorColor = theme.errorColor;
        }
        // Loop line width is a fifth of the cell size: with f = 40 the lines are 8 units wide.
        float f10 = f * 0.2F;
        if (!tiles) {
            // The plain style draws the grid through BoardDrawing; the vivid style paints its own
            // background, tiles and frame.
            BoardDrawing.drawGrid(canvas, i, i, f, palette);
        } else {
            long background = theme.background;
            float f3 = i * f;
            // The background rectangle covers the whole board, i * f on each side, starting at the
            // origin.
            CanvasScope.drawRect(canvas, background, 0L, (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL, null, 120);
            for (int cell = 0; cell < cellCount; cell++) {
                // Each tile is inset by 0.04 of a cell and is 0.92 of a cell wide, leaving gaps
                // between tiles. With f = 50, the tile at column 1 runs from x = 52 to x = 98.
                float f5 = cell % i * f;
                float f6 = 0.04F * f;
                float f7 = cell / i * f + f6;
                long l8 = (long) Float.floatToRawIntBits(f5 + f6) << 32 | Float.floatToRawIntBits(f7) & 0xffffffffL;
                float f13 = 0.92F * f;
                CanvasScope.drawRect(canvas, tint, l8, (long) Float.floatToRawIntBits(f13) << 32 | Float.floatToRawIntBits(f13) & 0xffffffffL, null, 120);
            }
            // The frame is stroked at 0.7 alpha of the theme line colour, with a width of 0.04 of
            // a cell but never below 1.5.
            CanvasScope.drawRect(canvas, ColorOps.withAlpha(0.7F, l3), 0L, (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL, new StrokeParams(Math.max(f * 0.04F, 1.5F), 0.0F, 0, 0, null, 30), 104);
        }
        // Per-cell pass: for every cell, draw its half of each line, then its pearl, then any
        // error ring, then any flash overlay. Animation alpha and scale apply to all of these.
        for (int cell = 0; cell < cellCount; cell++) {
            long center = cellCenter(f, i, cell);
            float left = cell % i * f;
            float top = cell / i * f;
            long l10 = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            long l6 = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL;
            // A cell whose alpha is zero or less is skipped entirely. Between zero and one, its
            // drawing goes into a translucent layer whose bounds are the cell rectangle inflated
            // by 4.
            float alpha = anim.alpha(cell);
            if (!(alpha <= 0.0F)) {
                if (alpha < 1.0F) {
                    BoardGeometry.beginLayer(alpha, canvas.getDrawContext().getCanvas(), BoardGeometry.inflate(l6, 4.0F, Geometry.rectOf(l10, l6)));
                }
                float revealAt = anim.scale(cell);
                // At full scale the cell is drawn directly. Otherwise the same drawing runs inside
                // a saved canvas, scaled about the cell's middle. The two branches must be kept in
                // step when either is changed.
                if (revealAt == 1.0F) {
                    boolean contains2 = set2.contains(cell);
                    for (int dir = 0; dir < 4; dir++) {
                        int edge = frame.edgeAt(cell, dir);
                        // edgeAt is negative for directions that leave the board. Each line is
                        // drawn from this cell's centre to the edge midpoint, so a full line edge
                        // is painted as two halves, one from each cell. Edges in the error set use
                        // the error colour.
                        if (edge >= 0 && str2.charAt(edge) == '-') {
                            CanvasScope.drawLine(canvas, set.contains(Integer.valueOf(edge)) ? errorColor : l5, center, edgeCenter(frame, i, f, edge), f10, 1, null, 480);
                        }
                    }
                    // Any character other than '.' or 'b' is drawn as a white pearl.
                    char charAt2 = str.charAt(cell);
                    if (charAt2 != '.') {
                        float radius = f * 0.28F;
                        StrokeParams outline = new StrokeParams(Math.max(f * 0.06F, 1.5F), 0.0F, 0, 0, null, 30);
                        // Black pearls are filled. On dark themes they also get an outline in the
                        // white-pearl colour so they stay visible. Pearl radius is 0.28 of a cell.
                        if (charAt2 == 'b') {
                            CanvasScope.drawCircle(canvas, BLACK_PEARL, radius, center, null, 120);
                            if (z2) {
                                CanvasScope.drawCircle(canvas, WHITE_PEARL, radius, center, outline, 104);
                            }
                        } else {
                            CanvasScope.drawCircle(canvas, WHITE_PEARL, radius, center, null, 120);
                            CanvasScope.drawCircle(canvas, BLACK_PEARL, radius, center, outline, 104);
                        }
                    }
                    // Error cells get a stroked ring of radius 0.38 of a cell, outside the 0.28
                    // pearl, so the pearl stays visible inside it.
                    if (contains2) {
                        CanvasScope.drawCircle(canvas, errorColor, f * 0.38F, center, new StrokeParams(Math.max(f * 0.08F, 2.0F), 0.0F, 0, 0, null, 30), 104);
                    }
                } else {
                    // Scale the cell's content around its middle while it animates in.
                    float pivotX = BoardGeometry.midpoint((int) (l6 >> 32), 2.0F, Float.intBitsToFloat((int) (l10 >> 32)));
                    // The pivot is the middle of the cell rectangle, found from its size and
                    // top-left corner, so scaling grows the content outward from the centre.
                    float pivotY = BoardGeometry.midpoint((int) (l6 & 0xffffffffL), 2.0F, Float.intBitsToFloat((int) (l10 & 0xffffffffL)));
                    long pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                    CanvasContext context = canvas.getDrawContext();
                    long l14 = context.getSize();
                    // The save is paired with restoreTransform in the finally block, so a failure
                    // while drawing still restores the canvas for the next cell.
                    context.getCanvas().save();
                    try {
                        ((CanvasTransform) context.transform).scale(revealAt, revealAt, pivot);
                        boolean contains = set2.contains(cell);
                        for (int dir = 0; dir < 4; dir++) {
                            int edge = frame.edgeAt(cell, dir);
                            if (edge >= 0 && str2.charAt(edge) == '-') {
                                CanvasScope.drawLine(canvas, set.contains(Integer.valueOf(edge)) ? errorColor : l5, center, edgeCenter(frame, i, f, edge), f10, 1, null, 480);
                            }
                        }
                        char charAt = str.charAt(cell);
                        if (charAt != '.') {
                            float radius = f * 0.28F;
                            StrokeParams outline = new StrokeParams(Math.max(f * 0.06F, 1.5F), 0.0F, 0, 0, null, 30);
                            if (charAt == 'b') {
                                CanvasScope.drawCircle(canvas, BLACK_PEARL, radius, center, null, 120);
                                if (z2) {
                                    CanvasScope.drawCircle(canvas, WHITE_PEARL, radius, center, outline, 104);
                                }
                            } else {
                                CanvasScope.drawCircle(canvas, WHITE_PEARL, radius, center, null, 120);
                                CanvasScope.drawCircle(canvas, BLACK_PEARL, radius, center, outline, 104);
                            }
                        }
                        if (contains) {
                            CanvasScope.drawCircle(canvas, errorColor, f * 0.38F, center, new StrokeParams(Math.max(f * 0.08F, 2.0F), 0.0F, 0, 0, null, 30), 104);
                        }
                    } finally {
                        BoardGeometry.restoreTransform(context, l14);
                    }
                }
                // The flash overlay tints the whole cell at 0.35 times the flash strength b, so a
                // full flash of b = 1 gives 0.35 alpha.
                float b = anim.flash(cell);
                if (b > 0.0F && l2 != 16L) {
                    CanvasScope.drawRect(canvas, ColorOps.withAlpha(b * 0.35F, l2), l10, l6, null, 120);
                }
                if (alpha < 1.0F) {
                    BoardGeometry.endLayer(canvas);
                }
            }
        }
        // f18 is half the span of each cross arm: with f = 40, each diagonal runs 4 units either
        // side of the edge midpoint. Crosses are drawn after every cell, so they sit on top of
        // lines and pearls.
        float f18 = f * 0.1F;
        int edgeCount = frame.edgeCount;
        for (int edge = 0; edge < edgeCount; edge++) {
            if (str2.charAt(edge) == 'x') {
                long mid = edgeCenter(frame, i, f, edge);
                float f23 = Math.max(f * 0.05F, 1.2F);
                long crossColor;
                if (!tiles) {
                    // Crosses use the palette ink at 0.6 alpha in the plain style and the theme
                    // line colour in the vivid style.
                    crossColor = ColorOps.withAlpha(0.6F, palette.inkColor);
                } else {
                    crossColor = l3;
                }
                // The midpoint's x and y are unpacked once and reused for both diagonals of the
                // cross.
                int xBits = (int) (mid >> 32);
                float f24 = Float.intBitsToFloat(xBits) - f18;
                int yBits = (int) (mid & 0xffffffffL);
                float f25 = Float.intBitsToFloat(yBits) - f18;
                long start = (long) Float.floatToRawIntBits(f24) << 32 | Float.floatToRawIntBits(f25) & 0xffffffffL;
                float f20 = Float.intBitsToFloat(xBits) + f18;
                float f27 = Float.intBitsToFloat(yBits) + f18;
                CanvasScope.drawLine(canvas, crossColor, start, (long) Float.floatToRawIntBits(f20) << 32 | Float.floatToRawIntBits(f27) & 0xffffffffL, f23, 1, null, 480);
                float f28 = Float.intBitsToFloat(xBits) - f18;
                float f29 = Float.intBitsToFloat(yBits) + f18;
                long f22 = (long) Float.floatToRawIntBits(f28) << 32 | Float.floatToRawIntBits(f29) & 0xffffffffL;
                float f26 = Float.intBitsToFloat(xBits) + f18;
                float f31 = Float.intBitsToFloat(yBits) - f18;
                CanvasScope.drawLine(canvas, crossColor, f22, (long) Float.floatToRawIntBits(f26) << 32 | Float.floatToRawIntBits(f31) & 0xffffffffL, f23, 1, null, 480);
            }
        }
        // Selection indices below i * i are cells, and i * i plus an edge number are edges. A cell
        // is shaded unless it, or one of its edges, is in the primary or secondary selection. On a
        // 6x6 board, edge 3 is selection index 39.
        if (!z) {
            // Shade every cell that is neither selected nor next to a selected edge.
            cells: for (int cell = 0; cell < cellCount; cell++) {
                if (!set4.contains(cell) && !set3.contains(cell)) {
                    IntRange iterable = Ranges.until(0, 4);
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (((IntRangeIterator) iterator).hasMore) {
                            int edge = frame.edgeAt(cell, ((IntRangeIterator) iterator).nextInt());
                            if (edge >= 0) {
                                int markIndex = i * i + edge;
                                if (!set4.contains(markIndex) && !set3.contains(markIndex)) {
                                    continue;
                                }
                                // A selected neighbouring edge skips this cell's shading entirely
                                // by continuing the outer loop.
                                continue cells;
                            }
                        }
                    }
                    // Shading uses the theme shade colour at 0.55 alpha over the whole cell
                    // square.
                    long shade = ColorOps.withAlpha(0.55F, theme.shadeColor);
                    float f38 = cell % i * f;
                    float f39 = cell / i * f;
                    CanvasScope.drawRect(canvas, shade, (long) Float.floatToRawIntBits(f38) << 32 | Float.floatToRawIntBits(f39) & 0xffffffffL, (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL, null, 120);
                }
            }
            // s is the corner radius, f10 on both axes, shared by every selection mark.
            long s = (long) Float.floatToRawIntBits(f10) << 32 | Float.floatToRawIntBits(f10) & 0xffffffffL;
            // Secondary marks that are not also primary are drawn first, at 0.5 alpha with a
            // 0.05-cell stroke. Primary marks follow with the model's alpha and a 0.1-cell stroke,
            // so they sit on top.
            for (Number number : (Set<Number>) SetOps.minus(set3, (Iterable) set4)) {
                drawMarkAt(canvas, number.intValue(), i, frame, f, ColorOps.withAlpha(0.5F, l), f * 0.05F, s);
            }
            for (Number number : (Set<Number>) set4) {
                drawMarkAt(canvas, number.intValue(), i, frame, f, ColorOps.withAlpha(model.alpha, l), f18, s);
            }
        }
    }

    /**
     * The column is i2 % i and the row is i2 / i, each shifted half a cell to reach the centre.
     * With i = 5 and f = 40, cell 7 is column 2, row 1, giving the point (100, 60).
     */
    public static final long cellCenter(float f, int i, int i2) {
        float x = (i2 % i + 0.5F) * f;
        float y = (i2 / i + 0.5F) * f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long edgeCenter(Grid grid, int i, float f, int edge) {
        // Averages the centres of the edge's two cells: on a 5x5 board with f = 40, the edge
        // between cells 7 and 8 sits at (120, 60).
        return Offsets.div(2.0F, Offsets.plus(cellCenter(f, i, grid.edgeFrom[edge]), cellCenter(f, i, grid.edgeTo[edge])));
    }

    /** Indices below size * size are cells; the rest are edges, offset by the cell count. */
    public static void drawMarkAt(CanvasScope canvas, int i, int i2, Grid grid, float f, long j, float f2, long j2) {
        // Cell indices draw a rounded square inset by half the stroke width, so the stroke stays
        // inside the cell. Edge indices past edgeCount draw nothing.
        int i3 = i2 * i2;
        if (i < i3) {
            float left = i % i2 * f;
            float half = f2 / 2.0F;
            float top = i / i2 * f + half;
            long topLeft = (long) Float.floatToRawIntBits(left + half) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float side = f - f2;
            CanvasScope.drawRoundRect(canvas, j, topLeft, (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL, j2, new StrokeParams(f2, 0.0F, 0, 0, null, 30), 0.0F, 224);
            return;
        }
        int i4 = i - i3;
        if (i4 >= grid.edgeCount) {
            return;
        }
        int i37 = grid.edgeFrom[i4];
        int i38 = grid.edgeTo[i4];
        // x and y are the centre of whichever end cell has the smaller column and row, so the box
        // starts at the top or left cell of the edge.
        float x = (Math.min(i37 % i2, i38 % i2) + 0.5F) * f;
        float y = (Math.min(i37 / i2, i38 / i2) + 0.5F) * f;
        // Edges numbered below horizontalEdgeCount get a box that is long along x, and the rest
        // one that is long along y. The box is 0.4 of a cell thick and 1.1 of a cell long,
        // reaching 0.05 past both cell centres. With f = 40 and a first centre at x = 20, it spans
        // x = 18 to 62.
        boolean horizontal = i4 < grid.horizontalEdgeCount;
        float f9 = 0.2F * f;
        float top = y - f9 + (!horizontal ? f * 0.15F : 0.0F);
        long j4 = (long) Float.floatToRawIntBits(x - f9 + (horizontal ? f * 0.15F : 0.0F)) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long j11;
        if (horizontal) {
            float thickness = 2.0F * f9;
            j11 = (long) Float.floatToRawIntBits(f * 0.7F + thickness) << 32 | Float.floatToRawIntBits(thickness) & 0xffffffffL;
        } else {
            float thickness = 2.0F * f9;
            long thicknessBits = Float.floatToRawIntBits(thickness);
            // The thickness goes in the high (width) half and the length in the low (height) half,
            // so this box stands upright.
            j11 = Float.floatToRawIntBits(f * 0.7F + thickness) & 0xffffffffL | thicknessBits << 32;
        }
        CanvasScope.drawRoundRect(canvas, j, j4, j11, (long) Float.floatToRawIntBits(f9) << 32 | Float.floatToRawIntBits(f9) & 0xffffffffL, new StrokeParams(f2, 0.0F, 0, 0, null, 30), 0.0F, 224);
    }

    /**
     * True only when the cell has exactly two lines in opposite directions. linkedNeighbours
     * returns directions in ascending order, and d and d + 2 are treated as opposite, so
     * directions 1 and 3 count as straight.
     */
    public static final boolean usesStraight(Grid grid, PearlsState substate, int cell) {
        ArrayList all = linkedNeighbours(grid, substate, cell);
        return all.size() == 2 && ((Number) all.get(0)).intValue() + 2 == ((Number) all.get(1)).intValue();
    }

    /**
     * True only when the cell has exactly two lines that are not opposite: directions 0 and 1
     * count as a turn. A cell with zero, one, three or four lines is neither a straight nor a
     * turn.
     */
    public static final boolean usesTurn(Grid grid, PearlsState substate, int cell) {
        ArrayList all = linkedNeighbours(grid, substate, cell);
        return all.size() == 2 && ((Number) all.get(0)).intValue() + 2 != ((Number) all.get(1)).intValue();
    }

    /** Directions (0 to 3) in which the cell has a line. */
    public static final ArrayList linkedNeighbours(Grid grid, PearlsState state, int i) {
        // Reads lines from state.marks at the grid's edges around cell i. The result holds boxed
        // direction numbers in ascending order, and edges that leave the board are skipped.
        IntRange directions = Ranges.until(0, 4);
        ArrayList destination = new ArrayList<>();
        Iterator it = directions.iterator();
        while (((IntRangeIterator) it).hasMore) {
            Object direction = ((IntRangeIterator) it).next();
            int edge = grid.edgeAt(i, ((Number) direction).intValue());
            if (edge >= 0 && state.marks.charAt(edge) == '-') {
                destination.add(direction);
            }
        }
        return destination;
    }

    /**
     * Returns the shared rules list.
     */
    @Override
    public final List getRules() {
        return RULES;
    }

    /** Tries up to 200 seeds and falls back to a fixed board of the chosen size. */
    @Override
    public final PuzzleState generate(long seed, Difficulty difficulty) {
        // Each attempt uses seed + attempt, so one seed and difficulty always give the same board.
        // Difficulty 0, 1 and 2 choose size 6, 8 and 10 with levels 0, 1 and 2. An attempt fails
        // and the loop moves on when loop generation, clue pruning, the rating check or the
        // uniqueness check rejects it.
        int attempt = 0;
        PearlsState substate;
        while (true) {
            if (attempt >= 200) {
                substate = null;
                break;
            }
            int ordinal = difficulty.ordinal();
            SizeSpec sizeSpec;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Check.noWhenBranchMatched();
                        return null;
                    }
                    sizeSpec = new SizeSpec(10, 2);
                } else {
                    sizeSpec = new SizeSpec(8, 1);
                }
            } else {
                sizeSpec = new SizeSpec(6, 0);
            }
            SplitMixRandom generator = new SplitMixRandom(seed + attempt);
            GeneratorHook hook = new GeneratorHook((byte) 9);
            byte size = sizeSpec.size;
            // s has one '1' or '0' per edge of the size-by-size grid: the generated loop, which
            // later becomes the stored solution.
            String s = LineSolver.generateLoop(generator, size, 60, 90, 95, hook);
            if (s == null) {
                substate = null;
            } else {
                Grid[] cache = Grid.CACHE;
                Grid frame = cache[size];
                if (frame == null) {
                    frame = new Grid(size);
                    cache[size] = frame;
                }
                int cellCount = frame.cellCount;
                int linkCount = cellCount << 1;
                // Two link slots per cell: the cells the loop joins it to.
                int[] links = new int[linkCount];
                // -1 marks an empty link slot before the loop's edges fill them.
                for (int index = 0; index < linkCount; index++) {
                    links[index] = -1;
                }
                int[] degree = new int[cellCount];
                int edgeCount = frame.edgeCount;
                // Each loop edge fills the next free slot of both end cells, using degree as the
                // slot counter. For cell 3, the slots are indices 6 and 7.
                for (int index = 0; index < edgeCount; index++) {
                    if (s.charAt(index) == '1') {
                        int[] from = frame.edgeFrom;
                        int first = from[index];
                        int slot = (first << 1) + degree[first]++;
                        int[] to = frame.edgeTo;
                        links[slot] = to[index];
                        int second = to[index];
                        links[(second << 1) + degree[second]++] = from[index];
                    }
                }
                // A turn with straight neighbours makes a black pearl, a straight with a turning neighbour a white one.
                char[] copy = new char[cellCount];
                for (int cell = 0; cell < cellCount; cell++) {
                    int cellDegree = degree[cell];
                    int clue = '.';
                    classify: {
                        if (cellDegree == 2) {
                            // The labelled block lets a black classification leave early. A
                            // turning cell that fails the black test stays '.', because the white
                            // branch below needs a cell that does not turn. Cells with a degree
                            // other than two also stay '.'.
                            if (PearlChecks.isTurn(size, cell, links)) {
                                int next = cell << 1;
                                if (!PearlChecks.isTurn(size, links[next], links)) {
                                    next++;
                                    if (!PearlChecks.isTurn(size, links[next], links)) {
                                        clue = 'b';
                                        break classify;
                                    }
                                }
                            }
                            if (!PearlChecks.isTurn(size, cell, links)) {
                                int next = cell << 1;
                                if (!PearlChecks.isTurn(size, links[next], links)) {
                                    next++;
                                    // A straight cell becomes white when its second loop neighbour
                                    // turns, even if the first does not.
                                    if (PearlChecks.isTurn(size, links[next], links)) {
                                        clue = 'w';
                                    }
                                } else {
                                    // The first loop neighbour already turns, so the straight cell
                                    // is white without checking the second.
                                    clue = 'w';
                                }
                            }
                        }
                    }
                    copy[cell] = (char) clue;
                }
                String pearls = new String(copy);
                Grid frame2 = cache[size];
                if (frame2 == null) {
                    frame2 = new Grid(size);
                    cache[size] = frame2;
                }
                // The ClueCheck gets an all-zero sign array sized to the grid's edges, alongside
                // the size and grid.
                int[] sign = new int[frame2.edgeCount];
                ClueCheck check = new ClueCheck(size, frame2, sign);
                byte b2 = sizeSpec.level;
                // Clues are pruned towards the target level; a null result rejects this attempt.
                String s2 = LineSolver.pruneClues(generator, pearls, b2, check);
                if (s2 != null) {
                    byte boardSize = sizeSpec.size;
                    substate = new PearlsState(boardSize, s2, s, null, 24, 0);
                    if (boardSize == size) {
                        Grid frame3 = cache[boardSize];
                        if (frame3 == null) {
                            frame3 = new Grid(boardSize);
                            cache[boardSize] = frame3;
                        }
                        Integer rating = LineSolver.difficultyOf(new PearlLayout(topology(frame3), s2));
                        // The board is kept only if the solver rates it at exactly the requested
                        // level.
                        if (rating != null && rating.intValue() == b2) {
                            Grid frame4 = cache[boardSize];
                            if (frame4 == null) {
                                frame4 = new Grid(boardSize);
                                cache[boardSize] = frame4;
                            }
                            int[] orientation = new int[frame4.edgeCount];
                            Grid frame5 = cache[boardSize];
                            if (frame5 == null) {
                                frame5 = new Grid(boardSize);
                                cache[boardSize] = frame5;
                            }
                            // The solver's edge result seeds countSolutions, which counts the
                            // loops that extend it. No solution, more than one, or a single loop
                            // each map to a separate outcome.
                            int[] solution = LineSolver.solve(new PearlLayout(topology(frame5), s2), orientation, 2);
                            Object outcome = NoSolution.INSTANCE;
                            if (solution != null) {
                                PearlLayout board = new PearlLayout(topology(frame4), s2);
                                IntRef count = new IntRef();
                                ObjectRef found = new ObjectRef();
                                // The first-found value starts as an empty string and is replaced
                                // by the solution string if a loop is found.
                                found.element = "";
                                countSolutions(count, board, found, frame4, solution);
                                int solutions = count.element;
                                if (solutions != 0) {
                                    if (solutions != 1) {
                                        outcome = ManySolutions.INSTANCE;
                                    } else {
                                        String only = (String) found.element;
                                        outcome = new UniqueSolution(only);
                                    }
                                }
                            }
                            // The board survives only with a unique solution that equals the
                            // generated loop s, so the stored solution always matches what the
                            // pearls force.
                            if (!(outcome instanceof UniqueSolution) || !Collections2.areEqual(((UniqueSolution) outcome).solution, s)) {
                                substate = null;
                            }
                        } else {
                            substate = null;
                        }
                    } else {
                        substate = null;
                    }
                } else {
                    substate = null;
                }
            }
            if (substate != null) {
                break;
            }
            attempt++;
        }
        // After 200 rejected attempts, a fixed board of the same size is returned instead. Each
        // fixed board gives its pearls string and its '1'/'0' solution string. A difficulty
        // outside 0 to 2 returns null after Check.noWhenBranchMatched.
        if (substate != null) {
            return substate;
        }
        int i6 = difficulty.ordinal();
        if (i6 == 0) {
            return new PearlsState(6, "b.......w.......ww..b....b.w........", "110000000110000001100111000001101000101011011011010001000011", null, 24, 0);
        }
        if (i6 != 1) {
            if (i6 == 2) {
                return new PearlsState(10, "..w...b...w....w...w...b...............w.b...w.b.........w....b.b.....w..wb..b...........w.w.....w..", "111010111000000000011001000000010000011100011111001000110011000000011011001000000111100111100111100110011110011100100001110001000110001101000001101100101100010010111010011000101001", null, 24, 0);
            }
            Check.noWhenBranchMatched();
            return null;
        }
        return new PearlsState(8, ".b..w..............bw....w..w...w......b..b....w........b....bw.", "0111100000010001100001100000001011100111000000000110001101000100010010000001100010111000100000011010010110100101", null, 24, 0);
    }

    /**
     * Returns null when the puzzle is solved or no hint is found. Otherwise a wrong mark takes
     * priority over any PearlHints hint.
     */
    @Override
    public final HintResult toState(PuzzleState state) {
        PearlsState substate = (PearlsState) state;
        String str = substate.marks;
        int str2 = substate.size;
        Descriptor descriptor = null;
        if (!substate.isSolved()) {
            String str3 = substate.solution;
            Grid[] cache = Grid.CACHE;
            Grid frame = cache[str2];
            if (frame == null) {
                frame = new Grid(str2);
                cache[str2] = frame;
            }
            int edgeCount = frame.edgeCount;
            // A line or cross that contradicts the solution is reported before any hint.
            for (int i3 = 0; i3 < edgeCount; i3++) {
                boolean one = str.charAt(i3) == '-' && str3.charAt(i3) == '0';
                boolean one2 = str.charAt(i3) == 'x' && str3.charAt(i3) == '1';
                if (one || one2) {
                    // The descriptor names the edge itself, its selection index (cell count plus
                    // edge, so edge 10 on a 6x6 board is 46) and its two end cells. The message
                    // depends on whether the wrong mark is a line or a cross.
                    descriptor = new Descriptor("mistake", null, null, Collections2.listOfSingle(i3), Geometry.setOf(str2 * str2 + i3), Arrays2.setOf(new Integer[]{frame.edgeFrom[i3], frame.edgeTo[i3]}), "One of your marks doesn't fit the pearls.", one ? "No loop that keeps every pearl's rule has the glowing line. Rub it out." : "The loop has to pass through the glowing cross: take it off.", 6);
                    break;
                }
            }
            if (descriptor == null) {
                // A hint is sought only when every mark agrees with the solution.
                descriptor = PearlHints.findHint(str2, substate.pearls, str);
            }
        }
        if (descriptor == null) {
            return null;
        }
        return buildState(substate, descriptor);
    }

    /**
     * Returns a fixed accent colour value.
     */
    @Override
    public final long getAccentColor() {
        return 4288049192L;
    }

    /**
     * Returns the stable identifier "pearls".
     */
    @Override
    public final String getId() {
        return "pearls";
    }

    /**
     * Returns a one-line description for listings.
     */
    @Override
    public final String getSummary() {
        return "One loop through every pearl";
    }

    /**
     * Returns the keyboard help list.
     */
    @Override
    public final List getControls() {
        return KEYS;
    }

    /**
     * Skips its body when the composer reports that no input changed. The drag preview, drag start
     * and dragging flag are remembered per pearls string, so a new layout resets them. Error and
     * loop sets come from the shown marks, including any drag preview. Pearl patterns and
     * animation input come from the state's own marks.
     */
    @Override
    public final void renderContent(PuzzleState state, ActionFunction painter, boolean showSolution, UiComposer composer, int i) {
        composer.startRestartGroup(-1796710480);
        // Each argument adds one of two bits depending on whether the composer reports it changed,
        // and these are combined with the incoming flags.
        int dirty = i | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(painter) ? 32 : 16) | (composer.changedFlag(showSolution) ? 256 : 128) | (composer.changed(this) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            PearlsState substate = (PearlsState) state;
            String str = substate.pearls;
            int size = substate.size;
            BoardTheme bt = (BoardTheme) composer.consume(ThemeLocals.THEME);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            int stateDirty = dirty & 0xe;
            MutableValue currentState = States.rememberUpdated(substate, composer);
            int shifted = dirty >> 3;
            MutableValue currentPainter = States.rememberUpdated(painter, composer);
            EmptyMarker empty = ComposerSlots.EMPTY;
            boolean changed1 = composer.changed(str);
            Object obj = composer.rememberedValue();
            if (changed1 || obj == empty) {
                obj = States.mutable(EmptyList.INSTANCE);
                composer.updateRememberedValue(obj);
            }
            MutableValue preview = (MutableValue) obj;
            boolean changed2 = composer.changed(str);
            Object obj2 = composer.rememberedValue();
            if (changed2 || obj2 == empty) {
                obj2 = States.mutable(null);
                composer.updateRememberedValue(obj2);
            }
            MutableValue dragStart = (MutableValue) obj2;
            boolean changed3 = composer.changed(str);
            Object obj3 = composer.rememberedValue();
            if (changed3 || obj3 == empty) {
                obj3 = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(obj3);
            }
            MutableValue dragging = (MutableValue) obj3;
            SelectionState selection = Selections.rememberSelection(0, 7, 0L, composer);
            BoardHighlight callerHighlights = selection.highlight;
            long selectionColor = selection.color;
            SelectionController controller = selection.controller;
            PearlsState shown;
            // A preview path takes effect only once it spans at least two cells. A single touched
            // cell leaves the shown board equal to the state.
            if (((List) preview.getValue()).size() >= 2) {
                shown = substate.withPreview((List) preview.getValue());
            } else {
                shown = substate;
            }
            String str3 = shown.marks;
            String b9 = shown.pearls;
            int shownSize = shown.size;
            Grid[] cache = Grid.CACHE;
            Grid frame = cache[shownSize];
            if (frame == null) {
                frame = new Grid(shownSize);
                cache[shownSize] = frame;
            }
            int edgeCount = frame.edgeCount;
            int cellCount = frame.cellCount;
            // sign is 1 for each line edge of the shown marks, the form that LineSolver.components
            // reads.
            int[] sign = new int[edgeCount];
            for (int edge = 0; edge < edgeCount; edge++) {
                sign[edge] = str3.charAt(edge) == '-' ? 1 : 0;
            }
            // Cells that branch or break a pearl's rule.
            Set errs = new LinkedHashSet<>();
            // A cell is an error if it has more than two lines, or if it holds a pearl whose check
            // reports a violation. Black checks also receive the pearls string; white checks do
            // not.
            for (int cell = 0; cell < cellCount; cell++) {
                IntRange directions = Ranges.until(0, 4);
                int lines;
                if (directions instanceof Collection && ((Collection) directions).isEmpty()) {
                    lines = 0;
                } else {
                    Iterator v = directions.iterator();
                    lines = 0;
                    while (((IntRangeIterator) v).hasMore) {
                        int b3 = frame.edgeAt(cell, ((IntRangeIterator) v).nextInt());
                        // The negative-count test only guards against the counter wrapping, which
                        // four directions per cell cannot cause.
                        if (b3 >= 0 && (sign[b3] == 1 && ++lines < 0)) {
                            Collections2.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                if (lines > 2) {
                    errs.add(cell);
                }
                char charAt = b9.charAt(cell);
                Conflict conflict;
                if (charAt != 'b') {
                    if (charAt != 'w') {
                        conflict = null;
                    } else {
                        conflict = PearlChecks.checkWhite(cell, frame, sign);
                    }
                } else {
                    conflict = PearlChecks.checkBlack(cell, frame, b9, sign);
                }
                if (conflict != null && conflict.isViolated()) {
                    errs.add(cell);
                }
            }
            // Edges of closed loops that are not the whole answer.
            Set doneSet7 = new LinkedHashSet<>();
            // Closed-loop pass: components with a cell of degree 1 or more than 2 are open, and
            // the rest are closed loops. A closed loop that holds every line is flagged only if
            // some pearl lies outside it; otherwise it is treated as the finished answer. A closed
            // loop that holds fewer than all lines is always flagged.
            Components components = LineSolver.components(topology(frame), sign);
            int lineCount = components.lineCount;
            int[] roots = (int[]) components.root;
            if (lineCount > 0) {
                boolean[] open = new boolean[cellCount];
                for (int cell = 0; cell < cellCount; cell++) {
                    int degree = ((int[]) components.degree)[cell];
                    if (degree == 1 || degree > 2) {
                        // Openness is recorded on the component's root, so one loose end marks the
                        // whole component.
                        open[roots[cell]] = true;
                    }
                }
                loops: for (int cell = 0; cell < cellCount; cell++) {
                    int root = roots[cell];
                    // Each component is visited once, through its root cell.
                    if (root == cell && !open[root]) {
                        if (((int[]) components.componentLines)[root] == lineCount) {
                            IntRange pearlIndices = Strings.indices(b9);
                            if (pearlIndices instanceof Collection && ((Collection) pearlIndices).isEmpty()) {
                                continue;
                            }
                            Iterator iterator = pearlIndices.iterator();
                            int index;
                            char pearl;
                            do {
                                if (!((IntRangeIterator) iterator).hasMore) {
                                    continue loops;
                                }
                                index = ((IntRangeIterator) iterator).nextInt();
                                pearl = b9.charAt(index);
                            } while (pearl == '.' || roots[index] == root);
                        }
                        // Every line edge whose first cell lies in this component is added to the
                        // closed-loop set.
                        for (int edge = 0; edge < edgeCount; edge++) {
                            if (sign[edge] == 1 && roots[frame.edgeFrom[edge]] == root) {
                                doneSet7.add(edge);
                            }
                        }
                    }
                }
            }
            // The fresh sets are passed with the pearls and marks strings to
            // Ranges.rememberSettled. The result is merged with the current ones, so the painted
            // error and loop sets are the union of both.
            SetPair findHintGroups = (SetPair) Ranges.rememberSettled(new SetPair(errs, doneSet7), str, str3, composer);
            SetPair present = new SetPair(CollectionUtils.union(errs, (Iterable) findHintGroups.cells), CollectionUtils.union(doneSet7, (Iterable) findHintGroups.edges));
            Grid frame2 = cache[size];
            if (frame2 == null) {
                frame2 = new Grid(size);
                cache[size] = frame2;
            }
            boolean changed4 = composer.changed(str);
            Object obj4 = composer.rememberedValue();
            // The list of pearl cells is rebuilt only when the pearls string changes.
            if (changed4 || obj4 == empty) {
                IntRange indices = Strings.indices(str);
                ArrayList pearlList = new ArrayList<>();
                obj4 = pearlList;
                Iterator iterator = indices.iterator();
                while (((IntRangeIterator) iterator).hasMore) {
                    Object index = ((IntRangeIterator) iterator).next();
                    if (str.charAt(((Number) index).intValue()) != '.') {
                        pearlList.add(index);
                    }
                }
                composer.updateRememberedValue(obj4);
            }
            Iterable pearlCells = (List) obj4;
            // For each pearl whose rule is already met, the pearl and its two neighbours on the loop.
            ArrayList patterns = new ArrayList<>(Collections2.sizeOrDefault(pearlCells, 10));
            // For each pearl with exactly two lines in the state's marks, it checks whether the
            // pearl's rule is met. A black pearl must turn with both loop neighbours straight. A
            // white pearl must go straight, with both neighbours on two lines and at least one of
            // them turning. A match yields the triple [neighbour, pearl, neighbour]; anything else
            // yields null.
            for (Number number : (Iterable<Number>) pearlCells) {
                int pearlCell = number.intValue();
                int stateSize = substate.size;
                Grid frame3 = cache[stateSize];
                if (frame3 == null) {
                    frame3 = new Grid(stateSize);
                    cache[stateSize] = frame3;
                }
                ArrayList neighbours = linkedNeighbours(frame3, substate, pearlCell);
                int[] pattern;
                if (neighbours.size() == 2) {
                    ArrayList cells = new ArrayList<>(Collections2.sizeOrDefault(neighbours, 10));
                    int count = neighbours.size();
                    int k = 0;
                    while (k < count) {
                        Object direction = neighbours.get(k);
                        k++;
                        // Directions are turned into the neighbouring cells the pearl's lines lead
                        // to, in the same ascending direction order.
                        cells.add(Integer.valueOf(frame3.neighbour(pearlCell, ((Number) direction).intValue())));
                    }
                    int index1 = ((Number) cells.get(0)).intValue();
                    int index2 = ((Number) cells.get(1)).intValue();
                    char c = str.charAt(pearlCell);
                    if (c != 'b'
                            ? c == 'w' && usesStraight(frame3, substate, pearlCell) && linkedNeighbours(frame3, substate, index1).size() == 2
                            && linkedNeighbours(frame3, substate, index2).size() == 2 && (usesTurn(frame3, substate, index1) || usesTurn(frame3, substate, index2))
                            : usesTurn(frame3, substate, pearlCell) && usesStraight(frame3, substate, index1) && usesStraight(frame3, substate, index2)) {
                        pattern = new int[]{index1, pearlCell, index2};
                    } else {
                        pattern = null;
                    }
                } else {
                    pattern = null;
                }
                patterns.add(pattern);
            }
            int baseCells = frame2.cellCount;
            // For every cell, the four characters of its surrounding edges from the state's marks,
            // with ' ' where the board ends. This gives the animation the current line state of
            // each cell.
            ArrayList lines = new ArrayList<>(baseCells);
            for (int cell = 0; cell < baseCells; cell++) {
                IntRange directions = Ranges.until(0, 4);
                ArrayList chars = new ArrayList<>(Collections2.sizeOrDefault(directions, 10));
                Iterator it5 = directions.iterator();
                while (((IntRangeIterator) it5).hasMore) {
                    int edge = frame2.edgeAt(cell, ((IntRangeIterator) it5).nextInt());
                    chars.add(Character.valueOf(edge < 0 ? ' ' : substate.marks.charAt(edge)));
                }
                lines.add(chars);
            }
            // Each pearl contributes its matched triple or, failing that, just its own cell, in
            // the order of pearlCells.
            ArrayList groups = new ArrayList<>(Collections2.sizeOrDefault(pearlCells, 10));
            int position = 0;
            for (Object o : pearlCells) {
                int nextPosition = position + 1;
                // The negative-position test only guards against the index counter wrapping.
                if (position < 0) {
                    Collections2.throwIndexOverflow();
                    throw null;
                }
                int pearlCell = ((Number) o).intValue();
                int[] group = (int[]) patterns.get(position);
                if (group == null) {
                    group = new int[]{pearlCell};
                }
                groups.add(group);
                position = nextPosition;
            }
            boolean patternsChanged = composer.changedInstance(patterns);
            Object lookup = composer.rememberedValue();
            // The lookup is rebuilt when the composer reports a different patterns list, or when
            // nothing is remembered yet.
            if (patternsChanged || lookup == empty) {
                lookup = new PatternLookup(patterns, (byte) 1);
                composer.updateRememberedValue(lookup);
            }
            // Per-cell animation state built from the line characters and pearl groups, then
            // passed to the board content for drawing.
            ListItemAnimState doneSet8 = CellAnimations.rememberAnimations(lines, groups, null, lookup, composer, 0, 4);
            UiModifier padded = Modifiers.padding(LayoutBase.FILL, 14.0F, 8.0F);
            // The drag handler is rebuilt when the state, the painter, the drag start or the
            // dragging flag changes.
            boolean gestureChanged = stateDirty == 4 | composer.changed(dragStart) | composer.changed(dragging) | ((dirty & 0x70) == 32);
            Object gesture = composer.rememberedValue();
            if (gestureChanged || gesture == empty) {
                ComposableLambda handler = new ComposableLambda(substate, painter, dragStart, dragging, (byte) 6);
                composer.updateRememberedValue(handler);
                gesture = handler;
            }
            // Wraps the padded, key-aware board in a centred box. Its content lambda receives the
            // shown state, the merged error sets, the caller's selection and the animation state.
            Draw.box(PuzzleKeys.keyInput(padded, showSolution, true, (InputHandler) gesture, composer, shifted & 0x70 | 0x186, 0), BoardGenerator.CENTER,
                    Collections2.composableLambda(-1831517434, new PearlsBoardContent(size, density, bt, showSolution, currentPainter, currentState, preview, dragStart, dragging, shown, present, callerHighlights, selectionColor, controller, doneSet8), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope reruns this method with the same arguments when the composer asks for
        // it.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RenderRestart(this, state, painter, showSolution, i, (byte) 24);
        }
    }

    /**
     * Reads the lazily built tag list.
     */
    @Override
    public final List getTags() {
        return (List) TAGS.getValue();
    }

    /**
     * Rates the stored pearls with the solver: rating 1 gives "small-loop", rating 2 gives
     * "what-if", and any other rating, or none, gives null.
     */
    @Override
    public final String getVariantLabel(PuzzleState state) {
        PearlsState substate = (PearlsState) state;
        int size = substate.size;
        String pearls = substate.pearls;
        Grid[] cache = Grid.CACHE;
        Grid frame = cache[size];
        if (frame == null) {
            frame = new Grid(size);
            cache[size] = frame;
        }
        Integer rating = LineSolver.difficultyOf(new PearlLayout(topology(frame), pearls));
        if (rating != null && rating.intValue() == 1) {
            return "small-loop";
        }
        if (rating != null && rating.intValue() == 2) {
            return "what-if";
        }
        return null;
    }

    /**
     * Draws the help picture, a preview lambda built from the current theme's board info, centred
     * in the given modifier. The restart scope reruns it with the same modifier and flags.
     */
    @Override
    public final void renderHelp(UiModifier modifier, UiComposer composer, int i) {
        composer.startRestartGroup(2093946537);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.THEME);
            Draw.box(modifier, BoardGenerator.CENTER, Collections2.composableLambda(-1931938029, new PuzzlePreviewLambda(BoardInfo.of(theme), (byte) 9), composer), composer, dirty & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new HelpRestart(this, modifier, i, (byte) 29);
        }
    }

    /**
     * Returns the display name.
     */
    @Override
    public final String getName() {
        return "Pearls";
    }
}
