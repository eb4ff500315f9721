package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class UndispatchedStarter {
    private UndispatchedStarter() {
    }

    /**
     * Runs block(receiver) in this thread as the body of the scope coroutine; returns its result,
     * or COROUTINE_SUSPENDED when it suspends (kotlinx's startUndispatchedOrReturn).
     */
    public static Object startUndispatched(Object coroutine, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn((ScopeCoroutine) coroutine, receiver, block);
    }
}
