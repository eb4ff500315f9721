package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends DispatcherBase implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    public static final LimitedDispatcher dispatcher;

    @Override
    public final void close() {
        // The shared IO dispatcher can never be closed.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable command) {
        // Executor calls are dispatched with the empty context.
        dispatchTask(EmptyContext.INSTANCE, command);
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
        UnlimitedScheduler scheduler = UnlimitedScheduler.INSTANCE;
        int processors = Processors.COUNT;
        // Parallelism comes from the kotlinx.coroutines.io.parallelism property. It defaults to
        // the larger of 64 and the processor count, so 8 cores give 64 and 96 cores give 96.
        dispatcher = scheduler.limitedParallelism(SystemProperties.getInt(64 >= processors ? 64 : processors, 12, "kotlinx.coroutines.io.parallelism"));
    }
}
