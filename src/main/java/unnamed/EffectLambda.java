package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The tutorial's advance effect (StepsPanel.drawSteps, kind 23): once a step with a check is done and is not the last,
 * the panel waits a moment on the step's message, then moves on to the next step (the Continue button is off while
 * the step is done). Keyed on the step index, so a step left by hand cancels it. GUESS: the pause (1.5 s) stands in no
 * file; bar is kept, nothing shows what it holds.
 */
public final class EffectLambda extends SuspendLambdaBase implements Function2 {
    public final TutorialStep step;
    public final MutableState bar;
    public final RefreshAction action;
    public final byte kind;
    private int label;
    private int from;

    public EffectLambda(TutorialStep step, MutableState bar, RefreshAction action, Continuation completion, byte kind) {
        super(2, completion);
        this.step = step;
        this.bar = bar;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EffectLambda) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return invoke(scope, continuation);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new EffectLambda(this.step, this.bar, this.action, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.from = this.action.getIntValue();
                this.label = 1;
                if (Delays.delay(1500L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                // fall through: no pause
            case 1:
                ResultKt.throwOnFailure(result);
                if (this.action.getIntValue() == this.from) {
                    this.action.setIntValue(this.from + 1);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
