/*
 * Runs a coroutine job tied to a Feed channel, with receive, trySend, offer and poll passed
 * straight to the channel. Cancellation closes the channel with true as the second argument before
 * cancelImpl runs. A failure goes to the context's exception handler only when closing the channel
 * returns false and the caller has not handled it. Normal completion closes the channel with a
 * null cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public final class ChannelCoroutine extends AbstractCoroutine implements Receiver, Sender {
    public final Feed channel;

    public ChannelCoroutine(TargetOwner targetOwner, Feed channel) {
        super(targetOwner, true);
        this.channel = channel;
    }

    @Override
    public final Object receive(SuspendFrame continuation) {
        return this.channel.receive(continuation);
    }

    @Override
    public final Object trySend(Object value) {
        return this.channel.trySend(value);
    }

    @Override
    public final void cancel(CancellationException cause) {
        Object state = getState();
        // A job that has already failed or is already cancelling is left alone; otherwise a null
        // cause is replaced by a new JobCancellation.
        if ((state instanceof FailedState) || ((state instanceof CompletingState) && ((CompletingState) state).isCancelling())) {
            return;
        }
        onCancelled(cause != null ? cause : new JobCancellation(cancellationExceptionMessage(), null, this));
    }

    @Override
    public final Object offer(Continuation continuation, Object value) {
        return this.channel.offer(continuation, value);
    }

    @Override
    public final void handleJobException(Throwable exception, boolean handled) {
        if (!this.channel.closeOrCancel(exception, false) && !handled) {
            CoroutineExceptions.handleException(this.context, exception);
        }
    }

    @Override
    public final void onCancelled(CancellationException cause) {
        this.channel.closeOrCancel(cause, true);
        cancelImpl(cause);
    }

    @Override
    public final void onCompletionInternal(Object origin) {
        // The cast requires origin to be a Unit; anything else throws ClassCastException.
        Unit unit = (Unit) origin;
        this.channel.closeOrCancel(null, false);
    }

    @Override
    public final Object poll() {
        return this.channel.poll();
    }
}
