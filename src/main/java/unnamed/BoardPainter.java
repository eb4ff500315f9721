package unnamed;

import java.util.Collections;

/**
 * The lamps hint catalog's other hints (kind 29, HintTexts' DelayedStep fallback): from the board a
 * hint was made for, the hints of the same technique it offers (the game finds one hint a board, so
 * at most that one).
 */
public final class BoardPainter implements BinaryFunction {
    public final byte kind;

    public BoardPainter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object start, Object technique) {
        Explanation hint = LampsPuzzle.INSTANCE.getHint((PuzzleState) start);
        if (hint == null || !hint.kind.equals(technique)) {
            return Collections.emptyList();
        }
        return Collections.singletonList(hint);
    }
}
