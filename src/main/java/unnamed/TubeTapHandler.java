package unnamed;

/**
 * A tap on the Sand board around the tubes (SandLevel.Content's board-wide clickable; a tap on a
 * tube goes to that tube's TubeClickAction): the picked tube is put down. It goes through
 * SandLevel.applyTapResult with an empty result (no pick, no drop, no new board), so nothing else
 * moves. GUESS: no file shows this handler's body; a tap beside the tubes letting the pick go is
 * the plainest reading of a clickable that takes the same captures as a tube tap.
 */
public final class TubeTapHandler implements Action0, Supplier {
    public final PuzzleSubstate25 state;
    public final MutableValue selected;
    public final CoroutineScope2 scope;
    public final boolean playEffects;
    public final CoroutineScopeRef pendingDrop;
    public final AnimatableState pourAnim;
    public final AnimatableState pulseAnim;
    public final Callback1 onAction;
    public final MutableValue pourMove;
    public final AnimatableState resetAnim;

    public TubeTapHandler(PuzzleSubstate25 state, MutableValue selected, CoroutineScope2 scope, boolean playEffects,
            CoroutineScopeRef pendingDrop, AnimatableState pourAnim, AnimatableState pulseAnim, Callback1 onAction,
            MutableValue pourMove, AnimatableState resetAnim) {
        this.state = state;
        this.selected = selected;
        this.scope = scope;
        this.playEffects = playEffects;
        this.pendingDrop = pendingDrop;
        this.pourAnim = pourAnim;
        this.pulseAnim = pulseAnim;
        this.onAction = onAction;
        this.pourMove = pourMove;
        this.resetAnim = resetAnim;
    }

    @Override
    public Object invoke() {
        if (this.selected.getValue() != null) {
            SandLevel.applyTapResult(this.selected, this.scope, this.playEffects, this.pendingDrop, this.pulseAnim,
                    this.resetAnim, this.state, this.onAction, this.pourMove, this.pourAnim, new TapResult(null, null, null));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object a() {
        return invoke();
    }
}
