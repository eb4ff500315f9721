package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DispatcherLoader {
    /**
     * The main-thread dispatcher, or null when this process has no main looper.
     */
    public static final UiThreadDispatcher dispatcher = load();

    private DispatcherLoader() {
    }

    private static UiThreadDispatcher load() {
        Looper main = Looper.getMainLooper();
        return main == null ? null : new UiThreadDispatcher(new Handler(main), "Dispatchers.Main");
    }
}
