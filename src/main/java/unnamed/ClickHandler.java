package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/** The pointer block of a clickable node: taps call the node's click. */
public final class ClickHandler implements PointerInputEventHandler {
    public final ClickableBaseNode node;

    public ClickHandler(ClickableBaseNode node) {
        this.node = node;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        return ClickGestures.detectTaps(scope, () -> {
            this.node.performClick();
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
