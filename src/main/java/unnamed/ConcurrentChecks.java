package unnamed;

import java.util.ConcurrentModificationException;

/** The table changed while it was being read. */
public final class ConcurrentChecks {
    private ConcurrentChecks() {
    }

    public static void throwModified() {
        throw new ConcurrentModificationException();
    }
}
