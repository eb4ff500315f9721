/*
 * A ThrowableBase built from a required cause, with the rate passed through to the superclass.
 */
package unnamed;

public final class WrappedThrowable extends ThrowableBase {
    public final Throwable cause;

    public WrappedThrowable(final Throwable cause, final int update_rate_hz) {
        super(checkedRate(cause, update_rate_hz));

        this.cause = cause;
    }

    /**
     * cause.getClass() throws NullPointerException for a null cause before super runs.
     */
    private static int checkedRate(Throwable cause, int update_rate_hz) {
        cause.getClass();
        return update_rate_hz;
    }
}
