package unnamed;

import java.util.Set;

/**
 * Edits of a lamps board the tutorial builds its boards with: crossing squares out, placing lamps; and of a tents
 * board: grass on dragged squares.
 */
public final class BoardEdits {
    public static final char CROSS = 'x';
    public static final char LAMP = 'L';

    private BoardEdits() {
    }

    /** The board with every square in cells crossed out. */
    public static Cell crossOutAll(Cell board, Set cells) {
        Cell result = board;
        for (Object cell : cells) {
            result = result.withChar(((Number) cell).intValue(), CROSS);
        }
        return result;
    }

    /** The board with a lamp on square cell. */
    public static Cell placeLamp(Cell board, int cell) {
        return board.withChar(cell, LAMP);
    }

    /** The tents board with grass on the empty squares of cells (one move), or the same board. */
    public static TentsBoard applyGrass(TentsBoard board, Set cells) {
        return board.withGrass(cells);
    }
}
