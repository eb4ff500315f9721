package unnamed;

/** Throw helpers for failed checks; none returns normally. */
public final class iy0 {
    private iy0() {
    }

    /** A failed require. */
    public static RuntimeException a(String message) {
        throw new IllegalArgumentException(message);
    }
}
