package unnamed;

import kotlin.jvm.functions.Function2;

public final class UndispatchedStart {
    private UndispatchedStart() {
    }

    /**
     * Runs block(receiver) in this thread as the body of the scope coroutine; returns its result,
     * or COROUTINE_SUSPENDED when it suspends.
     */
    public static Object startOrReturn(ScopedCoroutine coroutine, Object receiver, Function2 block) {
        return UndispatchedStarter.startUndispatched(coroutine, receiver, block);
    }
}
