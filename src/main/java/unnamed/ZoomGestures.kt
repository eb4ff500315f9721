package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** The pinch-zoom and pan handling of a zoomable board (UiHelpers.zoomable). */
object ZoomGestures {
    /**
     * Runs for as long as the node lives: each gesture, from its first down until no pointer is pressed, moves
     * zoomState's GridView (trackGesture). origin is the content's offset in the node, size the viewport's size.
     */
    @JvmStatic
    suspend fun detectZoom(scope: AwaitPointerEventScope, zoomState: MutableState, origin: Long, size: Long) {
        while (true) {
            scope.trackGesture(zoomState, origin, size)
        }
    }
}
