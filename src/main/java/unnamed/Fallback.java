package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One-int lambdas chosen by kind, the int being a step or a square:
 * 0 a Hexwords mistake hint's move: the board with the words from step index on taken back;
 * 1 its check: the board holds no more than index words (the taken-back point or earlier);
 * 6, 7 the mini crossword tutorial's cursor checks: the cursor is on square index, typing Across (6) or Down (7);
 * 9 the arrows tutorial's zoom step: done once the arrow index has left the board;
 * 4, 10 a double tap's move on the board before the first tap (ThermoStep's taps): a lamp on square index (4, Lamps),
 * a tent there (10, Tents; trees stay). GUESS: no file gives these bodies; the rules text's "double-tap for a lamp/tent".
 * The other kinds (the thermometer transitions 2, 3) have no body in any file.
 */
public final class Fallback implements SuspendFunction1 {
    public final int index;
    public final byte kind;

    public Fallback(int index, byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                PointerState board = (PointerState) value;
                if (board.steps.size() <= index) {
                    return board;
                }
                ArrayList kept = new ArrayList(board.steps.subList(0, index));
                return new PointerState(board.cells, board.word, board.budget, Collections.unmodifiableList(kept), board.moves + 1);
            }
            case 1:
                return ((PointerState) value).steps.size() <= index;
            case 6:
            case 7: {
                if (!(value instanceof Puzzle)) {
                    return false;
                }
                Puzzle state = (Puzzle) value;
                return state.cursor != null && state.cursor == index && state.across == (kind == 6);
            }
            case 4:
                return PuzzleUtils.fillCell((PuzzleBoard2) value, index);
            case 10: {
                TentsState board = (TentsState) value;
                return ((Number) board.counts.get(index)).intValue() == 1 ? board : CountOps.toggleAt(board, index);
            }
            case 9: {
                Object board = value;
                return board instanceof PuzzleSubstate23 && ((PuzzleSubstate23) board).removed.contains(index);
            }
            default:
                throw new IllegalStateException("Fallback: no body for kind " + kind);
        }
    }
}
