package unnamed;

import kotlin.coroutines.Continuation;

/**
 * HexwordsPuzzle's launched effect (kind 1), keyed on the letters, the used-letter mask and the budget: when the board
 * changes, a word the hint revealed ("Show me") is hidden again. GUESS: no file gives this body.
 */
public final class HintRevealReset implements Callback2 {
    public final MutableValue revealed;
    public final PointerState puzzle;
    public final Continuation completion;
    public final byte kind;

    public HintRevealReset(MutableValue revealed, PointerState puzzle, Continuation completion, byte kind) {
        this.revealed = revealed;
        this.puzzle = puzzle;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.revealed.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
