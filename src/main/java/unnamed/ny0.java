package unnamed;

/** Throw helpers for failed checks; none returns normally. */
public final class ny0 {
    private ny0() {
    }

    /** A failed check. */
    public static RuntimeException a(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check. */
    public static RuntimeException c(String message) {
        throw new IllegalStateException(message);
    }
}
