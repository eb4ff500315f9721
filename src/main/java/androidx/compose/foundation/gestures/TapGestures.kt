package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.coroutines.cancellation.CancellationException

/**
 * Waits for the first pointer to go down while no other is pressed. With [requireUnconsumed] a
 * down already consumed by another handler is skipped.
 */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    var event: androidx.compose.ui.input.pointer.PointerEvent
    do {
        event = awaitPointerEvent(pass)
    } while (!event.changes.all {
            if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed()
        })
    return event.changes[0]
}

/**
 * Waits until every pointer is up; gives the up change of the last one, or null when a change was
 * consumed or a pointer left the node.
 */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.all { it.changedToUp() }) {
            return event.changes[0]
        }
        val w = (size shr 32).toInt()
        val h = (size and 0xFFFFFFFFL).toInt()
        if (event.changes.any { it.isConsumed || it.isOutOfBounds(w, h) }) {
            return null
        }
        // A later pass may consume the change; a consumed change cancels the wait.
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            return null
        }
    }
}

/**
 * Waits for the pointer [pointerId] to be held for the long-press timeout. Gives the change at that
 * moment, or null when the pointer lifts, moves past the touch slop or its change is consumed first.
 */
suspend fun AwaitPointerEventScope.awaitLongPressOrCancellation(pointerId: Long): PointerInputChange? {
    val initialDown = currentEvent.changes.firstOrNull { it.id == pointerId } ?: return null
    if (!initialDown.pressed) return null
    var longPress: PointerInputChange? = null
    var currentDown = initialDown
    val held = withTimeoutOrNull(longPressTimeoutMillis) {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.id == currentDown.id } ?: return@withTimeoutOrNull false
            if (change.changedToUpIgnoreConsumed()) {
                return@withTimeoutOrNull false
            }
            if (change.isConsumed || (change.position - initialDown.position).getDistance() > touchSlop) {
                return@withTimeoutOrNull false
            }
            currentDown = change
            longPress = change
        }
        @Suppress("UNREACHABLE_CODE")
        true
    }
    // Timing out while still pressed is the long press.
    return if (held == null) (longPress ?: initialDown) else null
}

/**
 * Follows pointer [pointerId] and calls [onDrag] with each move. True when the pointer lifted
 * normally, false when its change was consumed by someone else or it disappeared.
 */
suspend fun AwaitPointerEventScope.drag(
    pointerId: Long,
    onDrag: (PointerInputChange) -> Unit,
): Boolean {
    var id = pointerId
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        var change = event.changes.firstOrNull { it.id == id } ?: return false
        if (change.changedToUpIgnoreConsumed()) {
            // The dragged pointer lifted; another still pressed takes over.
            val other = event.changes.firstOrNull { it.pressed } ?: return true
            id = other.id
            change = other
            continue
        }
        if (change.isConsumed) return false
        if (change.positionChange().packedValue != 0L) {
            onDrag(change)
        }
    }
}

/**
 * Runs [block] once per gesture for as long as the handler's coroutine is active: after each run it
 * waits until every pointer is up, so the next run starts with a new press. A run cancelled while the
 * handler is still active (a gesture given up) goes on with the next gesture.
 */
suspend fun AwaitPointerEventScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val context = currentCoroutineContext()
    while (context.isActive) {
        try {
            block()
            awaitAllPointersUp()
        } catch (e: CancellationException) {
            if (!context.isActive) throw e
            awaitAllPointersUp()
        }
    }
}

/** Waits until no pointer is pressed (at once when none is). */
suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    var event = currentEvent
    while (event.changes.any { it.pressed }) {
        event = awaitPointerEvent(PointerEventPass.Final)
    }
}
