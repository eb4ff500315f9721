package unnamed;

import java.util.Set;

/**
 * Edits of a lamps board the tutorial builds its boards with: crossing squares out, placing lamps; and of a tents
 * board: grass on dragged squares; of a marks board (nonogram): marks on listed squares.
 */
public final class BoardEdits {
    public static final char LAMP = 'L';

    private BoardEdits() {
    }

    /** The board with every open, unmarked square in cells crossed out, as the drag does (one move). */
    public static Cell crossOutAll(Cell board, Set cells) {
        return CommonUtils.withMarks(board, cells);
    }

    /** The board with a lamp on square cell. */
    public static Cell placeLamp(Cell board, int cell) {
        return board.withChar(cell, LAMP);
    }

    /** The marks board with each square of marks set to its character (square -> mark), e.g. the nonogram's '#'. */
    public static MarkedGrid markSquares(MarkedGrid board, java.util.Map marks) {
        java.util.LinkedHashMap<Character, java.util.ArrayList> bySymbol = new java.util.LinkedHashMap<>();
        for (Object entry : marks.entrySet()) {
            java.util.Map.Entry pair = (java.util.Map.Entry) entry;
            bySymbol.computeIfAbsent((Character) pair.getValue(), key -> new java.util.ArrayList()).add(pair.getKey());
        }
        MarkedGrid result = board;
        for (java.util.Map.Entry<Character, java.util.ArrayList> group : bySymbol.entrySet()) {
            result = result.mark(group.getValue(), group.getKey());
        }
        return result;
    }

    /** The tents board with grass on the empty squares of cells (one move), or the same board. */
    public static TentsState applyGrass(TentsState board, Set cells) {
        return board.withGrass(cells);
    }
}
