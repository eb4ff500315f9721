package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The streak bar's count effect (TrainingScreensKt.StreakBar, keyed on the clamped count): sets the dots shown to
 * the count. With animateLast the bar starts one dot short, so this fill after the first frame is what the last
 * dot's own effect (ProgressDot) animates.
 */
public final class StreakCountEffect extends SuspendBlock implements Function2 {
    public final boolean animateLast;
    public final int count;
    public final RefreshAction shown;

    public StreakCountEffect(boolean animateLast, int count, RefreshAction shown, Continuation completion) {
        super(2, completion);
        this.animateLast = animateLast;
        this.count = count;
        this.shown = shown;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StreakCountEffect(this.animateLast, this.count, this.shown, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StreakCountEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.shown.setIntValue(this.count);
        return Unit.INSTANCE;
    }
}
