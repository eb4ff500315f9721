package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** The pointer input block of a board (TentsGame's drag-to-mark gestures, handed to BoardGestures.pointerInput). */
public interface GestureCallback extends PointerInputEventHandler {
}
