package unnamed;

/**
 * Throws IllegalStateException with the message, as error(...) and check(...) do. The callers'
 * statements after a call are never reached.
 */
public final class ContinuationErrors {

    private ContinuationErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
