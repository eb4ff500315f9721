/*
 * Loader that, on each load, starts a fresh pool of at most one thread and runs a TaskRunnable on
 * it, carrying this loader, the listener and the pool itself.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements RepoLoader
{

    public final Context appContext;

    public EmojiInitializer(Context context, byte kind)
    {
        // Both kinds store the application context, so kind does not change the result.
        switch (kind)
        {
            case 1:
                appContext = context.getApplicationContext();
                return;
            default:
                appContext = context.getApplicationContext();
                return;
        }
    }

    @Override
    public final void load(SharedUtils listener)
    {
        final EmojiInitializer emojiInitializer = this;
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Core size 0, at most one thread and an unbounded queue, so queued tasks run one at a
        // time. With core timeout allowed, the thread ends after 15 idle seconds.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        final TaskRunnable nextRunnable = new TaskRunnable(emojiInitializer, listener, threadPoolExecutor, (byte) 1);
        threadPoolExecutor.execute(nextRunnable);
    }
}
