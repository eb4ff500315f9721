package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellation the composition causes (a remembered scope left the composition...). It is
 * expected control flow, so no stack trace is filled in.
 */
public class CompositionFailure extends CancellationException {
    public final byte kind;

    public CompositionFailure(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
