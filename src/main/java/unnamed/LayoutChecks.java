package unnamed;

/** Kotlin's check/require failing: IllegalStateException / IllegalArgumentException with the message. */
public final class LayoutChecks {
    private LayoutChecks() {
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
