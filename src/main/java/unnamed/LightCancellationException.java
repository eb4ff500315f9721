/*
 * Cancellation exception that never captures a real stack trace and sets an empty or shared trace
 * instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    public final byte mode;

    public LightCancellationException(String message, byte stackMode) {
        super(message);
        this.mode = stackMode;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this before mode is assigned, so at construction mode
        // reads 0 and the trace is empty.
        switch (this.mode) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(Colors.SHARED_STACK_TRACE);
                return this;
        }
    }
}
