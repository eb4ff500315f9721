package unnamed;

public final class MessageException extends BaseException {

    public final String message;

    @Override
    public String getMessage() {
        return this.message;
    }

    public MessageException(String message, String details, Exception cause, int mask) {
        // Mask bit 4 drops details and bit 8 drops the cause.
        if ((mask & 4) != 0) {
            details = null;
        }

        if ((mask & 8) != 0) {
            cause = null;
        }

        // Details are added on a new line only when present and not blank: "Failed" with "disk
        // full" gives "Failed\ndisk full". A null message throws NullPointerException.
        this(message.concat(details != null && !ListUtils.isBlank(details) ? "\n".concat(details) : ""), cause);
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }
}
