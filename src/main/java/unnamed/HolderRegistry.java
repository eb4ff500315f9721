package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A scrollable state's mutation lock (BoardState2's single-function form keeps it in marks): one
 * mutation runs at a time, a new one cancels the running one first (the Kotlin MutatorMutex).
 */
public final class HolderRegistry {
    public final MutatorMutex mutex = new MutatorMutex();

    /** Runs block (a suspend function of no argument) under the lock; its result or the suspension marker. */
    public Object mutate(Function1 block, Continuation continuation) {
        return MutatorMutex.mutate(this.mutex, block, continuation);
    }
}
