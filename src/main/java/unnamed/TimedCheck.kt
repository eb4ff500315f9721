/*
 * Runs a long-press-then-drag gesture. After a long press, onStart gets the press position and
 * each drag change goes to onDrag. onSuccess runs when the pointer lifts normally, and onFailure
 * runs when the drag is cancelled or the coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import java.util.concurrent.CancellationException

class TimedCheck(
    private val onStart: (Offset) -> Unit,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val onDrag: (PointerInputChange) -> Unit,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        try {
            val down = awaitFirstDown(requireUnconsumed = false)
            // A press that ends before the long-press timeout returns without calling any
            // callback.
            val start = awaitLongPressOrCancellation(down.id) ?: return
            onStart(start.position)
            if (drag(start.id) { onDrag(it) }) {
                currentEvent.changes
                    .forEach { if (it.changedToUp()) it.consume() }
                onSuccess()
            } else {
                onFailure()
            }
        } catch (e: CancellationException) {
            onFailure()
            // Rethrowing after onFailure lets cancellation keep propagating.
            throw e
        }
    }
}
