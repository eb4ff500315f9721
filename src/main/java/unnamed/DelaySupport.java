package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

/** A dispatcher that can do work after a delay (kotlinx's Delay): resume a continuation, or run a block. */
public interface DelaySupport {
    /** The delays of dispatchers that keep no clock of their own: one daemon scheduler thread. */
    DelaySupport DEFAULT = new Scheduled();

    void scheduleResume(long timeMillis, CancellableContinuation continuation);

    DisposeHandle runAfterDelay(long timeMillis, Runnable block, CoroutineContext context);

    final class Scheduled implements DelaySupport {
        private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "DelaySupport");
            thread.setDaemon(true);
            return thread;
        });

        @Override
        public void scheduleResume(long timeMillis, CancellableContinuation continuation) {
            ScheduledFuture future = timer.schedule(() -> continuation.resumeWith(kotlin.Unit.INSTANCE),
                    Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
            // A cancelled wait drops its timer entry.
            continuation.invokeOnCancellation(cause -> {
                future.cancel(false);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public DisposeHandle runAfterDelay(long timeMillis, Runnable block, CoroutineContext context) {
            ScheduledFuture future = timer.schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
            return () -> future.cancel(false);
        }
    }
}
