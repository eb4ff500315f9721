package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The block the text context menu runs while it holds its mutex (kind 1; OverlayHost.transform):
 * the session becomes the host's shown one (OverlayHost.state, what Render draws) until it is
 * closed, and the host shows none again afterwards, also when the wait is cancelled.
 */
public final class ChannelCollector extends SuspendLambdaBase implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;
    private int label;

    public ChannelCollector(Object first, Object second, Continuation completion, byte kind) {
        super(1, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return ((ChannelCollector) create((Continuation) continuation, null)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChannelCollector(this.first, this.second, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 1) {
            throw new IllegalStateException("ChannelCollector: no body for kind " + this.kind);
        }
        OverlayHost host = (OverlayHost) this.first;
        CloseableChannel session = (CloseableChannel) this.second;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                host.state.setValue(session);
                this.label = 1;
                Object outcome;
                try {
                    outcome = session.awaitClose(this);
                } catch (Throwable failure) {
                    host.state.setValue(null);
                    throw failure;
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                host.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Resumed by the close, or with the cancellation of the wait.
                host.state.setValue(null);
                ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
