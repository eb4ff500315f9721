/*
 * Forwards a single value or error to a wrapped callback and then shuts down the thread pool it
 * was given, so the pool stops accepting work once a result is delivered.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends SharedUtils {
    public final ThreadPoolExecutor executor;
    public final SharedUtils delegate;

    public ExecutorShutdownCallback(SharedUtils resultCallback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = resultCallback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onError(Throwable th) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onError(th);
        } finally {
            // finally shuts the pool down even when the delegate's handler throws.
            executor.shutdown();
        }
    }

    @Override
    public final void onValue(lg result) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onValue(result);
        } finally {
            executor.shutdown();
        }
    }
}
