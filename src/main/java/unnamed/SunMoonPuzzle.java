package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Sun and moon boards: the game for the mambo registry entry. */
public final class SunMoonPuzzle implements GameType {
    public static final SunMoonPuzzle INSTANCE = new SunMoonPuzzle();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Fill every square with a sun or a moon.",
            "Each row and each column holds as many suns as moons.",
            "No more than two of the same symbol may sit next to each other in a row or column.",
            "An = between two squares means they match; an x means they differ.",
            "Tap a square to cycle moon, sun and empty."
    });


    /**
     * The tutorial's 6x6 board, row by row: its answer, which squares are given, and its signs (x between 7 and 8,
     * 29 and 35, 32 and 33). The givens leave the tutorial's deductions: 2 (under two suns), 7 (x beside a sun), 22
     * (between two moons) and 32 (column 3's suns all placed), and one answer for the rest.
     */
    public static final List solution = ListUtils2.listOf(new Object[]{
            PieceType.MOON, PieceType.SUN, PieceType.MOON, PieceType.SUN, PieceType.SUN, PieceType.MOON,
            PieceType.SUN, PieceType.MOON, PieceType.SUN, PieceType.MOON, PieceType.MOON, PieceType.SUN,
            PieceType.MOON, PieceType.MOON, PieceType.SUN, PieceType.SUN, PieceType.MOON, PieceType.SUN,
            PieceType.SUN, PieceType.SUN, PieceType.MOON, PieceType.MOON, PieceType.SUN, PieceType.MOON,
            PieceType.MOON, PieceType.MOON, PieceType.SUN, PieceType.MOON, PieceType.SUN, PieceType.SUN,
            PieceType.SUN, PieceType.SUN, PieceType.MOON, PieceType.SUN, PieceType.MOON, PieceType.MOON
    });
    public static final List tutorialFixed = ListUtils2.listOf(new Object[]{
            false, false, false, false, false, false,
            false, false, true, true, true, false,
            false, false, true, false, false, false,
            false, false, true, true, false, true,
            false, false, true, false, true, true,
            false, false, false, false, false, false
    });
    public static final List tutorialCells;
    /**
     * The card picture's 3x3 squares, row by row (ComposeLambda4 kind 16), and which are given (shaded). GUESS: no
     * file holds them; the two top left suns match the = sign the picture draws between them.
     */
    public static final List startCells = ListUtils2.listOf(new Object[]{
            PieceType.SUN, PieceType.SUN, PieceType.MOON,
            PieceType.MOON, PieceType.NONE, PieceType.SUN,
            PieceType.SUN, PieceType.MOON, PieceType.NONE
    });
    public static final List startFixed = ListUtils2.listOf(new Object[]{
            true, false, true,
            false, false, true,
            true, false, false
    });
    /** The intro board's cells: the whole answer, so every row and column shows three of each. */
    public static final List preset = solution;
    public static final List links = ListUtils2.listOf(new Object[]{
            new Link(7, 8, false), new Link(29, 35, false), new Link(32, 33, false)
    });

    static {
        ArrayList cells = new ArrayList(36);
        for (int cell = 0; cell < 36; cell++) {
            cells.add(Boolean.TRUE.equals(tutorialFixed.get(cell)) ? solution.get(cell) : PieceType.NONE);
        }
        tutorialCells = Collections.unmodifiableList(cells);
    }


    /**
     * Whether a board is a finished, valid answer: every square filled, no three alike in a line, each line half
     * suns and half moons, every link kept (SunMoonSolver's last check).
     */
    public final boolean isCompleteValid(int size, List cells, List links) {
        PieceType[] board = new PieceType[size * size];
        for (int cell = 0; cell < board.length; cell++) {
            board[cell] = (PieceType) cells.get(cell);
            if (board[cell] == PieceType.NONE) {
                return false;
            }
        }
        // On a full board nothing is forced; propagateAndCheck only tests the rules (half each in a full line).
        return propagateAndCheck(size, board, links);
    }

    /**
     * Fills in, in place, every square the simple rules force (two alike beside or around a gap, a line with half
     * of one symbol placed, a link with one end set) until nothing changes. False when the board breaks a rule:
     * three alike in a line, more than half of one symbol in a line, or a link whose ends disagree with it.
     */
    public static boolean propagateAndCheck(int size, PieceType[] board, List links) {
        int half = size / 2;
        boolean changed = true;
        while (changed) {
            changed = false;
            for (int line = 0; line < 2 * size; line++) {
                int[] cells = new int[size];
                for (int k = 0; k < size; k++) {
                    cells[k] = line < size ? line * size + k : k * size + (line - size);
                }
                int suns = 0;
                int moons = 0;
                for (int cell : cells) {
                    if (board[cell] == PieceType.SUN) {
                        suns++;
                    } else if (board[cell] == PieceType.MOON) {
                        moons++;
                    }
                }
                if (suns > half || moons > half) {
                    return false;
                }
                for (int k = 0; k + 2 < size; k++) {
                    PieceType a = board[cells[k]];
                    PieceType b = board[cells[k + 1]];
                    PieceType c = board[cells[k + 2]];
                    if (a != PieceType.NONE && a == b && b == c) {
                        return false;
                    }
                    if (a != PieceType.NONE && a == b && c == PieceType.NONE) {
                        board[cells[k + 2]] = a.opposite();
                        changed = true;
                    } else if (b != PieceType.NONE && b == c && a == PieceType.NONE) {
                        board[cells[k]] = b.opposite();
                        changed = true;
                    } else if (a != PieceType.NONE && a == c && b == PieceType.NONE) {
                        board[cells[k + 1]] = a.opposite();
                        changed = true;
                    }
                }
                PieceType fill = suns == half && moons < half ? PieceType.MOON
                        : moons == half && suns < half ? PieceType.SUN : PieceType.NONE;
                if (fill != PieceType.NONE) {
                    for (int cell : cells) {
                        if (board[cell] == PieceType.NONE) {
                            board[cell] = fill;
                            changed = true;
                        }
                    }
                }
            }
            for (Object item : links) {
                Link link = (Link) item;
                PieceType from = board[link.fromIndex];
                PieceType to = board[link.toIndex];
                if (from != PieceType.NONE && to != PieceType.NONE) {
                    if ((from == to) != link.same) {
                        return false;
                    }
                } else if (from != PieceType.NONE) {
                    board[link.toIndex] = link.same ? from : from.opposite();
                    changed = true;
                } else if (to != PieceType.NONE) {
                    board[link.fromIndex] = link.same ? to : to.opposite();
                    changed = true;
                }
            }
        }
        return true;
    }


    /** = INSTANCE (the preview lambdas' name). */
    public static final SunMoonPuzzle instance = INSTANCE;

    /** The least side of a link marker, in dp (MamboBoardContent: at most half a cell). */
    public static final float minMarkerSize = 20.0f;

    /** Whether cell is one of the highlight's cells, strong or soft (MamboBoardContent: its links drawn opaque). */
    public static boolean isHighlighted(BoardHighlight highlight, int cell) {
        return highlight.strong.contains(cell) || highlight.soft.contains(cell);
    }

    /**
     * One square (Kotlin's defaults form): piece in a square on modifier, shaded when fixed, tinted when wrong, washed
     * in the sun colour when shape is a CellHighlight of the hint's (its strong squares darker than its others); color
     * is the sun's colour (0 or bit 32 of defaults: the game's colour). The last unnamed argument (the board body's
     * tap reader) is not read.
     */
    public final void drawCellWithDefaults(PieceType piece, Boolean fixed, boolean wrong, Object modifier, Object shape,
            long color, Object border, Composer composer, int changed, int defaults) {
        long sun = color == 0L || (defaults & 32) != 0 ? Colors.of(getColor()) : color;
        long wash = 0L;
        if (shape instanceof CellHighlight && (((CellHighlight) shape).active || ((CellHighlight) shape).hinted)) {
            wash = Colors.withAlpha(((CellHighlight) shape).active ? 0.45f : 0.2f, sun);
        }
        Draw.canvas(modifier, new SunMoonCellDraw((byte) 0, piece, Boolean.TRUE.equals(fixed), wrong, sun, wash),
                composer, changed);
    }

    /** drawCellWithDefaults under the name its other restart block (RecompositionBlock) calls it by. */
    public final void Render(PieceType piece, boolean fixed, boolean wrong, Object modifier, Object shape, long color,
            Object border, Composer composer, int changed, int defaults) {
        drawCellWithDefaults(piece, Boolean.valueOf(fixed), wrong, modifier, shape, color, border, composer, changed, defaults);
    }

    /** drawCellWithDefaults with every argument given (ContentInvoker2, its restart block, calls it so). */
    public final void drawCell(PieceType piece, boolean fixed, boolean wrong, Object modifier, Object shape, long color,
            Object border, Composer composer, int changed) {
        drawCellWithDefaults(piece, Boolean.valueOf(fixed), wrong, modifier, shape, color, border, composer, changed, 0);
    }

    /** A link sign of side size on modifier: "=" when same, "x" otherwise (the flag after it is not drawn). */
    public final void drawCellBackground(float size, boolean same, boolean unused, Object modifier, Composer composer,
            int changed) {
        Draw.canvas(ModifierOps.size(modifier, size), new SunMoonCellDraw((byte) 1, PieceType.NONE, same, false, 0L),
                composer, changed);
    }

    /** A sun in the middle of the scope: a disc and eight rays, in color. */
    public static void drawSunIcon(nc0 scope, long color) {
        DrawScope draw = (DrawScope) scope;
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        drawSunAt(draw, color, width / 2.0f, height / 2.0f, Math.min(width, height));
    }

    /** A sun centred on (cx, cy) in a square of side: a disc and eight rays. */
    public static void drawSunAt(DrawScope draw, long color, float cx, float cy, float side) {
        float radius = side * 0.2f;
        DrawScope.drawCircle(draw, color, radius, DrawScope.pack(cx, cy), null, 0);
        float inner = radius * 1.45f;
        float outer = radius * 2.05f;
        for (int ray = 0; ray < 8; ray++) {
            double angle = ray * Math.PI / 4.0;
            float dx = (float) Math.cos(angle);
            float dy = (float) Math.sin(angle);
            DrawScope.drawLine(draw, color, DrawScope.pack(cx + dx * inner, cy + dy * inner),
                    DrawScope.pack(cx + dx * outer, cy + dy * outer), side * 0.06f, 1, null, 0);
        }
    }

    /** A crescent moon in the middle of the scope, in color. */
    public static void drawMoonIcon(nc0 scope, long color) {
        DrawScope draw = (DrawScope) scope;
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        drawMoonAt(draw, color, width / 2.0f, height / 2.0f, Math.min(width, height));
    }

    /** A crescent moon centred on (cx, cy) in a square of side: a circle less an offset circle. */
    public static void drawMoonAt(DrawScope draw, long color, float cx, float cy, float side) {
        float radius = side * 0.32f;
        android.graphics.Path moon = new android.graphics.Path();
        moon.addCircle(cx, cy, radius, android.graphics.Path.Direction.CW);
        android.graphics.Path bite = new android.graphics.Path();
        bite.addCircle(cx + radius * 0.55f, cy - radius * 0.35f, radius * 0.85f, android.graphics.Path.Direction.CW);
        moon.op(bite, android.graphics.Path.Op.DIFFERENCE);
        draw.drawPath(moon, color, 1.0f, null);
    }

    /**
     * The board: the first commit's board body (MamboBoardContent) in a box of the width: the squares (givens shaded,
     * the hint's or the walkthrough step's squares lit, runs of three alike tinted), the suns and moons placed, and the
     * = and x signs. A tap on a square (when interactive) that is not given turns it empty -> sun -> moon -> empty, a
     * move each; onEvent gets the new board.
     */
    public final void Content(ItemState state, Object onEvent, boolean interactive, Composer composer, int changed) {
        PieceBoard board = (PieceBoard) state;
        Object modifier = ModifierOps.aspectRatio(ModifierOps.fillMaxWidth(ModifierConstants.EMPTY, 1.0f), 1.0f);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof pt1)) {
            remembered = m20.A(null);
            composer.updateRememberedValue(remembered);
        }
        pt1 selection = (pt1) remembered;
        qn0 onCell = interactive ? new SunMoonTap(board, onEvent) : null;
        MamboBoardContent body = new MamboBoardContent(board, false, selection, onCell, java.util.Collections.emptySet(),
                runsOfThree(board), Highlights.current(composer), ListItemAnimState.DEFAULT, Colors.of(getColor()), selection,
                (BoardInfo) composer.k(ConfigKey.local), java.util.Collections.emptySet());
        Draw.boxWithConstraints(modifier, null, body, composer, changed, 2);
    }

    /** The squares of every run of three or more alike symbols along a row or a column. */
    static java.util.Set runsOfThree(PieceBoard board) {
        int size = board.size;
        java.util.Set clashes = new java.util.LinkedHashSet();
        for (int line = 0; line < size; line++) {
            for (int across = 0; across < 2; across++) {
                for (int k = 0; k + 2 < size; k++) {
                    int a = across == 0 ? line * size + k : k * size + line;
                    int step = across == 0 ? 1 : size;
                    Object piece = board.cells.get(a);
                    if (piece != PieceType.NONE && piece == board.cells.get(a + step) && piece == board.cells.get(a + 2 * step)) {
                        clashes.add(a);
                        clashes.add(a + step);
                        clashes.add(a + 2 * step);
                    }
                }
            }
        }
        return clashes;
    }

    /**
     * The board after a tap on cell: the next symbol there (empty, moon, sun: the walkthrough's first tap makes a moon,
     * its second a sun, PuzzleProvider kind 11), or the same board on a given square.
     */
    public static PieceBoard tapped(PieceBoard board, int cell) {
        if (Boolean.TRUE.equals(board.givens.get(cell))) {
            return board;
        }
        PieceType now = (PieceType) board.cells.get(cell);
        PieceType next = now == PieceType.NONE ? PieceType.MOON : now == PieceType.MOON ? PieceType.SUN : PieceType.NONE;
        ArrayList cells = new ArrayList(board.cells);
        cells.set(cell, next);
        return PieceBoard.copyWith(board, cells, board.moves + 1, 0);
    }

    /**
     * The next hint for the board: a placed square that disagrees with the answer first, then the first square one
     * simple rule settles (a pair, a gap between two alike, a line with half of one symbol, a link), else one square
     * of the answer (the fallback). Null on a full board.
     */
    @Override
    public final Explanation getHint(ItemState state) {
        PieceBoard board = (PieceBoard) state;
        int size = board.size;
        int cellCount = size * size;
        PieceType[] now = new PieceType[cellCount];
        boolean full = true;
        for (int cell = 0; cell < cellCount; cell++) {
            now[cell] = (PieceType) board.cells.get(cell);
            PieceType right = (PieceType) board.solution.get(cell);
            if (now[cell] != PieceType.NONE && now[cell] != right) {
                return hint("mistake", cell, right, java.util.Collections.singleton(cell), "Check the glowing square.",
                        "It doesn't fit with the rest of the board: it has to be a " + SunMoonSolver.displayName(right)
                                + ".");
            }
            full &= now[cell] != PieceType.NONE;
        }
        if (full) {
            return null;
        }
        // The first commit's solver hint (ValueMapper kind 1: SunMoonSolver.createConstraints' first step).
        Explanation solverHint = (Explanation) new ValueMapper((byte) 1).apply(board);
        if (solverHint != null) {
            return solverHint;
        }
        for (int cell = 0; cell < cellCount; cell++) {
            if (now[cell] == PieceType.NONE) {
                PieceType right = (PieceType) board.solution.get(cell);
                return hint("what-if", cell, right, set(cell), "This one takes a longer chain.",
                        "Try the other symbol here and follow the rules: it runs into a clash. So it is a "
                                + SunMoonSolver.displayName(right) + ".");
            }
        }
        return null;
    }

    /**
     * A solver hint (Hint2, from SunMoonSolver.createConstraints) as the games give it: its kind, title, text and
     * squares; the move writes its pieces (Mapper2 kind 17), the check tests them (PieceHintCheck). Mistake for the
     * kind "mistake", fallback for "what-if" or "fallback".
     */
    public static Explanation buildHint(PieceBoard board, Hint2 hint) {
        String kind = hint.kind;
        return new Explanation(hint, "mistake".equals(kind), "what-if".equals(kind) || "fallback".equals(kind),
                hint.items(), new Mapper2(hint, (byte) 17), new PieceHintCheck(hint));
    }

    /** The hint as the games give it: the squares to look at, the square to fill, the move and its check. */
    private static Explanation hint(String kind, int cell, PieceType piece, java.util.Set highlighted, String title,
            String body) {
        return new Explanation(kind, title, body, highlighted, java.util.Collections.emptySet(),
                java.util.Collections.singleton(cell), "mistake".equals(kind), "what-if".equals(kind),
                new SunMoonHintMove(cell, piece, (byte) 0), new SunMoonHintMove(cell, piece, (byte) 1));
    }

    private static java.util.Set set(int... cells) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet();
        for (int cell : cells) {
            result.add(cell);
        }
        return result;
    }

    /**
     * GUESS (no generator stands in any file): a new 6x6 board for seed and difficulty. A random full answer (half
     * each per line, no three alike), three = / x signs between neighbours, then givens taken away in a random order
     * while SunMoonSolver still finishes the board with deductions up to the difficulty's level (0 the simple
     * rules, 1 quotas, 2 what-if), so the answer stays the only one.
     */
    @Override
    public final PieceBoard generate(long seed, Difficulty difficulty) {
        int size = 6;
        int level = difficulty.ordinal();
        ShuffledRandom rng = new ShuffledRandom(seed);
        PieceType[] answer = new PieceType[size * size];
        java.util.Arrays.fill(answer, PieceType.NONE);
        if (!fillAnswer(size, answer, 0, rng)) {
            throw new IllegalStateException("no answer for a " + size + "x" + size + " board");
        }
        List solution = ListUtils2.listOf(answer);
        ArrayList pairs = new ArrayList();
        for (int cell = 0; cell < answer.length; cell++) {
            if (cell % size + 1 < size) {
                pairs.add(new int[]{cell, cell + 1});
            }
            if (cell + size < answer.length) {
                pairs.add(new int[]{cell, cell + size});
            }
        }
        ArrayList links = new ArrayList();
        for (Object item : rng.shuffle(pairs).subList(0, size / 2)) {
            int[] pair = (int[]) item;
            links.add(new Link(pair[0], pair[1], answer[pair[0]] == answer[pair[1]]));
        }
        ArrayList cells = new ArrayList(solution);
        ArrayList order = new ArrayList();
        for (int cell = 0; cell < answer.length; cell++) {
            order.add(cell);
        }
        for (Object item : rng.shuffle(order)) {
            int cell = ((Number) item).intValue();
            cells.set(cell, PieceType.NONE);
            if (SunMoonSolver.solve(size, level, cells, links) == null) {
                cells.set(cell, answer[cell]);
            }
        }
        ArrayList givens = new ArrayList(cells.size());
        for (Object piece : cells) {
            givens.add(piece != PieceType.NONE);
        }
        return new PieceBoard(size, Collections.unmodifiableList(givens), Collections.unmodifiableList(cells),
                Collections.unmodifiableList(links), solution, 0);
    }

    /** Fills answer from cell on, each square a sun or a moon in a random order, keeping every line's rules. */
    private static boolean fillAnswer(int size, PieceType[] answer, int cell, ShuffledRandom rng) {
        if (cell == answer.length) {
            return true;
        }
        PieceType first = rng.nextInt(2) == 0 ? PieceType.SUN : PieceType.MOON;
        for (PieceType piece : new PieceType[]{first, first.opposite()}) {
            answer[cell] = piece;
            if (fits(size, answer, cell) && fillAnswer(size, answer, cell + 1, rng)) {
                return true;
            }
        }
        answer[cell] = PieceType.NONE;
        return false;
    }

    /** Whether the piece at cell leaves its row and column with at most half of it and no three alike. */
    private static boolean fits(int size, PieceType[] answer, int cell) {
        int row = cell / size;
        int column = cell % size;
        PieceType piece = answer[cell];
        int inRow = 0;
        int inColumn = 0;
        for (int k = 0; k < size; k++) {
            inRow += answer[row * size + k] == piece ? 1 : 0;
            inColumn += answer[k * size + column] == piece ? 1 : 0;
        }
        if (inRow > size / 2 || inColumn > size / 2) {
            return false;
        }
        boolean rowRun = column >= 2 && answer[cell - 1] == piece && answer[cell - 2] == piece;
        boolean columnRun = row >= 2 && answer[cell - size] == piece && answer[cell - 2 * size] == piece;
        return !rowRun && !columnRun;
    }

    /** The tutorial board with the givens and the given placements (cell, PieceType) made. */
    public static PieceBoard board(ValuePair... placed) {
        ArrayList cells = new ArrayList(tutorialCells);
        for (ValuePair pair : placed) {
            cells.set(((Number) pair.first).intValue(), pair.second);
        }
        return new PieceBoard(6, tutorialFixed, cells, links, solution, 0);
    }

    /** The card picture's content: ComposeLambda4 kind 16 (the 3x3 suns and moons and an = sign). */
    private static final ComposableBlock PICTURE = ComposableLambdas.instance(-1343694577, false, new ComposeLambda4((byte) 16));

    /**
     * The card picture: a BoxWithConstraints holding PICTURE on the card's modifier, made square and centred there
     * (PICTURE places its squares from the box's top left).
     */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        Draw.box(ModifierOps.aspectRatio(ModifierOps.wrapContent(modifier, Alignments.CENTER), 1.0f), null, PICTURE, composer,
                changed & 0xe | 0xc00, 6);
    }

    @Override
    public final String getId() {
        return "mambo";
    }

    @Override
    public final String getTitle() {
        return "Mambo";
    }

    @Override
    public final String getTagline() {
        return "Suns and moons, balanced in every line";
    }

    @Override
    public final long getColor() {
        return 4292911152L;
    }

    @Override
    public final List getRules() {
        return rules;
    }

    /** The walkthrough's pages: the first commit's Mambo tutorial (PuzzleProvider kind 11, built by no other file). */
    private static final LazyValue EXAMPLES = new LazyValue(new PuzzleProvider((byte) 11));

    @Override
    public final List getExamples() {
        return (List) EXAMPLES.getValue();
    }
}
