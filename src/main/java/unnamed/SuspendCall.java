package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * GameContent's walkthrough offer, keyed on whether this game's walkthrough was offered before
 * (null while that is still loading): a game with a walkthrough not yet offered shows the
 * walkthrough pill and records the offer (onOffered).
 */
public final class SuspendCall extends SuspendLambdaBase implements SuspendInvoker {
    public final Boolean offered;
    public final boolean hasWalkthrough;
    public final HintCallback onOffered;
    public final MutableValue pillShown;

    public SuspendCall(Boolean offered, boolean hasWalkthrough, HintCallback onOffered, MutableValue pillShown, Continuation completion) {
        super(2, completion);
        this.offered = offered;
        this.hasWalkthrough = hasWalkthrough;
        this.onOffered = onOffered;
        this.pillShown = pillShown;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendCall) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendCall(this.offered, this.hasWalkthrough, this.onOffered, this.pillShown, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (Boolean.FALSE.equals(this.offered) && this.hasWalkthrough) {
            this.pillShown.setValue(Boolean.TRUE);
            this.onOffered.invoke();
        }
        return Unit.INSTANCE;
    }
}
