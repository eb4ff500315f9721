/*
 * Cancellation record built from a continuation holder and an optional cause, with a resume flag
 * that starts at 0 and whose field offset is computed once when the class initializes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledContinuation extends CancelBase {
    public static final long RESUMED_OFFSET;
    private volatile int _resumed$volatile = 0;

    static {
        try {
            RESUMED_OFFSET = Misc.UNSAFE.objectFieldOffset(CancelledContinuation.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public CancelledContinuation(ContinuationHolder continuationHolder, Throwable th, boolean z) {
        // A null cause is replaced by a CancellationException whose message names the holder; the
        // boolean passes through unchanged.
        super(th == null ? new CancellationException("Continuation " + continuationHolder + " was cancelled normally") : th, z);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
