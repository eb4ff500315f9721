package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception that does not capture a stack trace; {@link #fillInStackTrace()}
 * installs a shared, pre-built trace chosen by {@link #kind} instead.
 */
public  abstract class TraceableCancellationException extends CancellationException {

    public final byte kind;

    public TraceableCancellationException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Every branch installs a ready-made trace and returns this without calling the
        // superclass, so creating one of these never walks the stack.
        switch (kind) {
            case 0: {
                setStackTrace(UiHelpers.EMPTY_STACK);
                return this;
            }

            case 1: {
                setStackTrace(ProfileMagic.emptyTrace);
                return this;
            }

            // Any kind other than 0 or 1 gets this third trace.
            default: {
                setStackTrace(ListUtils.blankTrace);
                return this;
            }
        }
    }

}
