package unnamed;

import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

/**
 * withContext in compiled form, and the close at the end of a use block.
 */
public final class CoroutineHelpers {

    private CoroutineHelpers() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return Coroutines.withContext(context, block, continuation);
    }

    /**
     * Closes closeable after a use block; a close failure is added to failure as suppressed, or
     * thrown when the block did not fail.
     */
    public static void closeFinally(Closeable closeable, Throwable failure) {
        CloseableKt.closeFinally(closeable, failure);
    }
}
