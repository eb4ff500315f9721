package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

import unnamed.PointerHandlerScope;
import unnamed.PointerScope;
import unnamed.dy;
import unnamed.p82;

/**
 * The suspend block of a pointerInput modifier: run once per attach of its node, with the node as
 * scope, until it returns or the node goes. Handlers override the one form of invoke their scope and
 * continuation names ask for; each form passes on to the next, so the node may call any of them.
 */
public interface PointerInputEventHandler {

    default Object invoke(p82 scope, dy continuation) {
        return invoke((PointerScope) scope, continuation);
    }

    default Object invoke(PointerScope scope, dy continuation) {
        return invoke(scope, (Continuation) continuation);
    }

    default Object invoke(PointerScope scope, Continuation continuation) {
        return invoke((PointerHandlerScope) scope, continuation);
    }

    default Object invoke(PointerHandlerScope scope, Continuation continuation) {
        throw new IllegalStateException(getClass().getName() + " handles no pointer input");
    }

    /** Runs handler in scope; continuation is the suspend caller's. */
    static Object run(PointerInputEventHandler handler, Object scope, Continuation continuation) {
        return handler.invoke((p82) scope, dy.of(continuation));
    }
}
