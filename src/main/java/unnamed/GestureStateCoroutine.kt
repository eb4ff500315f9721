/*
 * Runs one pinch-or-pan gesture on the Initial pass, writing a new GridView into zoomState after
 * each event. Once two pointers are pressed, the gesture zooms by the change in centroid size
 * around the centroid and pans by the centroid's movement, consuming every change. With one
 * pointer on a zoomed grid, it pans only after the accumulated drag passes touchSlop. The loop
 * ends on an event with no changes or no pressed pointer.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange

suspend fun AwaitPointerEventScope.trackGesture(
    zoomState: MutableState,
    pivotX: Long,
    pivotY: Long,
) {
    val pass = PointerEventPass.Initial
    var moved = false
    var flagged = false
    var total = 0L
    // With false as the first argument, a down that is already consumed still starts the gesture.
    awaitFirstDown(false, pass)
    var event = awaitPointerEvent(pass)
    while (true) {
        val changes = event.changes
        var pressed = 0
        if (changes.isNotEmpty()) {
            for (c in changes) {
                // Counts the pressed changes. The < 0 test catches Int overflow.
                if (c.pressed && ++pressed < 0) {
                    ListUtils2.throwCountOverflow()
                }
            }
        }
        // Never reset, so after a pinch, lifting one finger keeps the multi-pointer branch for the
        // rest of the gesture.
        if (pressed >= 2) {
            moved = true
        }
        if (moved) {
            val b = ViewParentUtils.calculateCentroid(event, true)
            // 9205357640488583168L is the packed unspecified offset
            if ((b and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                val value = zoomState.value as GridView
                val c = ViewParentUtils.calculateCentroidSize(event, true)
                val c1 = ViewParentUtils.calculateCentroidSize(event, false)
                // The ratio is the current centroid size over the previous one, for example 120 /
                // 100 giving 1.2. When either size is zero it falls back to 1, which avoids
                // dividing by zero.
                val wp = value.zoomTo(
                    if (c != 0.0f && c1 != 0.0f) c / c1 else 1.0f,
                    Offset.minus(b, pivotX),
                    pivotY,
                )
                // The pan is the current centroid minus the previous one, or 0 when the current
                // centroid is unspecified.
                val b1 = ViewParentUtils.calculateCentroid(event, true)
                zoomState.value = wp.pan(
                    if (Offset.isEqual(b1, 9205357640488583168L)) {
                        0L
                    } else {
                        Offset.minus(b1, ViewParentUtils.calculateCentroid(event, false))
                    },
                    pivotY,
                )
            }
            // In multi-pointer mode every change is consumed.
            for (change in changes) {
                change.consume()
            }
        } else if ((zoomState.value as GridView).isZoomed()) {
            val l1 = changes.first()
            // Sums the movement of the first change over events; steps of 3 and 5 pixels give a
            // distance of 8.
            total = Offset.plus(total, l1.positionChange().packedValue)
            if (androidx.compose.ui.geometry.Offset(total).getDistance() > touchSlop) {
                // Latched: after the slop is crossed once, every later movement pans, even a tiny
                // one.
                flagged = true
            }
            if (flagged) {
                zoomState.value = (zoomState.value as GridView).pan(l1.positionChange().packedValue, pivotY)
                // Only the first change is consumed, and only after the slop is crossed.
                l1.consume()
            }
        }
        // The gesture ends when the event has no changes, or none is pressed.
        if (changes.isEmpty()) {
            return
        }
        if (changes.none({ it.pressed })) {
            return
        }
        event = awaitPointerEvent(pass)
    }
}
