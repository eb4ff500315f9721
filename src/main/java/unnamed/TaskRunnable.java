/*
 * A Runnable whose kind byte picks one of two tasks over three loosely typed fields. Kind 0 starts
 * an action mode on a helper's view and closes a closeable if none starts. Any other kind builds
 * an emoji font config from an app context and hands it the thread pool executor. It then starts
 * loading with a callback that wraps the loader callback and the executor.
 */
package unnamed;

import android.view.ActionMode;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunnable implements Runnable {
    public final Object callback;
    public final Object executor;
    public final Object host;
    public final byte kind;

    public TaskRunnable(Object host, Object callback, Object executor, byte kind) {
        this.kind = kind;
        this.host = host;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object obj = this.executor;
        Object obj2 = this.callback;
        Object obj3 = this.host;
        switch (kind) {
            case 0:
                ActionModeHelper helper = (ActionModeHelper) obj3;
                ActionModeHandler actionCallback = (ActionModeHandler) obj2;
                ChannelCloseable closeable = (ChannelCloseable) obj;
                // Type 1 is ActionMode.TYPE_FLOATING; the result is stored on the helper even when
                // it is null.
                ActionMode startActionMode = helper.view.startActionMode(new ActionModeCallbackAdapter(actionCallback), 1);
                helper.actionMode = startActionMode;
                // A null action mode means none was started, and the closeable is closed in that
                // case.
                if (startActionMode == null) {
                    closeable.close();
                    break;
                }
                break;
            default:
                EmojiInitializer initializer = (EmojiInitializer) obj3;
                SharedUtils loaderCallback = (SharedUtils) obj2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) obj;
                try {
                    EmojiConfig config = Ranges.createFontConfig(initializer.appContext);
                    if (config != null) {
                        FontMetadataLoader loader = (FontMetadataLoader) config.loader;
                        // The executor is assigned while holding the loader's lock and before load
                        // is called.
                        synchronized (loader.lock) {
                            loader.executor = threadPoolExecutor;
                        }
                        config.loader.load(new ExecutorShutdownCallback(loaderCallback, threadPoolExecutor));
                        return;
                    }
                    // This exception is caught just below, so a missing font provider takes the
                    // same error path as any other failure.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    loaderCallback.onError(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}
