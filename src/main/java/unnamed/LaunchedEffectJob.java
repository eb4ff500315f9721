/*
 * A suspend lambda that drains the channel held in target. Each received element triggers
 * Shared.advance, and the element itself is not read. The lambda finishes with Unit once
 * consumeEach returns, which happens when the channel is closed. If the loop suspends, the marker
 * is returned and a resume ends in label 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Suspend lambda of the effects launched by the hosts. Kind 13 is the global apply loop: each
 * signal on the channel (sent when a state is written) sends the apply notifications, until the
 * channel closes.
 */
public final class LaunchedEffectJob extends SuspendLambdaBase implements BinaryFunction {
    public final byte kind;
    /**
     * Stored as Object but cast to ReceiveChannel, so any other type fails with ClassCastException
     * at the first step.
     */
    public final Object target;
    public int label;

    public LaunchedEffectJob(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchedEffectJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each invoke gets its own instance with label 0, so the copies never share progress.
        return new LaunchedEffectJob(target, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // The element received is ignored. Only the count of signals matters, because each one
            // causes a single advance.
            kotlin.jvm.functions.Function1<Object, Unit> sendApplyNotifications = signal -> {
                Shared.advance();
                return Unit.INSTANCE;
            };
            // consumeEach cancels the channel if the loop ends abnormally, so the loop stops on
            // failure or close.
            Object outcome = ChannelsKt.consumeEach((ReceiveChannel) target, sendApplyNotifications, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else if (label == 1) {
            // A failure raised during the loop arrives here on resume and is rethrown.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
