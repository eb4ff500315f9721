package unnamed;

import android.os.Looper;

public abstract class MainThreadUtil {

    // -1 when the main looper's thread cannot be read.
    public static final long mainThreadId;

    static {
        long l;
        try {
            l = Looper.getMainLooper().getThread().getId();
        }
        catch (Exception exception) {
            l = -1;
        }
        mainThreadId = l;
    }
}
