package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

/** Runs a suspend block in a scope of its own (kotlinx coroutineScope). */
public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    /** Compiled suspend call: the block's children finish before it returns; its failure is rethrown. */
    public static Object runScoped(Function1 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((scope, completion) -> block.invoke(completion), continuation);
    }
}
