/*
 * Adapts a PointerBlock to PointerInputEventHandler by forwarding invoke to its handle method.
 * Equality follows the delegate's identity, so two wrappers around the same delegate instance
 * compare equal.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class PointerHandlerWrapper implements PointerInputEventHandler {
    public final PointerBlock delegate;

    public PointerHandlerWrapper(PointerBlock delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointerInputEventHandler)) {
            return false;
        }
        if (!(other instanceof PointerHandlerWrapper)) {
            return false;
        }
        // Delegates are compared by reference, so distinct delegate instances are never equal
        // here, whatever their own equals says.
        return delegate == ((PointerHandlerWrapper) other).delegate;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public Object invoke(PointerScope pointerScope, Continuation continuation) {
        // The handler's return value, including any suspension marker, is passed back to the caller.
        return delegate.handle(pointerScope, continuation);
    }
}
