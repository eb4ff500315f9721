package unnamed;

/** A failure to read or write a value (Kotlin serialization's exception type), with its message and cause. */
public class BaseException extends IllegalArgumentException {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
