/*
 * Tracks one tap on the puzzle grid. The square under the first touch is written to state, and
 * that value drops to -1 while the pointer is off that square. If the pointer is lifted over the
 * same square, ArrowLevel.onTap runs with the last entry of that square's arrows list. Every way
 * out of the gesture sets state back to -1 before returning.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

internal class HighlightUpdater(
    private val frame: PuzzleSubstate23,
    private val pointerScope: p82,
    private val state: pt1,
    private val scope: CoroutineScope,
    private val enabled: Boolean,
    private val marks: LongArray,
    private val snapshot: SnapshotHolder,
    private val onAction: qn0,
    private val resultState: pt1,
) : suspend (AwaitPointerEventScope) -> Unit {
    // The gesture block as GridTapHandler hands it to k60.q (awaitEachGesture).
    override suspend fun invoke(p1: AwaitPointerEventScope) = p1.invoke()

    // Highlights the square under the pointer while it is held and acts on it
    // when the pointer is lifted over the square where it went down.
    @JvmName("onGesture")
    suspend operator fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown()
        val prevIndex = GridTapHandler.findCellAt(pointerScope, frame, down.positionPacked)
        state.value = prevIndex
        while (true) {
            // Only the pointer that went down is followed; a consumed change, or a frame without
            // that pointer, ends the gesture with no tap.
            val other = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id }
            if (other != null && !other.isConsumed) {
                val idx = GridTapHandler.findCellAt(pointerScope, frame, other.positionPacked)
                if (other.pressed) {
                    // For example, a press on square 5 that drifts to 6 shows -1, and returning to
                    // 5 shows 5 again.
                    state.value = if (idx == prevIndex) prevIndex else -1
                    continue
                }
                // A press that began where findCellAt gave a negative index never acts, even if it
                // is released at that same spot.
                if (prevIndex >= 0 && idx == prevIndex) {
                    ArrowLevel.onTap(
                        frame,
                        scope as ty,
                        enabled,
                        marks,
                        snapshot as ru2,
                        onAction,
                        resultState,
                        (frame.arrows[prevIndex] as List<*>).last() as Int
                    )
                }
            }
            state.value = -1
            return
        }
    }
}
