package unnamed;

import android.os.Looper;

/**
 * The thread id whose value a per-thread holder keeps in its own field instead of its map: the main thread's
 * (-1 where there is no main looper, so no thread matches).
 */
public final class ThreadKeys {
    public static final long UNSET = mainThreadId();

    private ThreadKeys() {
    }

    private static long mainThreadId() {
        try {
            Looper looper = Looper.getMainLooper();
            return looper != null ? looper.getThread().getId() : -1L;
        } catch (RuntimeException e) {
            // android.jar stubs outside a device or Robolectric
            return -1L;
        }
    }
}
