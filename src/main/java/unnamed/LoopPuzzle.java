/*
 * Implements a closed-loop puzzle on a square grid of dots, covering board generation, clue
 * checks, hints, drawing and the interactive composable UI. A board is held as strings: clues has
 * one char per cell ('.' or a digit), edges has one char per edge ('.', '-' for drawn, 'x' for
 * crossed), and solution marks loop edges with '1'. Edges are numbered with every horizontal edge
 * first, row by row, and the vertical ones after index size*(size+1). Geometry comes from
 * GridTopology objects that are cached by dot stride in the shared GridTopology.CACHE array and
 * filled in on first use. Generation in e builds a loop, derives and prunes clues, and keeps a
 * board only when its single solution is that loop; f reports marks that contradict the solution,
 * and l computes error sets before drawing goes to drawBoard with labels from buildNumberLabels.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no per-board fields; each method takes the board it works on as an argument.
 */
public final class LoopPuzzle implements GameType {
    /**
     * Single shared instance; every field of the class is static, so one object serves every
     * board.
     */
    public static final LoopPuzzle INSTANCE = new LoopPuzzle();

    /**
     * Rules text returned by c(), one string per paragraph.
     */
    public static final List<String> DESCRIPTION_LINES = ListUtils2.listOfItems(new String[]{"Draw one closed loop along the sides of the squares, from dot to dot. It never crosses or branches.",
            "A number says how many of that square's four sides the loop runs along. Squares without a number can have any.",
            "Drag from dot to dot to draw; drag back along a line to rub it out. Tap an edge to cross it out (a note)."});

    /**
     * Keyboard help returned by k().
     */
    public static final List<String> CONTROLS_HELP = ListUtils2.listOfSingle("Arrows move between dots, Shift+arrow draws or rubs out the line that way, X then an arrow crosses that edge.");

    /**
     * Sample boards from a PuzzleProvider built with argument 7; m() returns its value.
     */
    public static final LazyValue sampleBoardsSmall;

    /**
     * Second sample set, from a PuzzleProvider built with argument 8.
     */
    public static final LazyValue sampleBoardsLarge;

    static {
        PuzzleProvider smallProvider = new PuzzleProvider((byte) 7);
        sampleBoardsSmall = new LazyValue(smallProvider);
        PuzzleProvider largeProvider = new PuzzleProvider((byte) 8);
        sampleBoardsLarge = new LazyValue(largeProvider);
    }

    /**
     * Decides whether a cell's clue is drawn in the satisfied style. The clue char minus 48 gives
     * the digit, and '.' (46) gives -2, so clue <= 0 covers both blank and zero cells. These count
     * as clear once the whole board is solved, or earlier when all four sides are crossed out. A
     * numbered cell is clear when exactly clue sides are drawn. For example, a '2' with its top
     * and left sides drawn and the other two empty or crossed is clear.
     */
    public static boolean isCellClear(BoardState3 board, int cell, boolean solved) {
        // getClass on a null board throws at once, before any field is read.
        board.getClass();
        int clue = board.clues.charAt(cell) - 48;
        int[] sideEdges = new int[4];
        int size = board.size;
        int row = cell / size;
        int col = cell % size;
        int stride = size + 1;
        // Sides are stored in the order top, right, bottom, left. Top and bottom are horizontal
        // edges row*size+col and (row+1)*size+col; left and right are the vertical edges that come
        // after all the horizontal ones.
        sideEdges[0] = row * size + col;
        int leftEdge = TextBuilder.mulAdd(row, stride, size * stride, col);
        sideEdges[1] = leftEdge + 1;
        sideEdges[2] = (row + 1) * size + col;
        sideEdges[3] = leftEdge;
        // Blank and zero cells: while the board is unsolved, any side still empty or drawn keeps
        // the cell unclear.
        if (clue <= 0) {
            if (!solved) {
                for (int k = 0; k < 4; k++) {
                    int edge = sideEdges[k];
                    if (board.edges.charAt(edge) != 'x') {
                        return false;
                    }
                }
            }
            return true;
        }
        // Crossed sides don't count toward the clue, so a '1' with one side drawn and three
        // crossed is clear.
        return countEdgesDrawn(board, cell) == clue;
    }

    /**
     * Builds a fixed 4-by-4 example board whose clues and solution are constant strings, with the
     * given dot pairs drawn or crossed. Each pair names two dots on the 5-wide dot grid, and
     * edgeBetween turns the pair into an edge index. Crossed pairs are written after drawn ones,
     * so a pair in both lists ends up as 'x'.
     */
    public static BoardState3 buildBoard(List drawn, List crossed) {
        // The topology for a dot stride of 5 is taken from the shared cache, or built and stored
        // there on first use.
        GridTopology[] cache = GridTopology.CACHE;
        GridTopology gridTopology = cache[5];
        if (gridTopology == null) {
            gridTopology = new GridTopology(5);
            cache[5] = gridTopology;
        }
        // Every edge starts unmarked ('.') before the pairs are applied.
        int edgeCount = gridTopology.edgeCount;
        char[] cArr = new char[edgeCount];
        for (int i = 0; i < edgeCount; i++) {
            cArr[i] = '.';
        }
        for (ValuePair pair : (List<ValuePair>) drawn) {
            cArr[gridTopology.edgeBetween(((Number) pair.first).intValue(), ((Number) pair.second).intValue())] = '-';
        }
        for (ValuePair pair : (List<ValuePair>) crossed) {
            cArr[gridTopology.edgeBetween(((Number) pair.first).intValue(), ((Number) pair.second).intValue())] = 'x';
        }
        return new BoardState3(4, "3.0..10..211....", "1000000000000111111111000110001100010001", new String(cArr), 16, 0);
    }

    /**
     * When bit 0 of mask is set, the drawn list is ignored. The crossed list is always empty, so
     * the result is either the bare example board or that board with lines only.
     */
    public static BoardState3 buildBoardWithOptions(int mask, List drawn) {
        NoItems empty = NoItems.INSTANCE;
        return buildBoard((mask & 1) != 0 ? empty : drawn, empty);
    }

    /**
     * Returns the square for a cell index in a grid i cells wide with side f. Example: i=5, i2=7,
     * f=10 gives column 2, row 1 and the rect from (20,10) to (30,20).
     */
    public static final Rect2 cellRect(float f, int i, int i2) {
        int i3 = i2 % i;
        int i4 = i2 / i;
        return new Rect2(i3 * f, i4 * f, (i3 + 1) * f, (i4 + 1) * f);
    }

    /**
     * Turns a hint into the Explanation shown to the player. The hint's line, cross and extra edge
     * indices are joined in that order, and TextBuilder.addEdgeTarget maps each one to display
     * targets. The targets are then deduplicated into an insertion-ordered set. The explanation is
     * flagged as a mistake only when the hint kind is exactly "mistake", which is the kind f
     * builds for marks that disagree with the solution.
     */
    public static Explanation buildViewModel(BoardState3 board, PuzzleHint hint) {
        hint.getClass();
        String edges = board.edges;
        String kind = hint.kind;
        String title = hint.title;
        String detail = hint.detail;
        Set cells = hint.cells;
        Set dots = hint.dots;
        int size = board.size;
        ArrayList edgeIndices = CollectionHelpers.concat(CollectionHelpers.concat(hint.lineEdges, hint.crossEdges), hint.extraEdges);
        int capacity = ListUtils2.sizeOrDefault(edgeIndices, 10);
        ArrayList targets = new ArrayList<>(capacity);
        int count = edgeIndices.size();
        int index = 0;
        while (index < count) {
            Object value = edgeIndices.get(index);
            index++;
            int edge = ((Number) value).intValue();
            List corners = SlitherlinkHints.corners;
            TextBuilder.addEdgeTarget(size, size, edge, targets);
        }
        // Keeps each target's first appearance, so targets from line edges stay ahead of those
        // from crosses.
        Set targetSet = CollectionHelpers.toLinkedSet(targets);
        boolean isMistake = kind.equals("mistake");
        // The mapper holds the hint, and the predicate holds the hint together with the current
        // edge string; both pass straight into the Explanation.
        Mapper2 mapper = new Mapper2(hint, (byte) 14);
        SwitchPredicate predicate = new SwitchPredicate(hint, edges, (byte) 9);
        return new Explanation(kind, title, detail, cells, dots, targetSet, isMistake, mapper, predicate, 128);
    }

