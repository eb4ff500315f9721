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
            "Tap a square to cycle sun, moon and empty."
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
    public static final List startFixed = ListUtils2.listOf(new Object[]{
            false, false, false, false, false, false,
            false, false, true, true, true, false,
            false, false, true, false, false, false,
            false, false, true, true, false, true,
            false, false, true, false, true, true,
            false, false, false, false, false, false
    });
    public static final List startCells;
    /** The intro board's cells: the whole answer, so every row and column shows three of each. */
    public static final List preset = solution;
    public static final List links = ListUtils2.listOf(new Object[]{
            new Link(7, 8, false), new Link(29, 35, false), new Link(32, 33, false)
    });

    static {
        ArrayList cells = new ArrayList(36);
        for (int cell = 0; cell < 36; cell++) {
            cells.add(Boolean.TRUE.equals(startFixed.get(cell)) ? solution.get(cell) : PieceType.NONE);
        }
        startCells = Collections.unmodifiableList(cells);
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


    /** A sun in the middle of the scope: a disc and eight rays, in color. */
    public static void drawSunIcon(nc0 scope, long color) {
        DrawScope draw = (DrawScope) scope;
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        float side = Math.min(width, height);
        float cx = width / 2.0f;
        float cy = height / 2.0f;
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
        float radius = Math.min(width, height) * 0.32f;
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        android.graphics.Path moon = new android.graphics.Path();
        moon.addCircle(cx, cy, radius, android.graphics.Path.Direction.CW);
        android.graphics.Path bite = new android.graphics.Path();
        bite.addCircle(cx + radius * 0.55f, cy - radius * 0.35f, radius * 0.85f, android.graphics.Path.Direction.CW);
        moon.op(bite, android.graphics.Path.Op.DIFFERENCE);
        draw.drawPath(moon, color, 1.0f, null);
    }


    /**
     * A new board for the seed: 6x6, 8x8 or 10x10 by difficulty, a random answer, a few = and x signs, and as few
     * givens as keep one answer. Standard and Hard boards are solved by the simple rules alone (propagateAndCheck);
     * Expert boards may need a what-if.
     */
    @Override
    public final ItemState generate(long seed, Difficulty difficulty) {
        int size = difficulty == Difficulty.STANDARD ? 6 : difficulty == Difficulty.HARD ? 8 : 10;
        boolean simpleOnly = difficulty != Difficulty.EXPERT;
        SplitMixRandom random = new SplitMixRandom(seed);
        int cellCount = size * size;
        PieceType[] answer = new PieceType[cellCount];
        java.util.Arrays.fill(answer, PieceType.NONE);
        fillAnswer(answer, size, 0, random);
        ArrayList links = new ArrayList();
        int linkCount = size / 2 + random.nextInt(size / 2 + 1);
        for (int tries = 0; links.size() < linkCount && tries < 200; tries++) {
            int cell = random.nextInt(cellCount);
            boolean across = random.nextBoolean();
            int other = across ? cell + 1 : cell + size;
            if ((across && cell % size == size - 1) || other >= cellCount) {
                continue;
            }
            links.add(new Link(cell, other, answer[cell] == answer[other]));
        }
        boolean[] given = new boolean[cellCount];
        java.util.Arrays.fill(given, true);
        int[] order = new int[cellCount];
        for (int i = 0; i < cellCount; i++) {
            order[i] = i;
        }
        for (int i = cellCount - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int swap = order[i];
            order[i] = order[j];
            order[j] = swap;
        }
        for (int cell : order) {
            given[cell] = false;
            PieceType[] board = new PieceType[cellCount];
            for (int i = 0; i < cellCount; i++) {
                board[i] = given[i] ? answer[i] : PieceType.NONE;
            }
            boolean unique;
            if (simpleOnly) {
                unique = propagateAndCheck(size, board, links) && !java.util.Arrays.asList(board).contains(PieceType.NONE);
            } else {
                unique = countAnswers(size, board, links, 2) == 1;
            }
            if (!unique) {
                given[cell] = true;
            }
        }
        ArrayList givens = new ArrayList(cellCount);
        ArrayList cells = new ArrayList(cellCount);
        ArrayList solutionList = new ArrayList(cellCount);
        for (int i = 0; i < cellCount; i++) {
            givens.add(given[i]);
            cells.add(given[i] ? answer[i] : PieceType.NONE);
            solutionList.add(answer[i]);
        }
        return new PieceBoard(size, givens, cells, links, solutionList, 0);
    }

    /** Fills the board from cell on with a random answer that keeps the line rules; false at a dead end. */
    private static boolean fillAnswer(PieceType[] board, int size, int cell, SplitMixRandom random) {
        if (cell == board.length) {
            return true;
        }
        PieceType first = random.nextBoolean() ? PieceType.SUN : PieceType.MOON;
        for (PieceType type : new PieceType[]{first, first.opposite()}) {
            board[cell] = type;
            if (linesHold(board, size, cell) && fillAnswer(board, size, cell + 1, random)) {
                return true;
            }
        }
        board[cell] = PieceType.NONE;
        return false;
    }

    /** The row and column through cell keep no three alike and no more than half of one symbol. */
    private static boolean linesHold(PieceType[] board, int size, int cell) {
        int row = cell / size;
        int col = cell % size;
        for (int pass = 0; pass < 2; pass++) {
            int suns = 0;
            int moons = 0;
            for (int k = 0; k < size; k++) {
                int index = pass == 0 ? row * size + k : k * size + col;
                if (board[index] == PieceType.SUN) {
                    suns++;
                } else if (board[index] == PieceType.MOON) {
                    moons++;
                }
                if (k >= 2) {
                    int a = pass == 0 ? index - 2 : index - 2 * size;
                    int b = pass == 0 ? index - 1 : index - size;
                    if (board[index] != PieceType.NONE && board[a] == board[index] && board[b] == board[index]) {
                        return false;
                    }
                }
            }
            if (suns > size / 2 || moons > size / 2) {
                return false;
            }
        }
        return true;
    }

    /** How many answers the board has, counting no further than limit. */
    private static int countAnswers(int size, PieceType[] board, List links, int limit) {
        PieceType[] work = board.clone();
        if (!propagateAndCheck(size, work, links)) {
            return 0;
        }
        int open = -1;
        for (int i = 0; i < work.length; i++) {
            if (work[i] == PieceType.NONE) {
                open = i;
                break;
            }
        }
        if (open < 0) {
            return 1;
        }
        int found = 0;
        for (PieceType type : new PieceType[]{PieceType.SUN, PieceType.MOON}) {
            PieceType[] guess = work.clone();
            guess[open] = type;
            found += countAnswers(size, guess, links, limit - found);
            if (found >= limit) {
                break;
            }
        }
        return found;
    }

    /** The tutorial board with the givens and the given placements (cell, PieceType) made. */
    public static PieceBoard board(ValuePair... placed) {
        ArrayList cells = new ArrayList(startCells);
        for (ValuePair pair : placed) {
            cells.set(((Number) pair.first).intValue(), pair.second);
        }
        return new PieceBoard(6, startFixed, cells, links, solution, 0);
    }

    /** The card picture, drawn in the game's colour. */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        Draw.canvas(modifier, new GamePreviewDraw((byte) 0, Colors.of(getColor())), composer, changed);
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
}
