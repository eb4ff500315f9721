/*
 * Holds a Throwable in an rv2 built with Integer.MAX_VALUE.
 */
package unnamed;

public final class ErrorState extends rv2 {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super(Integer.MAX_VALUE);
        this.error = error;
    }
}
