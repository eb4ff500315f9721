package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * The pointer input of a zoomable board (UiHelpers.zoomable): pinches zoom the GridView held in state about
 * their centroid, drags pan it once it is zoomed (ZoomGestures.detectZoom).
 */
public final class ZoomGestureHandler implements PointerInputEventHandler {
    public final MutableState state;
    public final long origin;
    public final long size;

    public ZoomGestureHandler(MutableState state, long origin, long size) {
        this.state = state;
        this.origin = origin;
        this.size = size;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        return ZoomGestures.detectZoom(scope, this.state, this.origin, this.size, continuation);
    }
}
