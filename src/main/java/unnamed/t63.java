package unnamed;

/** Throw helpers for failed checks; none returns normally. */
public final class t63 {
    private t63() {
    }

    /** A failed check or error(...). */
    public static RuntimeException c(String message) {
        throw new IllegalStateException(message);
    }
}