    /**
     * Returns two blocks of labels: the first measured with the clue style, the second with the
     * satisfied style (0.86 of the size, regular weight). drawBoard reads index clue + 5 for
     * satisfied labels, so each block must hold exactly five labels, for the digits 0 to 4.
     */
    public static ArrayList buildNumberLabels(TextLayoutFactory textLayoutFactory, float f, ScreenDensity density, SharedHolders sharedHolders) {
        LabelStyle givenStyle = LabelStyle.copy(ListUtils2.scaledFor(density, Corner.GIVEN, f), 0L, 0L, null, sharedHolders, 0L, null, 0L, null, 16777183);
        TextWeight weight = TextWeight.REGULAR;
        long fontSize = givenStyle.span.fontSize;
        LayoutUtils.requireSpecifiedType(fontSize);
        // Changes only size and weight. The size is the clue size scaled by 0.86, so a size of 20
        // becomes 17.2.
        LabelStyle satisfiedStyle = LabelStyle.copy(givenStyle, 0L, Strings.scaleUnit(0.86F, fontSize, 0xff00000000L & fontSize), weight, null, 0L, null, 0L, null, 16777209);
        // Digits 0 to 4, one for each possible count of drawn sides around a cell.
        IndexRange range = new SteppedRange(0, 4, 1);
        ArrayList labels = new ArrayList<>(ListUtils2.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((RangeIterator) iterator).hasMore) {
            labels.add(TextLayoutFactory.measureText(textLayoutFactory, String.valueOf(((RangeIterator) iterator).nextInt()), givenStyle, 0, 0L, 1020));
        }
        IndexRange range2 = new SteppedRange(0, 4, 1);
        ArrayList satisfiedLabels = new ArrayList<>(ListUtils2.sizeOrDefault(range2, 10));
        Iterator iterator2 = range2.iterator();
        while (((RangeIterator) iterator2).hasMore) {
            satisfiedLabels.add(TextLayoutFactory.measureText(textLayoutFactory, String.valueOf(((RangeIterator) iterator2).nextInt()), satisfiedStyle, 0, 0L, 1020));
        }
        // First block, then second, so index d holds the clue style and d + 5 the satisfied style
        // for digit d.
        return CollectionHelpers.concat(labels, satisfiedLabels);
    }

