/*
 * Exception whose message can carry extra details on a new line; mask bit 4 drops the details
 * argument and mask bit 8 drops the cause.
 */
package unnamed;

public class MessageException extends BaseException {

    public final String message;

    @Override
    public String getMessage() {
        return this.message;
    }

    public MessageException(String message, String details, Exception cause, int mask) {
        this(withDetails(message, (mask & 4) != 0 ? null : details), (mask & 8) != 0 ? null : cause);
    }

    private static String withDetails(String message, String details) {
        // Null or blank details add nothing; otherwise "Bad input" with details "at row 3" becomes
        // "Bad input\nat row 3".
        return message.concat(details != null && !ListUtils.isBlank(details) ? "\n".concat(details) : "");
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }
}
