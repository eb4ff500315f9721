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

    /** The tutorial board with the givens and the given placements (cell, PieceType) made. */
    public static PieceBoard board(ValuePair... placed) {
        ArrayList cells = new ArrayList(startCells);
        for (ValuePair pair : placed) {
            cells.set(((Number) pair.first).intValue(), pair.second);
        }
        return new PieceBoard(6, startFixed, cells, links, solution, 0);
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
