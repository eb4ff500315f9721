package unnamed;

import java.io.IOException;

/**
 * A file could not be opened because the user's credential-encrypted storage is still locked (direct boot): the
 * original FileNotFoundException is the cause.
 */
public final class LockedStorageException extends IOException {
    public LockedStorageException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
