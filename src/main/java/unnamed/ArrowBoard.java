package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A Pointers board: width x height squares covered by arrows (each a list of cells, tail first, head last),
 * the arrows cleared so far (in order) and the taps that bumped (the tapped arrow each time). A
 * tapped arrow slides off the way its head points if nothing is in its way; otherwise it bumps and
 * a life is lost. Three lives. The boards the game makes are PuzzleSubstate23, its saved form.
 */
public class ArrowBoard implements PuzzleState {
    public static final int LIVES = 3;

    public final int width;
    public final int height;
    public final List arrows;
    public final List cleared;
    public final List bumps;

    public ArrowBoard(int width, int height, List arrows, List cleared, List bumps) {
        this.width = width;
        this.height = height;
        this.arrows = arrows;
        this.cleared = cleared;
        this.bumps = bumps;
    }

    public ArrowBoard(int width, int height, List arrows) {
        this(width, height, arrows, Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public int getMoves() {
        return cleared.size() + bumps.size();
    }

    public final int lives() {
        return Math.max(0, LIVES - bumps.size());
    }

    public final boolean isLost() {
        return lives() == 0;
    }

    public final boolean isCleared() {
        return cleared.size() == arrows.size();
    }

    @Override
    public final boolean isSolved() {
        return isCleared();
    }

    /** The arrow still on the board covering cell, or -1. */
    public final int arrowAt(int cell) {
        for (int arrow = 0; arrow < arrows.size(); arrow++) {
            if (!cleared.contains(arrow) && ((List) arrows.get(arrow)).contains(cell)) {
                return arrow;
            }
        }
        return -1;
    }

    /** The first arrow in the way of arrow's slide, or -1 when its way to the edge is clear. */
    public final int countInGroup(int arrow) {
        for (Object cell : ArrowBoards.cellsOfArrow(width, height, (List) arrows.get(arrow))) {
            int other = arrowAt(((Number) cell).intValue());
            if (other >= 0 && other != arrow) {
                return other;
            }
        }
        return -1;
    }

    private static List plus(List list, Object item) {
        ArrayList next = new ArrayList(list);
        next.add(item);
        return Collections.unmodifiableList(next);
    }

    /** Taps the arrow on cell: it leaves, or bumps and costs a life. Null when the tap does nothing. */
    public ArrowBoard tap(int cell) {
        if (isCleared() || isLost()) {
            return null;
        }
        int arrow = arrowAt(cell);
        if (arrow < 0) {
            return null;
        }
        if (countInGroup(arrow) >= 0) {
            return new ArrowBoard(width, height, arrows, cleared, plus(bumps, arrow));
        }
        return new ArrowBoard(width, height, arrows, plus(cleared, arrow), bumps);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ArrowBoard)) {
            return false;
        }
        ArrowBoard board = (ArrowBoard) other;
        return width == board.width && height == board.height && arrows.equals(board.arrows)
                && cleared.equals(board.cleared) && bumps.equals(board.bumps);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height, arrows, cleared, bumps);
    }
}
