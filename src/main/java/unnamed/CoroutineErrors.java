package unnamed;

/**
 * Throws IllegalStateException with the message; the statements after a call are never reached.
 */
public final class CoroutineErrors {

    private CoroutineErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
