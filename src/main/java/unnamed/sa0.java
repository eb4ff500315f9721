package unnamed;

/** Throw helpers for failed checks; none returns normally. */
public final class sa0 {
    private sa0() {
    }

    /** A failed require. */
    public static RuntimeException a(String message) {
        throw new IllegalArgumentException(message);
    }
}
