package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** The pointer event pass under the name MultiBranchCoroutine's pointer tracker gives it. */
typealias PointerPass = PointerEventPass

/** The gesture helper the pointer tracker (MultiBranchCoroutine kind 0) calls. */
object GestureUtils {
    /** The first pointer to go down while no other is pressed. */
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope): PointerInputChange = scope.awaitFirstDown()
}

/** The next pointer event of the pass (awaitPointerEvent under the tracker's name). */
suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerPass): PointerEvent = awaitPointerEvent(pass)
