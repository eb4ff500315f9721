package unnamed;

/**
 * Clearing a lamps board (LazyAction kind 6, the clear action): every cell that is neither empty ('.') nor a clue
 * digit ('0' to '4'), i.e. a mark the player put there, becomes empty again. GUESS: no file shows the body; Board's
 * own reading of its string (empty, digit, anything else) decides what counts as a mark.
 */
public final class BoardMarks {
    private BoardMarks() {
    }

    public static Board clearMarks(Board board) {
        int count = board.size * board.size;
        StringBuilder cells = new StringBuilder(board.cells);
        for (int i = 0; i < count; i++) {
            char c = cells.charAt(i);
            if (c != '.' && (c < '0' || c > '4')) {
                cells.setCharAt(i, '.');
            }
        }
        return new Board(cells.toString(), board.size);
    }
}
