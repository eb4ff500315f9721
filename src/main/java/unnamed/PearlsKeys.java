package unnamed;

import java.util.Arrays;

/**
 * The pearls board's keys (PearlsPuzzle.KEYS: arrows move, Shift+arrow draws or rubs out the line that way, X then an
 * arrow crosses that edge): map turns a key into an action, handle applies it to the cursor, the X-pending flag and
 * the board (through the board's tap and drag).
 */
public final class PearlsKeys {
    /** The X key: the next arrow crosses the edge that way. */
    public static final Object CROSS = new Object();

    private PearlsKeys() {
    }

    /** The action of a key: CROSS, an arrow (a PuzzleSubstate; Shift draws), or null for any other key. */
    public static Object map(long key, boolean shift) {
        if (CellMask.codesEqual(key, CellMask.LETTER_X)) {
            return CROSS;
        }
        Pair direction = CellUtils.directionOf(key);
        if (direction == null) {
            return null;
        }
        return new PuzzleSubstate(((Number) direction.first).intValue(), ((Number) direction.second).intValue(), shift);
    }

    /**
     * Applies action on a grid.size-wide board: X arms the cross; an arrow with no cursor shows the cursor on the
     * first cell; otherwise an armed arrow crosses (or uncrosses) the edge that way, Shift+arrow draws or rubs out the
     * line that way and moves on, and a plain arrow moves. Each arrow disarms the cross; moves off the board change
     * nothing.
     */
    public static PearlsKeyResult handle(Grid grid, Integer cursor, boolean armed, Object action, PearlsState state,
            qn0 tap, qn0 drag) {
        if (action == CROSS) {
            return new PearlsKeyResult(cursor, true, state);
        }
        PuzzleSubstate move = (PuzzleSubstate) action;
        if (cursor == null) {
            return new PearlsKeyResult(0, false, state);
        }
        int size = grid.size;
        int row = cursor / size + move.rowStep;
        int column = cursor % size + move.columnStep;
        if (row < 0 || column < 0 || row >= size || column >= size) {
            return new PearlsKeyResult(cursor, false, state);
        }
        int next = row * size + column;
        if (armed) {
            int edge = grid.edgeBetween(cursor, next);
            PearlsState crossed = state;
            if (edge >= 0 && edge < state.marks.length()) {
                // tap cycles open, line, cross: an open edge takes two taps, a line one; a crossed edge opens.
                crossed = (PearlsState) tap.invoke(edge);
                if (state.marks.charAt(edge) == '.') {
                    crossed = crossed.tap(edge);
                }
            }
            return new PearlsKeyResult(cursor, false, crossed);
        }
        if (move.ignoreRepeat) {
            PearlsState drawn = (PearlsState) drag.invoke(Arrays.asList(cursor, next));
            return new PearlsKeyResult(next, false, drawn);
        }
        return new PearlsKeyResult(next, false, state);
    }
}
