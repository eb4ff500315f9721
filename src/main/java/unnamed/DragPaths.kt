package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.math.ceil

/**
 * Points from [from] to [to] at most [step] apart, [to] included and [from] left out, so a fast
 * drag still passes through every cell it crosses.
 */
fun interpolatePoints(step: Float, from: Offset, to: Offset): List<Offset> {
    val distance = (to - from).getDistance()
    if (!(distance > 0f) || !(step > 0f)) return listOf(to)
    val count = ceil(distance / step).toInt().coerceAtLeast(1)
    return List(count) { i ->
        val t = (i + 1).toFloat() / count
        Offset(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t)
    }
}

/**
 * A drag path after the pointer reached [cell]: back onto a cell already in the path cuts the path
 * there, any other cell is added at the end.
 */
fun extendPath(cell: Int, path: List<Int>): List<Int> {
    val index = path.indexOf(cell)
    return if (index >= 0) path.subList(0, index + 1).toList() else path + cell
}
