/*
 * A coroutine that, when run, calls Coroutines.delayOf with its context and then cancels itself
 * with a ScopeCancellationException whose message names the timeout in milliseconds. NameString
 * appends that timeout to the base name.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimeoutRunnable extends ScopedCoroutine implements Runnable {
    public final long timeoutMillis;

    public TimeoutRunnable(long timeoutMillis, Continuation completion) {
        super(completion, completion.getContext());
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + timeoutMillis + ')';
    }

    @Override
    public final void run() {
        Coroutines.delayOf(this.context);
        String message = "Timed out waiting for " + timeoutMillis + " ms";
        cancelCoroutine(new ScopeCancellationException(message, this));
    }
}
