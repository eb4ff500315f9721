package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The Pointers board's viewport effect (BoardCanvasContent), keyed on the bump value: after a bump
 * (LayoutMetrics: the bumped arrow in width, its blocker in height) on a zoomed board, the zoom is
 * clamped (GridView.clamp) so both arrows' cells stay in the board's view.
 * GUESS: written from its call; the view is set at once (animated is carried, not used).
 */
public final class ViewportEffect extends SuspendBlock implements Function2 {
    public final MutableState zoom;
    public final PuzzleSubstate23 board;
    public final long size;
    public final boolean animated;
    public final pt1 bumpState;

    public ViewportEffect(MutableState zoom, PuzzleSubstate23 board, long size, boolean animated, pt1 bumpState, Continuation completion) {
        super(2, completion);
        this.zoom = zoom;
        this.board = board;
        this.size = size;
        this.animated = animated;
        this.bumpState = bumpState;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ViewportEffect(this.zoom, this.board, this.size, this.animated, this.bumpState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ViewportEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LayoutMetrics bump = (LayoutMetrics) this.bumpState.getValue();
        GridView view = (GridView) this.zoom.getValue();
        if (bump == null || !view.isZoomed()) {
            return Unit.INSTANCE;
        }
        int columns = this.board.columns;
        float cell = Float.intBitsToFloat((int) (this.size >> 32)) / columns;
        int minColumn = columns, maxColumn = -1, minRow = this.board.rows, maxRow = -1;
        for (int arrow : new int[] {bump.width, bump.height}) {
            if (arrow < 0 || arrow >= this.board.arrows.size()) {
                continue;
            }
            for (Object c : (List) this.board.arrows.get(arrow)) {
                int at = ((Number) c).intValue();
                minColumn = Math.min(minColumn, at % columns);
                maxColumn = Math.max(maxColumn, at % columns);
                minRow = Math.min(minRow, at / columns);
                maxRow = Math.max(maxRow, at / columns);
            }
        }
        if (maxColumn >= 0) {
            this.zoom.setValue(view.clamp(new ClosedFloatRange(minColumn * cell, (maxColumn + 1) * cell),
                    new ClosedFloatRange(minRow * cell, (maxRow + 1) * cell), this.size));
        }
        return Unit.INSTANCE;
    }
}
