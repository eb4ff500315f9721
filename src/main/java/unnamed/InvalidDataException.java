package unnamed;

/** Thrown when bytes are not valid data for the format read (e.g. malformed UTF-8). */
public class InvalidDataException extends java.io.IOException {
    public InvalidDataException(String message) {
        super(message);
    }

    public InvalidDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
