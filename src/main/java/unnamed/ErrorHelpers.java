package unnamed;

/**
 * Throwers of the compiled coroutine bodies.
 */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
