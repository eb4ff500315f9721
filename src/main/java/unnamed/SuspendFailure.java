package unnamed;

import java.io.IOException;

/**
 * The stored data could not be read (DataStore's CorruptionException).
 */
public final class SuspendFailure extends IOException {
    public SuspendFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
