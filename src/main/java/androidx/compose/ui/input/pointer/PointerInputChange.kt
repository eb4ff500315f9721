package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

/**
 * One pointer's state in an event, with its state in the previous event. A handler that acts on a
 * change consumes it, so handlers after it (later passes, parents) leave it alone.
 */
class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    val type: Int = 1,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }

    override fun toString(): String =
        "PointerInputChange(id=$id, uptimeMillis=$uptimeMillis, position=$position, pressed=$pressed, " +
            "previousPosition=$previousPosition, previousPressed=$previousPressed, isConsumed=$isConsumed)"
}

fun PointerInputChange.changedToDown(): Boolean = !isConsumed && !previousPressed && pressed

fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed

fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed

fun PointerInputChange.positionChange(): Offset = position - previousPosition

fun PointerInputChange.positionChanged(): Boolean =
    !isConsumed && position.packedValue != previousPosition.packedValue

fun PointerInputChange.isOutOfBounds(width: Int, height: Int): Boolean {
    val x = position.x
    val y = position.y
    return x < 0f || x > width || y < 0f || y > height
}
