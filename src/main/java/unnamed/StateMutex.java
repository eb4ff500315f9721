package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A scrollable state's mutation lock (Compose's MutatorMutex, here the Kotlin MutatorMutex): one
 * mutation runs at a time, a new one cancels the running one first.
 */
public final class StateMutex {
    public final MutatorMutex mutex = new MutatorMutex();

    /**
     * Runs block (a suspend function of no argument, invoked with its continuation) under the lock;
     * returns its result or the suspension marker.
     */
    public Object mutate(Function1 block, Continuation continuation) {
        return MutatorMutex.mutate(this.mutex, block, continuation);
    }
}
