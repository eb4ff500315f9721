/*
 * Acts as both a CoroutineDispatcher and an Executor, sending every task to one shared
 * LimitedDispatcher layered over kotlinx's IO dispatcher. execute and dispatch both end there, and
 * close is refused.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends Dispatcher implements Executor, java.io.Closeable {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    public static final LimitedDispatcher dispatcher;

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable command) {
        dispatch(EmptyCoroutineContext.INSTANCE, command);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    static {
        CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getIO();
        int processors = Runtime.getRuntime().availableProcessors();
        // The default parallelism is the larger of 64 and the processor count, so 8 cores give 64
        // and 128 cores give 128. It can be overridden through the
        // kotlinx.coroutines.io.parallelism system property.
        dispatcher = new LimitedDispatcher(scheduler, SystemProperties.getInt(64 >= processors ? 64 : processors, 12, "kotlinx.coroutines.io.parallelism"));
    }
}
