package unnamed;

import java.util.List;

/**
 * A hexwords tutorial check: from the full board, the word has been taken along exactly this path
 * (its hexes are gone from the board, every other hex is still there).
 */
public final class WordTrace implements StepRule {
    public final String word;
    public final List path;
    public final byte kind;

    public WordTrace(String word, List path, byte kind) {
        word.getClass();
        path.getClass();
        this.word = word;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof PointerState)) {
            return false;
        }
        PointerState board = (PointerState) state;
        long left = board.remaining();
        int hexes = board.word.length();
        for (int cell = 0; cell < hexes; cell++) {
            boolean onBoard = (left & (1L << cell)) != 0;
            if (onBoard == this.path.contains(cell)) {
                return false;
            }
        }
        return true;
    }
}
