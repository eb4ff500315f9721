package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

internal class HighlightUpdater(
    private val frame: FrameHolder,
    private val pointerScope: PointerScope,
    private val state: MutableState<Int>,
    private val scope: CoroutineScope,
    private val enabled: Boolean,
    private val marks: LongArray,
    private val snapshot: SnapshotHolder,
    private val onAction: (String) -> Unit,
    private val resultState: MutableState<String?>,
) {
    // Highlights the square under the pointer while it is held and acts on it
    // when the pointer is lifted over the square where it went down.
    suspend operator fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown()
        // prevIndex can be negative when the press lands off the grid.
        val prevIndex = GridTapHandler.indexAt(pointerScope, frame, down.position)
        state.value = prevIndex
        while (true) {
            val other = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id }
            // A missing or already consumed change for this pointer ends the gesture without
            // acting.
            if (other != null && !other.isConsumed) {
                val idx = GridTapHandler.indexAt(pointerScope, frame, other.position)
                if (other.pressed) {
                    // While still pressed, the highlight stays only over the square where the
                    // press began and is cleared (-1) elsewhere.
                    state.value = if (idx == prevIndex) prevIndex else -1
                    continue
                }
                // The square acts only when the press began on a square and the pointer is lifted
                // over that same square.
                if (prevIndex >= 0 && idx == prevIndex) {
                    BoardActions.select(
                        frame,
                        scope,
                        enabled,
                        marks,
                        snapshot,
                        onAction,
                        resultState,
                        frame.groups[prevIndex].last()
                    )
                }
            }
            // Every way out of the loop clears the highlight.
            state.value = -1
            return
        }
    }
}
