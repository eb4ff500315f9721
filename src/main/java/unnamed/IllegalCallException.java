package unnamed;

/** Thrown by a member that must not be called (Kotlin's "This function should not be called"). */
public final class IllegalCallException extends IllegalStateException {
    public IllegalCallException() {
        super("This function should not be called");
    }

    public IllegalCallException(String message) {
        super(message);
    }
}
