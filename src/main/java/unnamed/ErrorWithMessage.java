package unnamed;

/**
 * An error that describes itself with a message.
 */
public interface ErrorWithMessage {
    String getMessage();
}
