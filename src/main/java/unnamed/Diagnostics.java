package unnamed;

import android.util.Log;

/** Reports a broken expectation to the log and lets the caller go on. */
public final class Diagnostics {
    private static final String TAG = "Diagnostics";

    private Diagnostics() {
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }
}
