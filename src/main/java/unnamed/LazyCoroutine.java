/*
 * Coroutine job whose block is prepared at construction but not run; starting the job dispatches
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * A coroutine launched with StartMode.LAZY: block runs once the job is started or joined.
 */
public final class LazyCoroutine extends ExceptionHandlerJob {
    private final Continuation<Unit> continuation;

    public LazyCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        // Wraps block by Coroutines.receiverAsScope and uses this job as both receiver and
        // completion, without interception.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(Coroutines.receiverAsScope(block), this, this);
    }

    @Override
    protected void onStart() {
        // Runs the prepared continuation cancellably through its dispatcher, passing this job to
        // receive a failure.
        CancellableKt.startCoroutineCancellable(continuation, this);
    }
}
