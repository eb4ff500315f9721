package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine helpers over kotlinx.coroutines: launching the compiled suspend lambdas, the main
 * handler and the delay of a context.
 */
public abstract class Coroutines {

    /**
     * launch with its defaults: bit 0 of defaults leaves out the context, bit 1 starts at once. The
     * block gets its receiver as a CoroutineScope2 (and TaskScope), the names the blocks cast to.
     */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, receiverAsScope(block));
    }

    /**
     * Wraps block so that it is invoked with its receiver seen as a CoroutineScope2.
     */
    public static final Function2<CoroutineScope, Continuation<? super Unit>, Object> receiverAsScope(Function2 block) {
        return (receiver, continuation) -> block.invoke(CoroutineScope2.of(receiver), continuation);
    }

    /**
     * withContext in compiled form: runs block (receiver seen as a CoroutineScope2) in context and
     * returns its result, or the suspension marker.
     */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, receiverAsScope(block), continuation);
    }

    /**
     * delay in compiled form: returns Unit, or the suspension marker.
     */
    public static final Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /**
     * The first value of flow, in compiled form.
     */
    public static final Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /**
     * Whether the job of context is active (true when it has none).
     */
    public static final boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /**
     * A handler on looper whose messages are not held back by sync barriers, as frame work needs.
     */
    public static final Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The delay the context's dispatcher provides, or the default one.
     */
    public static final Delay delayOf(CoroutineContext context) {
        return DelayKt.getDelay(context);
    }
}
