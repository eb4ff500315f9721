package unnamed;

import java.util.ArrayList;

/**
 * The lamps hint catalog's step functions (HintTexts' DelayedStep), by kind: 0 the board after its
 * next technique hint is applied (null when the next hint is a mistake, the fallback or none), 1 the
 * board's marks square by square ('L' lamp, 'x' crossed, '.' open).
 */
public final class LampPainter implements SuspendFunction1 {
    public final byte kind;

    public LampPainter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Cell board = (Cell) value;
        if (kind == 0) {
            Explanation hint = LampsPuzzle.INSTANCE.getHint(board);
            if (hint == null || hint.isMistake || hint.isFallback) {
                return null;
            }
            return hint.nextState.test(board);
        }
        String marks = board.marks;
        ArrayList squares = new ArrayList(marks.length());
        for (int i = 0; i < marks.length(); i++) {
            squares.add(marks.charAt(i));
        }
        return squares;
    }
}
