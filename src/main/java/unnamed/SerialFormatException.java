package unnamed;

/**
 * The input does not have the shape the descriptor asks for.
 */
public class SerialFormatException extends SerialException {
    public SerialFormatException(String message) {
        super(message);
    }

    public SerialFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
