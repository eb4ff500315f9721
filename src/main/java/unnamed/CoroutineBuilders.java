/*
 * Static forwarders only: launch, withContext and delay each pass their arguments unchanged to the
 * Coroutines method of the same name and return its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * launch, withContext and delay in compiled form; see Coroutines.
 */
public final class CoroutineBuilders {

    private CoroutineBuilders() {
    }

    /**
     * Bit 0 of defaults, or a null context, makes Coroutines.launch run the block in the empty
     * context.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return Coroutines.withContext(context, block, continuation);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return Coroutines.delay(timeMillis, continuation);
    }
}
