package unnamed;

/** Throw helpers for failed checks; none returns normally. */
public final class ly0 {
    private ly0() {
    }

    /** A failed require. */
    public static RuntimeException a(String message) {
        throw new IllegalArgumentException(message);
    }
}
