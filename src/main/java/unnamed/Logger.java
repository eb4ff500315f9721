/*
 * Sends warnings to the Android log under one tag, and raises failed checks as
 * IllegalStateException.
 */
package unnamed;

import android.util.Log;

/** warn logs and returns; the other calls are failed checks and throw. */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Logs prefix + value + suffix. */
    public static void warn(String prefix, int value, String suffix) {
        Log.w(TAG, prefix + value + suffix);
    }

    /**
     * Declared to return RuntimeException yet always throws, so a caller may write throw
     * Logger.error(...) to end a branch.
     */
    public static RuntimeException error(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException c(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Uses the fixed text "Check failed." in place of a caller's message.
     */
    public static RuntimeException failure() {
        throw new IllegalStateException("Check failed.");
    }
}
