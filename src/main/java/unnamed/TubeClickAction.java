package unnamed;

import java.util.List;

/**
 * A tap on one sand tube (PourRowsContent): with no tube picked, a tube with sand is picked up;
 * tapping the picked tube puts it down; tapping another tube pours onto it when the top colours
 * match and there is room (the drop lands there), and otherwise picks that tube up instead when it
 * has sand. The result goes through SandLevel.applyTapResult, which sets the pick, plays the drop
 * and pour animations and hands a new board to onAction.
 */
public final class TubeClickAction implements Action0 {
    public final PuzzleSubstate25 puzzle;
    public final int index;
    public final MutableValue selected;
    public final CoroutineScope2 scope;
    public final boolean playEffects;
    public final CoroutineScopeRef pendingDrops;
    public final AnimatableState pourAnim;
    public final AnimatableState completion;
    public final Callback1 onAction;
    public final MutableValue pourMove;
    public final AnimatableState resetArrival;

    /** The arguments in PourRowsContent's order (its names: onLift, compact, pourTransition, dragOffset, pourAnimation, contentBuilder, hoverState, fillProgress). */
    public TubeClickAction(PuzzleSubstate25 puzzle, int index, MutableValue selected, CoroutineScope2 scope,
            boolean playEffects, CoroutineScopeRef pendingDrops, AnimatableState pourAnim, AnimatableState completion,
            Callback1 onAction, MutableValue pourMove, AnimatableState resetArrival) {
        this.puzzle = puzzle;
        this.index = index;
        this.selected = selected;
        this.scope = scope;
        this.playEffects = playEffects;
        this.pendingDrops = pendingDrops;
        this.pourAnim = pourAnim;
        this.completion = completion;
        this.onAction = onAction;
        this.pourMove = pourMove;
        this.resetArrival = resetArrival;
    }

    /** What a tap on tube index does with the tube picked before (null: none). */
    public static TapResult resolve(PuzzleSubstate25 puzzle, Integer picked, int index) {
        boolean hasSand = index >= 0 && index < puzzle.tubes.size() && !((List) puzzle.tubes.get(index)).isEmpty();
        if (picked == null) {
            return new TapResult(hasSand ? Integer.valueOf(index) : null, null, null);
        }
        if (picked.intValue() == index) {
            return new TapResult(null, null, null);
        }
        PuzzleSubstate25 next = puzzle.pour(picked.intValue(), index);
        if (next != null) {
            return new TapResult(null, Integer.valueOf(index), next);
        }
        return new TapResult(hasSand ? Integer.valueOf(index) : null, null, null);
    }

    @Override
    public Object invoke() {
        TapResult result = resolve(puzzle, (Integer) selected.getValue(), index);
        SandLevel.applyTapResult(selected, scope, playEffects, pendingDrops, completion, resetArrival, puzzle, onAction,
                pourMove, pourAnim, result);
        return kotlin.Unit.INSTANCE;
    }
}