    /**
     * Paints one board in layers so that later ones cover earlier ones. The order is: an optional
     * backing panel, per-cell tint or clue tile and digit, drawn lines, crosses, dots, and then
     * hint shading and hint outlines. Bits 0x10 to 0x100 of mask replace the selection sets, board
     * model, animation state, flash colour and hue pair with defaults. Points and sizes are passed
     * as longs that pack two float bit patterns, x or width in the high 32 bits and y or height in
     * the low 32. labels must be the ten-entry list from buildNumberLabels.
     */
    public static void drawBoard(CanvasScope scope, BoardState3 board, float cellSize, List labels, BoardInfo boardInfo, SelectionSets selectionSets, BoardModel boardModel, ListItemAnimState listItemAnimState, long flashColor, ValuePair huePair, int mask) {
        SelectionSets selected;
        if ((mask & 0x10) != 0) {
            NoElements empty = NoElements.INSTANCE;
            selected = new SelectionSets(empty, empty, empty);
        } else {
            selected = selectionSets;
        }
        Set badCells = selected.badCells;
        BoardModel model;
        if ((mask & 0x20) != 0) {
            model = new BoardModel();
        } else {
            model = boardModel;
        }
        long hintColor = model.color;
        ListItemAnimState animState;
        if ((mask & 0x40) != 0) {
            animState = ListItemAnimState.DEFAULT;
        } else {
            animState = listItemAnimState;
        }
        long flash = (mask & 0x80) != 0 ? Color2.UNSPECIFIED : flashColor;
        ValuePair hues;
        if ((mask & 0x100) != 0) {
            List paletteHues = Palette.HUES;
            // Hues are derived from the clue string's hash, so the same clues always get the same
            // hue pair.
            hues = Palette.huePairFor(board.clues.hashCode());
        } else {
            hues = huePair;
        }
        int size = board.size;
        String edges = board.edges;
        String clues = board.clues;
        int stride = size + 1;
        GridTopology[] cache = GridTopology.CACHE;
        // Topologies are cached by dot stride; a missing entry is built once and stored for later
        // calls.
        GridTopology gridTopology = cache[stride];
        if (gridTopology == null) {
            gridTopology = new GridTopology(stride);
            cache[stride] = gridTopology;
        }
        int[] endDot = gridTopology.edgeEnd;
        int[] startDot = gridTopology.edgeStart;
        int edgeCount = gridTopology.edgeCount;
        BoardHighlight boardHighlight = model.highlight;
        boolean highlightEmpty = boardHighlight.isEmpty();
        Set currentMarks = boardHighlight.current;
        List paletteHues = Palette.HUES;
        boolean dark = Palette.isDark(boardInfo);
        long crossColor = boardInfo.mutedColor;
        long clueColor = boardInfo.textColor;
        float clueHue = ((Number) hues.first).floatValue();
        float lineHue = ((Number) hues.second).floatValue();
        boolean vivid = Appearance.useVividStyle();
        Colour defaultScheme = Colour.defaultColor;
        Colour scheme = ComposeUtils.resolveScheme(boardInfo);
        // Per-cell tint for the vivid style, more opaque on dark themes (0.4 against 0.24 alpha).
        long cellTint = Color2.withAlpha(dark ? 0.4F : 0.24F, Palette.tintColor(clueHue, dark));
        long accent;
        long satisfiedColor;
        long lineColor;
        long dotColor;
        // Plain style: fixed line colours for light or dark, and scheme colours for the rest.
        // Satisfied clues use the clue colour at 0.5 alpha, and crosses use the dot colour at 0.6.
        if (!vivid) {
            int variant = LoopColors.VARIANT;
            lineColor = dark ? LoopColors.LINE_DARK : LoopColors.LINE_LIGHT;
            accent = scheme.highlight;
            dotColor = scheme.dot;
            clueColor = scheme.clue;
            satisfiedColor = Color2.withAlpha(0.5F, clueColor);
            crossColor = Color2.withAlpha(0.6F, dotColor);
        } else {
            // Vivid style: the line colour comes from the line hue. Satisfied clues use the
            // theme's muted colour at 0.55 alpha, and dots take the text colour.
            lineColor = Palette.lineColor(lineHue, dark);
            accent = boardInfo.accentColor;
            satisfiedColor = Color2.withAlpha(0.55F, crossColor);
            dotColor = clueColor;
        }
        // All sizes scale with cellSize. With cellSize 40, lines are 5.2 wide, and the margin that
        // places the first row and column of dots is 20.
        float lineWidth = cellSize * 0.13F;
        float margin = cellSize * 0.5F;
        int cellCount = size * size;
        // marks are indexed cells first, then edges, then dots
        int dotOffset = cellCount + edgeCount;
        // Solved state is computed once and reused by every clue's isCellClear call.
        boolean solved = board.isSolved();
        if (!vivid) {
            // The backing panel extends 0.24 of a cell past the outer dots on each side. Example:
            // size 5 and cellSize 40 give a pad of 9.6, a square side of 219.2 and an origin of
            // 10.4 on both axes.
            float pad = 0.24F * cellSize;
            float side = 2.0F * pad + size * cellSize;
            long boardSize = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
            long background = scheme.background;
            float origin = margin - pad;
            long boardOrigin = (long) Float.floatToRawIntBits(origin) << 32 | Float.floatToRawIntBits(origin) & 0xffffffffL;
            float radius = 0.26F * cellSize;
            CanvasScope.drawRoundRect(scope, background, boardOrigin, boardSize, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                    null, 0.0F, 240);
            // The border is stroked over the same rounded square, at least 1.5 wide.
            CanvasScope.drawRoundRect(scope, scheme.border, (long) Float.floatToRawIntBits(origin) << 32 | Float.floatToRawIntBits(origin) & 0xffffffffL, boardSize,
                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                    new StrokeStyle(Math.max(cellSize * 0.05F, 1.5F), 0.0F, 0, 0, null, 30), 0.0F, 224);
        }
        for (int cell = 0; cell < cellCount; cell++) {
            // Cell origins are offset by the margin so that cell corners coincide with dot
            // centres.
            float left = cell % size * cellSize + margin;
            float top = cell / size * cellSize + margin;
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            long cellExtent = (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL;
            // A visibility of 0 or less skips the cell entirely. Values between 0 and 1 draw it
            // inside an alpha layer slightly larger than the cell, which is closed after the flash
            // overlay.
            float visibility = animState.visibility(cell);
            if (!(visibility <= 0.0F)) {
                if (visibility < 1.0F) {
                    TextBuilder.beginAlphaLayer(visibility, scope.drawContext().canvas(), TextBuilder.inflate(cellExtent, 4.0F, Collections2.rectAt(topLeft, cellExtent)));
                }
                // A scale of exactly 1 draws directly; any other scale repeats the same drawing
                // under a canvas scale.
                float scale = animState.scale(cell);
                int labelOffset = 5;
                if (scale == 1.0F) {
                    if (vivid) {
                        float inset = cellSize * 0.05F;
                        long tintOrigin = OffsetMath.plus(topLeft,
                                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL);
                        float tintSide = cellSize * 0.9F;
                        CanvasScope.drawRect(scope, cellTint, tintOrigin,
                                (long) Float.floatToRawIntBits(tintSide) << 32 | Float.floatToRawIntBits(tintSide) & 0xffffffffL,
                                null, 120);
                    } else if (clues.charAt(cell) != '.') {
                        long clueBackground = scheme.clueBackground;
                        float inset = cellSize * 0.12F;
                        long tileOrigin = OffsetMath.plus(topLeft,
                                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL);
                        float tileSide = cellSize * 0.76F;
                        long tileSize = (long) Float.floatToRawIntBits(tileSide) << 32 | Float.floatToRawIntBits(tileSide) & 0xffffffffL;
                        float tileRadius = cellSize * 0.14F;
                        CanvasScope.drawRoundRect(scope, clueBackground, tileOrigin, tileSize,
                                (long) Float.floatToRawIntBits(tileRadius) << 32 | Float.floatToRawIntBits(tileRadius) & 0xffffffffL,
                                null, 0.0F, 240);
                    }
                    int clueChar = clues.charAt(cell);
                    if (clueChar != 46) {
                        clueChar -= 48;
                        boolean clear = isCellClear(board, cell, solved);
                        // Cells in badCells take the accent colour even when clear; otherwise
                        // clear cells use the satisfied colour and the rest use the clue colour.
                        long textColor = badCells.contains(Integer.valueOf(cell)) ? accent : clear ? satisfiedColor : clueColor;
                        // labelOffset starts at 5, the satisfied block, and unclear clues switch
                        // to the first block. Example: a clear '3' uses label 8, an unclear one
                        // label 3.
                        if (!clear) {
                            labelOffset = 0;
                        }
                        CellLabel cellLabel = (CellLabel) labels.get(clueChar + labelOffset);
                        long center = OffsetMath.plus(topLeft,
                                (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(margin) & 0xffffffffL);
                        // Centres the label, whose packed size holds width and height as ints.
                        // Example: top-left (20,20) with cellSize 40 gives a centre of (40,40),
                        // and a 10-by-14 label is drawn at (35,33).
                        float textX = Float.intBitsToFloat((int) (center >> 32)) - (int) (cellLabel.size >> 32) / 2.0F;
                        float textY = Float.intBitsToFloat((int) (center & 0xffffffffL)) - (int) (cellLabel.size & 0xffffffffL) / 2.0F;
                        Counter.drawText(scope, cellLabel, textColor,
                                (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 0xffffffffL,
                                248);
                        // Bad clue cells also get a ring of radius 0.36 cells around the digit.
                        if (badCells.contains(cell)) {
                            CanvasScope.drawCircle(scope, accent, cellSize * 0.36F, center, new StrokeStyle(Math.max(cellSize * 0.06F, 2.0F), 0.0F, 0, 0, null, 30), 104);
                        }
                    }
                } else {
                    float pivotX = TextBuilder.centerOf((int) (cellExtent >> 32), 2.0F, Float.intBitsToFloat((int) (topLeft >> 32)));
                    float pivotY = TextBuilder.centerOf((int) (cellExtent & 0xffffffffL), 2.0F, Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
                    long pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                    CanvasContext context = scope.drawContext();
                    long savedSize = context.getSize();
                    // Canvas state is saved before scaling and restored in the finally block, so
                    // the scale never carries over to later cells even if drawing throws.
                    context.canvas().save();
                    try {
                        ((Canvas2) context.transform).scale(scale, scale, pivot);
                        if (vivid) {
                            float inset = cellSize * 0.05F;
                            long tintOrigin = OffsetMath.plus(topLeft,
                                    (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL);
                            float tintSide = cellSize * 0.9F;
                            CanvasScope.drawRect(scope, cellTint, tintOrigin,
                                    (long) Float.floatToRawIntBits(tintSide) << 32 | Float.floatToRawIntBits(tintSide) & 0xffffffffL,
                                    null, 120);
                        } else if (clues.charAt(cell) != '.') {
                            long clueBackground = scheme.clueBackground;
                            float inset = cellSize * 0.12F;
                            long tileOrigin = OffsetMath.plus(topLeft,
                                    (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL);
                            float tileSide = cellSize * 0.76F;
                            long tileSize = (long) Float.floatToRawIntBits(tileSide) << 32
                                    | Float.floatToRawIntBits(tileSide) & 0xffffffffL;
                            float tileRadius = cellSize * 0.14F;
                            CanvasScope.drawRoundRect(scope, clueBackground, tileOrigin, tileSize,
                                    (long) Float.floatToRawIntBits(tileRadius) << 32 | Float.floatToRawIntBits(tileRadius) & 0xffffffffL,
                                    null, 0.0F, 240);
                        }
                        int clueChar = clues.charAt(cell);
                        if (clueChar != 46) {
                            clueChar -= 48;
                            boolean clear = isCellClear(board, cell, solved);
                            long textColor = badCells.contains(Integer.valueOf(cell)) ? accent : clear ? satisfiedColor : clueColor;
                            if (!clear) {
                                labelOffset = 0;
                            }
                            CellLabel cellLabel = (CellLabel) labels.get(clueChar + labelOffset);
                            long center = OffsetMath.plus(topLeft,
                                    (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(margin) & 0xffffffffL);
                            float textX = Float.intBitsToFloat((int) (center >> 32)) - (int) (cellLabel.size >> 32) / 2.0F;
                            float textY = Float.intBitsToFloat((int) (center & 0xffffffffL)) - (int) (cellLabel.size & 0xffffffffL) / 2.0F;
                            Counter.drawText(scope, cellLabel, textColor,
                                    (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 0xffffffffL,
                                    248);
                            if (badCells.contains(cell)) {
                                CanvasScope.drawCircle(scope, accent, cellSize * 0.36F, center, new StrokeStyle(Math.max(cellSize * 0.06F, 2.0F), 0.0F, 0, 0, null, 30),
                                        104);
                            }
                        }
                    } finally {
                        TextBuilder.restoreDraw(context, savedSize);
                    }
                }
                // The flash overlay covers the whole cell at 35% of the animation amount, so an
                // amount of 1 gives 0.35 alpha.
                float flashAmount = animState.flash(cell);
                if (flashAmount > 0.0F && flash != 16L) {
                    CanvasScope.drawRect(scope, Color2.withAlpha(flashAmount * 0.35F, flash), topLeft, cellExtent, null, 120);
                }
                // Closes the layer opened above for a partly visible cell.
                if (visibility < 1.0F) {
                    TextBuilder.endLayer(scope);
                }
            }
        }
        // Drawn edges run from the edge's start dot to its end dot; edges in badEdges use the
        // accent colour instead of the line colour.
        for (int edge = 0; edge < edgeCount; edge++) {
            if (edges.charAt(edge) == '-') {
                CanvasScope.drawLine(scope, selected.badEdges.contains(Integer.valueOf(edge)) ? accent : lineColor, dotCenter(cellSize, margin, size, startDot[edge]), dotCenter(cellSize, margin, size, endDot[edge]), lineWidth,
                        1, null, 480);
            }
        }
        // Each crossed edge gets an X centred on the edge midpoint. With cellSize 40, the arms
        // reach 3.6 from the centre and the stroke is 1.8 wide.
        float crossArm = 0.09F * cellSize;
        float crossWidth = Math.max(0.045F * cellSize, 1.2F);
        for (int edge = 0; edge < edgeCount; edge++) {
            if (edges.charAt(edge) == 'x') {
                // The midpoint is the sum of the two dot centres divided by 2.
                long mid = OffsetMath.divide(2.0F, OffsetMath.plus(dotCenter(cellSize, margin, size, startDot[edge]), dotCenter(cellSize, margin, size, endDot[edge])));
                int midXBits = (int) (mid >> 32);
                float x1 = Float.intBitsToFloat(midXBits) - crossArm;
                int midYBits = (int) (mid & 0xffffffffL);
                float y1 = Float.intBitsToFloat(midYBits) - crossArm;
                long start = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xffffffffL;
                float x2 = Float.intBitsToFloat(midXBits) + crossArm;
                float y2 = Float.intBitsToFloat(midYBits) + crossArm;
                CanvasScope.drawLine(scope, crossColor, start, (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL,
                        crossWidth, 1, null, 480);
                float x3 = Float.intBitsToFloat(midXBits) - crossArm;
                float y3 = Float.intBitsToFloat(midYBits) + crossArm;
                long start2 = (long) Float.floatToRawIntBits(x3) << 32 | Float.floatToRawIntBits(y3) & 0xffffffffL;
                float x4 = Float.intBitsToFloat(midXBits) + crossArm;
                float y4 = Float.intBitsToFloat(midYBits) - crossArm;
                CanvasScope.drawLine(scope, crossColor, start2,
                        (long) Float.floatToRawIntBits(x4) << 32 | Float.floatToRawIntBits(y4) & 0xffffffffL, crossWidth, 1,
                        null, 480);
            }
        }
        // Dots are drawn after lines and crosses so that they cover line ends; bad dots get an
        // extra ring of radius 0.2 cells.
        float dotRadius = Math.max(0.07F * cellSize, 2.0F);
        int dotCount = gridTopology.dotCount;
        for (int dot = 0; dot < dotCount; dot++) {
            CanvasScope.drawCircle(scope, dotColor, dotRadius, dotCenter(cellSize, margin, size, dot), null, 120);
            if (selected.badDots.contains(dot)) {
                CanvasScope.drawCircle(scope, accent, cellSize * 0.2F, dotCenter(cellSize, margin, size, dot), new StrokeStyle(Math.max(cellSize * 0.05F, 2.0F), 0.0F, 0, 0, null, 30), 104);
            }
        }
        if (!highlightEmpty) {
            // shade every cell whose sides and corners are all outside the highlight
            nextCell:
            for (int cell = 0; cell < cellCount; cell++) {
                // A cell is skipped as soon as any of these is in the current or previous
                // highlight: its own mark, any side's mark (edge index plus cellCount), or any
                // corner's mark (dot index plus dotOffset). Example: size 4 gives cellCount 16 and
                // dotOffset 56. Cell 6 then checks mark 6, sides 22, 44, 26 and 43, and corners
                // 63, 64, 69 and 68.
                if (!isEdgeMarked(boardHighlight, cell)) {
                    int[] sideEdges = new int[4];
                    int row = cell / size;
                    int col = cell % size;
                    sideEdges[0] = row * size + col;
                    int rowDots = row * stride;
                    // Vertical edges follow all size*stride horizontal ones, so cell 6 on a 4-wide
                    // board has left edge 20+5+2 = 27.
                    int leftEdge = size * stride + rowDots + col;
                    sideEdges[1] = leftEdge + 1;
                    int nextRow = row + 1;
                    sideEdges[2] = nextRow * size + col;
                    sideEdges[3] = leftEdge;
                    for (int k = 0; k < 4; k++) {
                        if (isEdgeMarked(boardHighlight, sideEdges[k] + cellCount)) {
                            continue nextCell;
                        }
                    }
                    // Corners are listed clockwise from top-left: top-left, top-right,
                    // bottom-right, bottom-left.
                    int[] cornerDots = new int[4];
                    int topLeftDot = rowDots + col;
                    cornerDots[0] = topLeftDot;
                    cornerDots[1] = topLeftDot + 1;
                    int bottomLeftDot = nextRow * stride + col;
                    cornerDots[2] = bottomLeftDot + 1;
                    cornerDots[3] = bottomLeftDot;
                    for (int k = 0; k < 4; k++) {
                        if (isEdgeMarked(boardHighlight, dotOffset + cornerDots[k])) {
                            continue nextCell;
                        }
                    }
                    // Shading uses the theme shade colour at 0.55 alpha over the whole cell.
                    CanvasScope.drawRect(scope, Color2.withAlpha(0.55F, boardInfo.shadeColor),
                            (long) Float.floatToRawIntBits(col * cellSize + margin) << 32
                            | Float.floatToRawIntBits(row * cellSize + margin) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL, null,
                            120);
                }
            }
            // Marks in the previous highlight but not the current one are drawn first, at half
            // alpha with a thin 0.05-cell stroke. Current marks are drawn over them, at the
            // model's alpha with the cross stroke width.
            for (Number number : (Set<Number>) SetUtil.subtract(boardHighlight.previous, (Iterable) currentMarks)) {
                drawMarkAt(scope, number.intValue(), size, cellSize, Color2.withAlpha(0.5F, hintColor), cellSize * 0.05F);
            }
            for (Number number : (Set<Number>) currentMarks) {
                drawMarkAt(scope, number.intValue(), size, cellSize, Color2.withAlpha(model.alpha, hintColor), crossArm);
            }
        }
    }

    /**
     * Pixel centre of a dot on the (size+1)-wide dot grid. Example: size 4, cellSize 40, margin 20
     * and dot 7 give column 2, row 1 and the point (100, 60).
     */
    public static final long dotCenter(float cellSize, float margin, int size, int dot) {
        int stride = size + 1;
        float x = dot % stride * cellSize + margin;
        float y = dot / stride * cellSize + margin;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * True when the index is in either the current or the previous highlight set. Callers pass
     * cell, edge and dot indices alike, offset into one shared numbering.
     */
    public static final boolean isEdgeMarked(BoardHighlight boardHighlight, int i) {
        return boardHighlight.current.contains(Integer.valueOf(i)) || boardHighlight.previous.contains(Integer.valueOf(i));
    }

    /**
     * Outlines one highlight mark. The index is read as a cell below cellCount, as an edge below
     * cellCount plus edgeCount, and otherwise as a dot. The margin of half a cell matches
     * drawBoard's, so the outlines line up with the board.
     */
    public static void drawMarkAt(CanvasScope scope, int index, int size, float cellSize, long color, float strokeWidth) {
        int stride = size + 1;
        GridTopology[] cache = GridTopology.CACHE;
        GridTopology gridTopology = cache[stride];
        if (gridTopology == null) {
            gridTopology = new GridTopology(stride);
            cache[stride] = gridTopology;
        }
        float margin = 0.5F * cellSize;
        int cellCount = size * size;
        if (index < cellCount) {
            float left = index % size * cellSize + margin;
            // The box is inset by half the stroke so that the stroke stays inside the cell.
            float inset = strokeWidth / 2.0F;
            float top = index / size * cellSize + margin + inset;
            long topLeft = (long) Float.floatToRawIntBits(left + inset) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float side = cellSize - strokeWidth;
            long boxSize = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
            float radius = 0.2F * cellSize;
            CanvasScope.drawRoundRect(scope, color, topLeft, boxSize, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                    new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
            return;
        }
        int edgeCount = gridTopology.edgeCount;
        if (index < cellCount + edgeCount) {
            int edge = index - cellCount;
            int startDot = gridTopology.edgeStart[edge];
            float x = startDot % stride * cellSize + margin;
            float y = startDot / stride * cellSize + margin;
            // Edge marks are capsules 0.36 of a cell thick, starting at the edge's start dot and
            // shifted 0.15 of a cell along the edge. Example: cellSize 40 with a horizontal edge
            // from a dot at (20,20) gives a top-left of (18.8, 12.8) and a size of 42.4 by 14.4.
            // That puts the capsule's centre at x = 40, the edge midpoint.
            float half = 0.18F * cellSize;
            int horizontal;
            // Horizontal edges come first in the numbering, so any index below horizontalEdgeCount
            // is horizontal.
            if (edge < gridTopology.horizontalEdgeCount) {
                horizontal = 1;
            } else {
                horizontal = 0;
            }
            float top = y - half + (horizontal == 0 ? cellSize * 0.15F : 0.0F);
            long topLeft = (long) Float.floatToRawIntBits(x - half + (horizontal != 0 ? cellSize * 0.15F : 0.0F)) << 32
                    | Float.floatToRawIntBits(top) & 0xffffffffL;
            long boxSize;
            if (horizontal != 0) {
                float thickness = 2.0F * half;
                boxSize = (long) Float.floatToRawIntBits(cellSize * 0.7F + thickness) << 32 | Float.floatToRawIntBits(thickness) & 0xffffffffL;
            } else {
                // A vertical capsule swaps the sides: the thickness is the width in the high bits
                // and the length is the height in the low bits.
                float thickness = 2.0F * half;
                long widthBits = Float.floatToRawIntBits(thickness);
                boxSize = Float.floatToRawIntBits(cellSize * 0.7F + thickness) & 0xffffffffL | widthBits << 32;
            }
            CanvasScope.drawRoundRect(scope, color, topLeft, boxSize, (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL,
                    new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
            return;
        }
        int dot = index - cellCount - edgeCount;
        // An index past the last dot draws nothing.
        if (dot >= gridTopology.dotCount) {
            return;
        }
        float x = dot % stride * cellSize + margin;
        float y = dot / stride * cellSize + margin;
        CanvasScope.drawCircle(scope, color, cellSize * 0.22F, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 104);
    }

    /**
     * Counts how many of a cell's four sides are drawn ('-'), checking the sides in top, right,
     * bottom, left order. Crossed and empty sides count as zero, so the result is 0 to 4.
     */
    public static int countEdgesDrawn(BoardState3 board, int cell) {
        board.getClass();
        int[] sideEdges = new int[4];
        int size = board.size;
        int row = cell / size;
        int col = cell % size;
        int stride = size + 1;
        sideEdges[0] = row * size + col;
        int leftEdge = TextBuilder.mulAdd(row, stride, size * stride, col);
        sideEdges[1] = leftEdge + 1;
        sideEdges[2] = (row + 1) * size + col;
        sideEdges[3] = leftEdge;
        int count = 0;
        for (int k = 0; k < 4; k++) {
            int edge = sideEdges[k];
            if (board.edges.charAt(edge) == '-') {
                count++;
            }
        }
        return count;
    }

    /**
     * Rules text for the game, one paragraph per entry.
     */
    @Override // unnamed.GameType
    public final List c() {
        return DESCRIPTION_LINES;
    }

    /**
     * Generates a board of the difficulty's size and level from seed, making up to 200 attempts.
     * An attempt is kept only if the pruned clues rate exactly at the requested level and admit a
     * single solution equal to the generated loop. When every attempt fails, a fixed board of the
     * matching size is returned.
     */
    @Override // unnamed.GameType
    public final ItemState e(long seed, Difficulty difficulty) {
        int attempt = 0;
        BoardState3 boardState3;
        while (true) {
            if (attempt >= 200) {
                boardState3 = null;
                break;
            }
            // Difficulty picks size and level: the first ordinal gives 5 cells and level 0, the
            // second 7 and 1, and the third 10 and 2.
            int ordinal = difficulty.ordinal();
            SizeSpec sizeSpec;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.unreachable();
                        return null;
                    }
                    sizeSpec = new SizeSpec(10, 2);
                } else {
                    sizeSpec = new SizeSpec(7, 1);
                }
            } else {
                sizeSpec = new SizeSpec(5, 0);
            }
            // Each attempt uses a fresh generator seeded with seed plus the attempt index, so
            // retries explore different loops.
            SplitMixRandom splitMixRandom = new SplitMixRandom(seed + attempt);
            byte size = sizeSpec.size;
            // The loop is built on the (size+1)-wide dot grid and comes back as one char per edge,
            // with '1' marking loop edges; null abandons the attempt.
            String loop = LineSolver.generateLoop(splitMixRandom, size + 1, 50, 80, 0, new ValueConverter2((byte) 26));
            if (loop != null) {
                int cellCount = size * size;
                char[] digits = new char[cellCount];
                // Full clue set: each cell's digit is the number of its sides on the loop.
                // Example: a cell with only its top and left sides on the loop gets '2'.
                for (int cell = 0; cell < cellCount; cell++) {
                    int[] cellEdges = FlowUtils2.cellEdgeIndices(size, cell);
                    int count = 0;
                    for (int k = 0; k < 4; k++) {
                        if (loop.charAt(cellEdges[k]) == '1') {
                            count++;
                        }
                    }
                    digits[cell] = (char) (48 + count);
                }
                String allClues = new String(digits);
                SolverOptions solverOptions = new SolverOptions(size);
                byte level = sizeSpec.level;
                // Clues are thinned for the level; a null result abandons the attempt.
                String clues = LineSolver.pruneClues(splitMixRandom, allClues, level, solverOptions);
                if (clues != null) {
                    byte boardSize = size;
                    String solution = loop;
                    boardState3 = new BoardState3(boardSize, clues, solution, null, 24, 0);
                    if (boardSize == sizeSpec.size) {
                        // The rating must equal the requested level, so a pruned set that came out
                        // easier or harder is rejected.
                        Integer rating = LineSolver.difficultyOf(new WordPuzzle(clues, boardSize));
                        if (rating != null && rating.intValue() == level) {
                            WordPuzzle wordPuzzle = new WordPuzzle(clues, boardSize);
                            GridTopology topology = (GridTopology) wordPuzzle.topology;
                            // Solving starts from an array of zeros for every edge. A null result
                            // leaves the outcome as NoSolution.
                            int[] found = LineSolver.solve(wordPuzzle, new int[topology.edgeCount], 2);
                            Object result = NoSolution.INSTANCE;
                            if (found != null) {
                                IntHolder solutionCount = new IntHolder();
                                ObjectHolder firstSolution = new ObjectHolder();
                                firstSolution.value = "";
                                // Counts the solutions reachable from the partial result and
                                // records the first one. A count of 1 gives UniqueSolution, more
                                // than 1 gives ManySolutions, and 0 keeps NoSolution.
                                LineSolver.searchSolutions(solutionCount, wordPuzzle, firstSolution, topology, found);
                                int count = solutionCount.value;
                                if (count != 0) {
                                    if (count != 1) {
                                        result = ManySolutions.INSTANCE;
                                    } else {
                                        String only = (String) firstSolution.value;
                                        result = new UniqueSolution(only);
                                    }
                                }
                            }
                            // keep the board only if its single solution is the generated loop
                            if (!(result instanceof UniqueSolution) || !ListUtils2.areEqual(((UniqueSolution) result).solution, solution)) {
                                boardState3 = null;
                            }
                        } else {
                            boardState3 = null;
                        }
                    } else {
                        boardState3 = null;
                    }
                } else {
                    boardState3 = null;
                }
            } else {
                boardState3 = null;
            }
            if (boardState3 != null) {
                break;
            }
            attempt++;
        }
        // Fallback boards, one per difficulty, returned only after all 200 attempts failed.
        if (boardState3 == null) {
            int ordinal = difficulty.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        return new BoardState3(10,
                                "1..2.111...1.0...0.12..1....1.30...0...3.....0.12........03..1.1.0.....2.3...0.3..1..........132131.",
                                "0101111111001000000000000000001001000010101000000101010000101110000010100100001101100010110000010000000010010001110000001010000000010100000000110011000111011010001000001000001010000000100010110000010000101110000001101100",
                                null, 24, 0);
                    }
                    Errors.unreachable();
                    return null;
                }
                return new BoardState3(7, ".0.00.1.01.1......3..2....013..001.2.1.22.2.3....",
                        "0000000000001110110000100100100000010000110010100110100000000000000001011110110110000001010000011000010010111000",
                        null, 24, 0);
            }
            return new BoardState3(5, ".1.00...1.101221....22.23",
                    "000001100000110000010011011001000000101000100010100001101011", null, 24, 0);
        }
        return boardState3;
    }

    /**
     * Finds the next hint, or returns null when the board is solved or no hint applies. It first
     * scans edges in index order for the first mark that contradicts the stored solution: a drawn
     * line where the solution has '0', or a cross where it has '1'. That edge becomes a mistake
     * hint. Only when no mark contradicts the solution does it ask SlitherlinkHints.findHint for a
     * deduction from clues and edges.
     */
    @Override // unnamed.GameType
    public final Explanation f(ItemState item) {
        item.getClass();
        BoardState3 boardState3 = (BoardState3) item;
        List corners = SlitherlinkHints.corners;
        String str = boardState3.edges;
        int i = boardState3.size;
        PuzzleHint puzzleHint;
        if (!boardState3.isSolved()) {
            String str2 = boardState3.solution;
            int i2 = i + 1;
            GridTopology[] cache = GridTopology.CACHE;
            GridTopology gridTopology = cache[i2];
            if (gridTopology == null) {
                gridTopology = new GridTopology(i2);
                cache[i2] = gridTopology;
            }
            int edgeCount = gridTopology.edgeCount;
            int i6 = 0;
            int i4 = 0;
            while (true) {
                if (i4 < edgeCount) {
                    boolean z2 = str.charAt(i4) == '-' && str2.charAt(i4) == '0';
                    boolean z = str.charAt(i4) == 'x' && str2.charAt(i4) == '1';
                    if (!z2 && !z) {
                        i4++;
                        continue;
                    }
                    List list2 = ListUtils2.listOfSingle(i4);
                    // The edge's mark index is offset by the cell count, matching drawBoard's
                    // numbering of cells, then edges, then dots.
                    Set markedEdge = Collections2.setOfSingle(i * i + i4);
                    int i5 = i * i2;
                    int[] iArr = new int[8];
                    // collect the cells on either side of the wrong edge
                    if (i4 < i5) {
                        int i7 = i4 / i;
                        int i8 = i4 % i;
                        if (i7 > 0) {
                            iArr[0] = (i7 - 1) * i + i8;
                            i6 = 1;
                        }
                        if (i7 < i) {
                            iArr[i6] = i7 * i + i8;
                            i6++;
                        }
                    } else {
                        // Vertical edge: i9 is the cell row and i10 the dot column, giving the
                        // cells to its left and right when they exist. Example: size 4, edge 27
                        // has offset 7, so row 1 and column 2, giving cells 5 and 6.
                        int offset = i4 - i5;
                        int i9 = offset / i2;
                        int i10 = offset % i2;
                        if (i10 > 0) {
                            iArr[0] = i9 * i + i10 - 1;
                            i6 = 1;
                        }
                        if (i10 < i) {
                            iArr[i6] = i9 * i + i10;
                            i6++;
                        }
                    }
                    // At most two neighbours are found, and only the first i6 entries are kept.
                    Set neighbourCells = IntArrays.toSet(Arrays.copyOf(iArr, i6));
                    String message = z2 ? "No loop that keeps every number has the glowing line. Rub it out."
                            : "The loop has to run along the glowing cross: take it off.";
                    puzzleHint = new PuzzleHint("mistake", null, null, list2, markedEdge, neighbourCells, "One of your marks doesn't fit the numbers.",
                            message, 6);
                } else {
                    puzzleHint = null;
                }
                if (puzzleHint == null) {
                    // No contradicting mark, so fall back to a logical hint from the clues and
                    // current edges.
                    puzzleHint = SlitherlinkHints.findHint(i, boardState3.clues, str);
                }
                break;
            }
        } else {
            puzzleHint = null;
        }
        if (puzzleHint == null) {
            return null;
        }
        return buildViewModel(boardState3, puzzleHint);
    }

    @Override // unnamed.GameType
    public final long g() {
        return 4291846842L;
    }

    /**
     * Stable identifier, separate from the display name returned by r().
     */
    @Override // unnamed.GameType
    public final String getId() {
        return "loop";
    }

    /**
     * Short tagline for the game.
     */
    @Override // unnamed.GameType
    public final String i() {
        return "One loop round the numbers";
    }

    /**
     * Keyboard help lines.
     */
    @Override // unnamed.GameType
    public final List k() {
        return CONTROLS_HELP;
    }

    /**
     * Composable for the interactive board. It keeps the drag path, hover and dragging state, all
     * reset when the clue string changes, and previews the board with the path applied. From the
     * previewed edges it derives three error sets: numbered cells with too many drawn sides, dots
     * with more than two drawn edges, and edges of closed sub-loops that can't be the full
     * solution. These sets, with the animation state and a key handler, go to LoopBoardContent
     * inside a constrained box.
     */
    @Override // unnamed.GameType
    public final void l(ItemState itemState, Callback onMove, boolean z, UiComposer composer, int i) {
        itemState.getClass();
        onMove.getClass();
        composer.startRestartGroup(-224942512);
        // Per-parameter change flags follow the composer's convention; when nothing relevant
        // changed and skipping is allowed, the body is skipped.
        int i2 = i | (composer.changed(itemState) ? 4 : 2) | (composer.changedInstance(onMove) ? 32 : 16) | (composer.changedBoolean(z) ? 256 : 128) | (composer.changed(this) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            BoardState3 boardState3 = (BoardState3) itemState;
            String str = boardState3.clues;
            int i3 = boardState3.size;
            int i4 = i3 + 1;
            BoardInfo boardInfo = (BoardInfo) composer.consume(ThemeLocals.colorScheme);
            ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.density);
            TextLayoutFactory measurer = TextMeasuring.rememberMeasurer((ComposeContext) composer);
            SharedHolders sharedHolders = ((TextStyles) composer.consume(TypographyLookup.LOCAL)).body.spanStyle.fontFamily;
            BoardStateCompanion companion = BoardState3.Companion;
            int i5 = i2 & 14;
            StateBox boardState = StateFactory2.rememberUpdated(boardState3, composer);
            int i6 = i2 >> 3;
            StateBox onMoveState = StateFactory2.rememberUpdated(onMove, composer);
            boolean g = composer.changed(str);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            // Each piece of local state is created again when the clues change, so a new puzzle
            // starts with an empty path, no hover and no drag.
            if (g || remembered == empty) {
                remembered = StateFactory2.mutableStateOf(NoItems.INSTANCE);
                composer.updateRememberedValue(remembered);
            }
            StateBox pathState = (StateBox) remembered;
            boolean g2 = composer.changed(str);
            Object remembered2 = composer.rememberedValue();
            if (g2 || remembered2 == empty) {
                remembered2 = StateFactory2.mutableStateOf(null);
                composer.updateRememberedValue(remembered2);
            }
            StateBox hoverState = (StateBox) remembered2;
            boolean g3 = composer.changed(str);
            Object remembered3 = composer.rememberedValue();
            if (g3 || remembered3 == empty) {
                remembered3 = StateFactory2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered3);
            }
            StateBox dragging = (StateBox) remembered3;
            HintPaint hintPaint = LocalDarkTheme.rememberHintPulse(0, 7, 0L, composer);
            BoardHighlight boardHighlight = hintPaint.highlight;
            long j = hintPaint.glow;
            PulseSpec pulseSpec = hintPaint.pulse;
            BoardState3 boardState32;
            // A path needs at least two points to cover an edge, so shorter paths leave the board
            // unchanged.
            if (((List) pathState.getValue()).size() >= 2) {
                boardState32 = boardState3.withPath((List) pathState.getValue());
            } else {
                boardState32 = boardState3;
            }
            String str2 = boardState32.edges;
            String str3 = boardState32.clues;
            int i7 = boardState32.size;
            int shownStride = i7 + 1;
            GridTopology[] cache = GridTopology.CACHE;
            GridTopology gridTopology = cache[shownStride];
            if (gridTopology == null) {
                gridTopology = new GridTopology(shownStride);
                cache[shownStride] = gridTopology;
            }
            int i8 = gridTopology.edgeCount;
            int i9 = gridTopology.dotCount;
            int[] iArr = new int[i8];
            // Drawn edges become 1 and everything else 0, the form the component and closure
            // checks below use.
            for (int i10 = 0; i10 < i8; i10++) {
                iArr[i10] = str2.charAt(i10) == '-' ? 1 : 0;
            }
            IndexRange cellRange = RangeHelpers.until(0, i7 * i7);
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            Iterator it = cellRange.iterator();
            while (((RangeIterator) it).hasMore) {
                Object value = ((RangeIterator) it).next();
                int nextInt = ((Number) value).intValue();
                // A bad cell is a numbered cell with more drawn sides than its digit, such as a
                // '1' with two sides drawn. Fewer sides are not flagged here.
                if (str3.charAt(nextInt) != '.' && countEdgesDrawn(boardState32, nextInt) > str3.charAt(nextInt) - 48) {
                    linkedHashSet.add(value);
                }
            }
            IndexRange dotRange = RangeHelpers.until(0, i9);
            LinkedHashSet linkedHashSet2 = new LinkedHashSet<>();
            Iterator it2 = dotRange.iterator();
            while (((RangeIterator) it2).hasMore) {
                Object value = ((RangeIterator) it2).next();
                int nextInt2 = ((Number) value).intValue();
                // Counts drawn edges at the dot over four directions; edgeFrom gives a negative
                // index where the dot has no edge that way.
                IndexRange directions = RangeHelpers.until(0, 4);
                int i11;
                if (directions instanceof Collection && ((Collection) directions).isEmpty()) {
                    i11 = 0;
                } else {
                    Iterator it3 = directions.iterator();
                    i11 = 0;
                    while (((RangeIterator) it3).hasMore) {
                        int a2 = gridTopology.edgeFrom(nextInt2, ((RangeIterator) it3).nextInt());
                        if (a2 >= 0 && (iArr[a2] == 1 && ++i11 < 0)) {
                            ListUtils2.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // A dot with three or four drawn edges is a branch, which a single loop never has.
                if (i11 > 2) {
                    linkedHashSet2.add(value);
                }
            }
            Set linkedHashSet3 = new LinkedHashSet<>();
            Components components = LineSolver.components(gridTopology, iArr);
            int[] iArr2 = (int[]) components.roots;
            if (components.count > 0) {
                // Components containing any dot of degree 1 or more than 2 are flagged as open or
                // branched; only unflagged components are checked for closure below.
                boolean[] zArr = new boolean[i9];
                for (int i12 = 0; i12 < i9; i12++) {
                    int i13 = ((int[]) components.degrees)[i12];
                    if (i13 == 1 || i13 > 2) {
                        zArr[iArr2[i12]] = true;
                    }
                }
                WordPuzzle wordPuzzle = new WordPuzzle(str3, i7);
                // closed sub-loops that cannot be part of a full solution
                for (int i14 = 0; i14 < i9; i14++) {
                    int i15 = iArr2[i14];
                    // For each root of an unflagged component, canClose decides whether the
                    // component can still be the whole answer; if it can't, every drawn edge in it
                    // is flagged.
                    if (i15 == i14 && !zArr[i15] && !wordPuzzle.canClose(iArr, components, i15, -1)) {
                        for (int i16 = 0; i16 < i8; i16++) {
                            // An edge belongs to the component when its start dot has that root.
                            if (iArr[i16] == 1 && iArr2[gridTopology.edgeStart[i16]] == i15) {
                                linkedHashSet3.add(i16);
                            }
                        }
                    }
                }
            }
            // The sets are remembered as saveable state keyed on clues and edges; the sets passed
            // on are built from both the fresh sets and the saved ones.
            SelectionSets selectionSets = (SelectionSets) Ranges.rememberSaveable(new SelectionSets(linkedHashSet, linkedHashSet2, linkedHashSet3), str, str2, composer);
            SelectionSets selectionSets2 = new SelectionSets(CollectionHelpers.toObjectArray(linkedHashSet, (Iterable) selectionSets.badCells), CollectionHelpers.toObjectArray(linkedHashSet2, (Iterable) selectionSets.badDots), CollectionHelpers.toObjectArray(linkedHashSet3, (Iterable) selectionSets.badEdges));
            boolean g4 = composer.changed(str);
            Object remembered4 = composer.rememberedValue();
            if (g4 || remembered4 == empty) {
                // Numbered cells with a nonzero digit, computed again only when the clue string
                // changes.
                IndexRange indices = ListFactory.indices(str);
                ArrayList arrayList = new ArrayList<>();
                Iterator it4 = indices.iterator();
                while (((RangeIterator) it4).hasMore) {
                    Object value = ((RangeIterator) it4).next();
                    int i17 = ((Number) value).intValue();
                    if (str.charAt(i17) != '.' && str.charAt(i17) != '0') {
                        arrayList.add(value);
                    }
                }
                composer.updateRememberedValue(arrayList);
                remembered4 = arrayList;
            }
            Iterable numberedCells = (List) remembered4;
            int cellCount = i3 * i3;
            ArrayList arrayList2 = new ArrayList<>(cellCount);
            // For each cell, the chars of its four sides from the committed board rather than the
            // previewed path, in top, right, bottom, left order; the animation state receives
            // these along with the numbered cells.
            for (int i18 = 0; i18 < cellCount; i18++) {
                int[] sideEdges = new int[4];
                int row = i18 / i3;
                int col = i18 % i3;
                sideEdges[0] = row * i3 + col;
                int leftEdge = TextBuilder.mulAdd(row, i4, i3 * i4, col);
                sideEdges[1] = leftEdge + 1;
                sideEdges[2] = (row + 1) * i3 + col;
                sideEdges[3] = leftEdge;
                ArrayList sideMarks = new ArrayList<>(4);
                for (int k = 0; k < 4; k++) {
                    int edge = sideEdges[k];
                    sideMarks.add(Character.valueOf(boardState3.edges.charAt(edge)));
                }
                arrayList2.add(sideMarks);
            }
            ArrayList arrayList3 = new ArrayList<>(ListUtils2.sizeOrDefault(numberedCells, 10));
            Iterator it5 = numberedCells.iterator();
            while (it5.hasNext()) {
                arrayList3.add(new int[]{((Number) it5.next()).intValue()});
            }
            // The predicate is built again when the item state or the numbered-cell list changes.
            boolean z4 = i5 == 4 | composer.changedInstance(numberedCells);
            Object remembered5 = composer.rememberedValue();
            if (z4 || remembered5 == empty) {
                remembered5 = new SwitchPredicate(boardState3, numberedCells, (byte) 10);
                composer.updateRememberedValue(remembered5);
            }
            ListItemAnimState listItemAnimState = AnimationSets.rememberAnimState(arrayList2, arrayList3, null, (qn0) remembered5, composer, 0, 4);
            Modifier4 modifierPaddingSymmetric = FlowUtils2.paddingSymmetric(Size2.FILL_MAX, 8.0F, 4.0F);
            // The key handler is built again whenever the dot stride, hover or dragging state, the
            // board or the move callback changes, so it works on current values.
            boolean zE = composer.changedInt(i4) | composer.changed(hoverState) | composer.changed(dragging) | i5 == 4 | (i2 & 0x70) == 32;
            Object remembered6 = composer.rememberedValue();
            if (zE || remembered6 == empty) {
                LoopKeyHandler keyHandler = new LoopKeyHandler(i4, boardState3, onMove, hoverState, dragging);
                composer.updateRememberedValue(keyHandler);
                remembered6 = keyHandler;
            }
            Draw.boxWithConstraints(PuzzleKeys.keyInput(modifierPaddingSymmetric, z, true, (InputHandler) remembered6, composer, i6 & 0x70 | 0x186, 0), LineSolver.CONTENT_ALIGNMENT,
                    ListUtils2.composableLambda(-1208507226, new LoopBoardContent(i4, density, sharedHolders, i3, boardInfo, z, onMoveState, boardState, pathState, measurer, hoverState, dragging, boardState32, selectionSets2, boardHighlight, j, pulseSpec, listItemAnimState),
                    composer), composer, 3120, 4);
        } else {
            // Nothing changed, so the composer reuses its previous output.
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdaterS = composer.endRestartGroup();
        if (scopeUpdaterS != null) {
            // Registers how to run this composable again with the same arguments when its scope is
            // invalidated.
            scopeUpdaterS.block = new ContentUpdate(this, itemState, onMove, z, i, (byte) 16);
        }
    }

    /**
     * Sample boards from the small provider.
     */
    @Override // unnamed.GameType
    public final List m() {
        return (List) sampleBoardsSmall.getValue();
    }

    /**
     * Tags a board by its rated difficulty: level 1 gives "small-loop" and level 2 "what-if"; any
     * other rating, or none, gives null.
     */
    @Override // unnamed.GameType
    public final String n(ItemState itemState) {
        BoardState3 boardState3 = (BoardState3) itemState;
        int i = boardState3.size;
        String clues = boardState3.clues;
        clues.getClass();
        Integer rating = LineSolver.difficultyOf(new WordPuzzle(clues, i));
        if (rating != null && rating.intValue() == 1) {
            return "small-loop";
        }
        if (rating != null && rating.intValue() == 2) {
            return "what-if";
        }
        return null;
    }

    /**
     * Composable preview: reads theme colours, density, a text measurer and the body font family,
     * and hands them to a ComposableLambda drawn inside a constrained box.
     */
    @Override // unnamed.GameType
    public final void p(Modifier4 modifier4, UiComposer composer, int i) {
        modifier4.getClass();
        composer.startRestartGroup(819642825);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier4) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            BoardInfo boardInfo = (BoardInfo) composer.consume(ThemeLocals.colorScheme);
            TextLayoutFactory measurer = TextMeasuring.rememberMeasurer((ComposeContext) composer);
            ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.density);
            SharedHolders sharedHolders = ((TextStyles) composer.consume(TypographyLookup.LOCAL)).body.spanStyle.fontFamily;
            Draw.boxWithConstraints(modifier4, LineSolver.CONTENT_ALIGNMENT, ListUtils2.composableLambda(-588683469, new ComposableLambda(density, sharedHolders, boardInfo, measurer, (byte) 4), composer), composer, i2 & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdaterS = composer.endRestartGroup();
        if (scopeUpdaterS != null) {
            scopeUpdaterS.block = new ComposeLambda3(this, modifier4, i, (byte) 23);
        }
    }

    /**
     * Display name of the game.
     */
    @Override // unnamed.GameType
    public final String r() {
        return "Loop";
    }
}
