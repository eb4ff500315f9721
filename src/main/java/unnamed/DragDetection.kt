package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange

/**
 * Drag detection for the board handlers. Offsets reach the callbacks as packed longs (x in the
 * upper 32 bits as float bits), the form the boards compute with; callbacks are function objects
 * of the arity given (start: offset; move: change and drag amount; end: none, or in detectPointDrag the
 * lifting change; cancel: none).
 */
object DragDetection {

    private fun call(callback: Any?, vararg args: Any?) {
        when (callback) {
            null -> {}
            is kotlin.jvm.functions.Function0<*> -> callback.invoke()
            is kotlin.jvm.functions.Function1<*, *> -> @Suppress("UNCHECKED_CAST") (callback as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(args.getOrNull(0))
            is kotlin.jvm.functions.Function2<*, *, *> -> @Suppress("UNCHECKED_CAST") (callback as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(args.getOrNull(0), args.getOrNull(1))
            is kotlin.jvm.functions.Function3<*, *, *, *> -> @Suppress("UNCHECKED_CAST") (callback as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
            else -> throw IllegalArgumentException("not a callback: $callback")
        }
    }

    /**
     * Each gesture: a press that moves past the touch slop starts a drag (onStart with the position,
     * onMove with the slop overshoot), every later move calls onMove, lifting calls onEnd and losing
     * the pointer calls onCancel.
     */
    @JvmStatic
    suspend fun detectDrag(scope: AwaitPointerEventScope, onStart: Any?, onEnd: Any?, onCancel: Any?, onMove: Any?) =
        detectDrag(scope, null, onStart, onEnd, onCancel, onMove)

    /** As detectDrag; a press lifted before it moves past the slop is a tap: onTap with the press position. */
    @JvmStatic
    suspend fun detectDrag(scope: AwaitPointerEventScope, onTap: Any?, onStart: Any?, onEnd: Any?, onCancel: Any?, onMove: Any?) {
        while (true) {
            val down = scope.awaitFirstDown(requireUnconsumed = false)
            var start: PointerInputChange? = null
            var overSlop = 0L
            while (start == null) {
                val event = scope.awaitPointerEvent(PointerEventPass.Main)
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                if (change.changedToUpIgnoreConsumed() && !change.isConsumed) call(onTap, down.position.packedValue)
                if (change.changedToUpIgnoreConsumed() || change.isConsumed) break
                val moved = change.position - down.position
                if (moved.getDistance() > scope.touchSlop) {
                    change.consume()
                    start = change
                    overSlop = moved.packedValue
                }
            }
            val dragStart = start ?: continue
            call(onStart, down.position.packedValue)
            call(onMove, dragStart, overSlop)
            val ended = scope.drag(dragStart.id) {
                call(onMove, it, it.positionChange().packedValue)
                it.consume()
            }
            if (ended) call(onEnd) else call(onCancel)
        }
    }

    /**
     * Each press lifted without a drag taking it (a consumed change or one off the node gives it up): a long press
     * (onLongPress with the press position) when held for the long-press timeout, else a tap (onTap). The lift is
     * left unconsumed: the host gives a consumed up to no other handler, and a drag detector beside this one must
     * see it to end its press. GUESS: the long press is told when the finger lifts.
     */
    @JvmStatic
    suspend fun detectTapGestures(scope: AwaitPointerEventScope, onLongPress: Any?, onTap: Any?) {
        while (true) {
            val down = scope.awaitFirstDown(requireUnconsumed = false)
            val up = scope.waitForUpOrCancellation() ?: continue
            val held = up.uptimeMillis - down.uptimeMillis >= android.view.ViewConfiguration.getLongPressTimeout()
            call(if (held) onLongPress else onTap, down.position.packedValue)
        }
    }

    /** As detectDrag, but the drag starts at the press itself, without waiting for the slop. */
    @JvmStatic
    suspend fun detectPointDrag(scope: AwaitPointerEventScope, onStart: Any?, onEnd: Any?, onCancel: Any?, onMove: Any?) {
        while (true) {
            val down = scope.awaitFirstDown()
            down.consume()
            call(onStart, down.position.packedValue)
            val ended = scope.drag(down.id) {
                call(onMove, it, it.positionChange().packedValue)
                it.consume()
            }
            if (ended) call(onEnd, scope.currentEvent.changes[0]) else call(onCancel)
        }
    }
}
