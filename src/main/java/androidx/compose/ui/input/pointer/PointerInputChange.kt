package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

/**
 * One pointer's state in an event, with its state in the previous event. A handler that acts on a
 * change consumes it, so handlers after it (later passes, parents) leave it alone.
 */
open class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    val type: Int = 1,
) : unnamed.PointerChange(position.packedValue, id, pressed) {
    /**
     * For Java callers (the host, subclasses): positions as packed longs. The last argument only
     * tells this constructor apart.
     */
    constructor(
        id: Long,
        uptimeMillis: Long,
        positionPacked: Long,
        pressed: Boolean,
        previousUptimeMillis: Long,
        previousPositionPacked: Long,
        previousPressed: Boolean,
        type: Int,
        @Suppress("UNUSED_PARAMETER") packed: Boolean,
    ) : this(id, uptimeMillis, Offset(positionPacked), pressed, previousUptimeMillis, Offset(previousPositionPacked),
        previousPressed, type)

    var isConsumed: Boolean = false
        private set

    /** position and previousPosition as packed longs, for Java callers. */
    val positionPacked: Long get() = position.packedValue
    val previousPositionPacked: Long get() = previousPosition.packedValue

    override fun consume() {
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
