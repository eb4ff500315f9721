package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Board effects by kind.
 * <ul>
 * <li>2: the Pointers board's game-over effect (BoardCanvasContent, keyed on won-or-lost): once the
 * board is won or lost, the zoom returns to the whole board. GUESS: written from its call.</li>
 * </ul>
 */
public final class Effect2 extends SuspendBlock implements Function2 {
    public final PuzzleSubstate23 board;
    public final MutableState zoom;
    public final boolean animated;
    public final byte kind;

    public Effect2(PuzzleSubstate23 board, MutableState zoom, boolean animated, Continuation completion, byte kind) {
        super(2, completion);
        this.board = board;
        this.zoom = zoom;
        this.animated = animated;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new Effect2(this.board, this.zoom, this.animated, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((Effect2) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 2) {
            throw new IllegalStateException("Effect2: no body for kind " + this.kind);
        }
        kotlin.ResultKt.throwOnFailure(result);
        GridView view = (GridView) this.zoom.getValue();
        if ((this.board.isWon() || this.board.isLost()) && view.isZoomed()) {
            this.zoom.setValue(new GridView(1.0F, view.max, 0L));
        }
        return Unit.INSTANCE;
    }
}
