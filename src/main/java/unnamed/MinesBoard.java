package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A Mines board. layout holds one char per cell, '1' for a mine; cells holds the play state, '.'
 * hidden, 'f' flagged, 'o' revealed (the first commit's sample board and hint move, TextRewriter). shownMines lists the mines laid open when the board was lost.
 * Moves return a new board.
 */
public final class MinesBoard implements PuzzleState {
    public final int width;
    public final int height;
    public final int number;
    public final int moves;
    public final String layout;
    public final String cells;
    public final List shownMines;
    public final String puzzleId;
    /** The board screens' names for width and height. */
    public final int columns;
    public final int rows;
    /** The puzzle number under the board screen's name. */
    public final int seed;
    /** width and height under the key handler's short names (a columns, b rows). */
    public final int a;
    public final int b;

    public MinesBoard(int width, int height, int number, int moves, String layout, String cells, List shownMines) {
        this.width = width;
        this.height = height;
        this.number = number;
        this.moves = moves;
        this.layout = layout;
        this.cells = cells;
        this.shownMines = shownMines;
        this.columns = width;
        this.rows = height;
        this.seed = number;
        this.a = width;
        this.b = height;
        this.puzzleId = width + "x" + height + "#" + number + ":" + layout;
    }

    /** shownMines given as any collection (MinesGame's sample board passes the empty set). */
    public MinesBoard(int width, int height, int number, int moves, String layout, String cells, java.util.Collection shownMines) {
        this(width, height, number, moves, layout, cells, (List) new ArrayList(shownMines));
    }

    @Override
    public int getMoves() {
        return moves;
    }

    public final boolean isMine(int cell) {
        return layout.charAt(cell) == '1';
    }

    public final boolean isFlagged(int cell) {
        return cells.charAt(cell) == 'f';
    }

    /** = isRevealed (the key handler's name: a revealed square takes no flag). */
    public final boolean j(int cell) {
        return isRevealed(cell);
    }

    public final boolean isRevealed(int cell) {
        return cells.charAt(cell) == 'o';
    }

    public final boolean isLost() {
        return !shownMines.isEmpty();
    }

    /** Every square without a mine is open and no mine went off. */
    @Override
    public final boolean isSolved() {
        if (isLost()) {
            return false;
        }
        for (int i = 0; i < cells.length(); i++) {
            if (!isMine(i) && !isRevealed(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isHidden() {
        return isLost();
    }

    public final int mineCount() {
        int count = 0;
        for (int i = 0; i < layout.length(); i++) {
            if (layout.charAt(i) == '1') {
                count++;
            }
        }
        return count;
    }

    /** The squares touching cell, corners included. */
    public final int[] neighbors(int cell) {
        int row = cell / width;
        int col = cell % width;
        int[] out = new int[8];
        int n = 0;
        for (int dr = -1; dr <= 1; dr++) {
            for (int dc = -1; dc <= 1; dc++) {
                int r = row + dr;
                int c = col + dc;
                if ((dr != 0 || dc != 0) && r >= 0 && r < height && c >= 0 && c < width) {
                    out[n++] = r * width + c;
                }
            }
        }
        int[] result = new int[n];
        System.arraycopy(out, 0, result, 0, n);
        return result;
    }

    /** The number of mines touching cell. */
    public final int neighborCount(int cell) {
        int count = 0;
        for (int other : neighbors(cell)) {
            if (isMine(other)) {
                count++;
            }
        }
        return count;
    }

    /** The number shown on a square: the mines touching it. */
    public final int countAt(int cell) {
        return neighborCount(cell);
    }

    private boolean finished() {
        return isLost() || isSolved();
    }

    /** Opens a hidden square: a mine loses the board, a 0 opens its whole empty area. */
    public final MinesBoard reveal(int cell) {
        if (finished() || isFlagged(cell) || isRevealed(cell)) {
            return this;
        }
        char[] next = cells.toCharArray();
        if (isMine(cell)) {
            return new MinesBoard(width, height, number, moves + 1, layout, cells, allMines());
        }
        StateFactory2.applyRule(width, height, layout, next, cell);
        return new MinesBoard(width, height, number, moves + 1, layout, new String(next), shownMines);
    }

    private List allMines() {
        ArrayList mines = new ArrayList();
        for (int i = 0; i < layout.length(); i++) {
            if (isMine(i)) {
                mines.add(i);
            }
        }
        return Collections.unmodifiableList(mines);
    }

    /** Flags a hidden square or takes its flag off. */
    public final MinesBoard toggleFlag(int cell) {
        if (finished() || isRevealed(cell)) {
            return this;
        }
        char[] next = cells.toCharArray();
        next[cell] = next[cell] == 'f' ? '.' : 'f';
        return new MinesBoard(width, height, number, moves + 1, layout, new String(next), shownMines);
    }

    /** Puts a flag on a hidden square (a flagged one stays flagged). */
    public final MinesBoard flag(int cell) {
        return isFlagged(cell) ? this : toggleFlag(cell);
    }

    /**
     * On an open number whose flags match it, opens every other hidden square around it; a wrong
     * flag means a mine among them, which loses the board.
     */
    public final MinesBoard chord(int cell) {
        if (finished() || !isRevealed(cell)) {
            return this;
        }
        int[] around = neighbors(cell);
        int flags = 0;
        for (int other : around) {
            if (isFlagged(other)) {
                flags++;
            }
        }
        if (flags != neighborCount(cell)) {
            return this;
        }
        char[] next = cells.toCharArray();
        boolean opened = false;
        for (int other : around) {
            if (next[other] == '.') {
                if (isMine(other)) {
                    return new MinesBoard(width, height, number, moves + 1, layout, cells, allMines());
                }
                StateFactory2.applyRule(width, height, layout, next, other);
                opened = true;
            }
        }
        return opened ? new MinesBoard(width, height, number, moves + 1, layout, new String(next), shownMines) : this;
    }

    public final MinesBoard revealAround(int cell) {
        return chord(cell);
    }

    /**
     * Kotlin's copy with defaults, as TextRewriter calls it: a set mask bit keeps this board's value (16 cells,
     * 32 shownMines, 64 moves). GUESS: the bits follow that call (mask 47 with cells, null shownMines and moves given).
     */
    public static MinesBoard copyWith$default(MinesBoard board, String cells, List shownMines, int moves, int mask) {
        return new MinesBoard(board.width, board.height, board.number, (mask & 64) != 0 ? board.moves : moves, board.layout,
                (mask & 16) != 0 ? board.cells : cells, (mask & 32) != 0 ? board.shownMines : shownMines);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MinesBoard)) {
            return false;
        }
        MinesBoard board = (MinesBoard) other;
        return width == board.width && height == board.height && number == board.number && moves == board.moves
                && layout.equals(board.layout) && cells.equals(board.cells) && shownMines.equals(board.shownMines);
    }

    @Override
    public int hashCode() {
        return ((puzzleId.hashCode() * 31 + cells.hashCode()) * 31 + moves) * 31 + shownMines.hashCode();
    }
}
