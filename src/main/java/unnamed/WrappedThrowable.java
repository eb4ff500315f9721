package unnamed;

public final class WrappedThrowable extends ThrowableBase {
    public final Throwable cause;

    public WrappedThrowable(final Throwable cause, final int update_rate_hz) {
        // A null cause throws NullPointerException before the superclass constructor runs.
        cause.getClass();

        super(update_rate_hz);

        this.cause = cause;
    }
}
