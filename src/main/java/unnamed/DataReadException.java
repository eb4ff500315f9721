package unnamed;

import java.io.IOException;

/**
 * The stored data could not be read (a corrupt file); the data store core then writes the data it
 * has instead.
 */
public class DataReadException extends IOException {
    public DataReadException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataReadException(String message) {
        super(message);
    }
}
