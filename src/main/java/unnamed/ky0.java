package unnamed;

/** Throw helpers for failed checks; none returns normally. */
public final class ky0 {
    private ky0() {
    }

    /** A failed check. */
    public static RuntimeException b(String message) {
        throw new IllegalStateException(message);
    }
}
