package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isOutOfBounds

/** Tap detection for the clickable nodes. */
object ClickGestures {
    /**
     * Runs for as long as the node lives: each press that is lifted inside the node, without the
     * gesture being taken by someone else, is a tap and calls [onTap]; a press lifted outside the node is not.
     */
    @JvmStatic
    suspend fun detectTaps(scope: AwaitPointerEventScope, onTap: () -> kotlin.Unit) {
        while (true) {
            val down = scope.awaitFirstDown()
            down.consume()
            val up = scope.waitForUpOrCancellation()
            val width = (scope.size shr 32).toInt()
            val height = (scope.size and 0xFFFFFFFFL).toInt()
            if (up != null && !up.isOutOfBounds(width, height)) {
                up.consume()
                onTap()
            }
        }
    }
}
