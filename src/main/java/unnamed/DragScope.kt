package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One Hexwords trace gesture (DragGestureHandler runs it for each press), in the pointer area's pixels, over the hexes
 * of layout. A press lifted before it moves past the touch slop is a tap on its hex: the hex is added to the trace when
 * it touches the last traced one (or starts it), the last traced hex tapped again is taken back. A press that moves on
 * starts a new trace at its hex; each touching hex reached is added, going back to the one before takes the last off,
 * and the line runs on to the finger (hover); lifting takes the word as Enter does (HexwordsPuzzle.submitWord).
 * The typed word follows the trace. GUESS: written from DragGestureHandler's call and the states HexwordsPuzzle hands
 * the board (which of the five states is which, a hex hit within its inner circle, a new trace hiding a shown hint).
 */
class DragScope(
    @JvmField val layout: HexLayout,
    @JvmField val neighbors: Array<IntArray>,
    @JvmField val puzzleState: MutableState,
    @JvmField val trace: MutableState,
    @JvmField val word: MutableState,
    @JvmField val hintShown: MutableState,
    @JvmField val hover: MutableState,
    @JvmField val onAction: Callback1,
    @JvmField val feedback: Callback1,
    @JvmField val traceIndex: CoroutineScopeRef,
    @JvmField val message: MutableState,
    completion: Continuation<*>?,
) : kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<kotlin.Unit>, Any?> {

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<kotlin.Unit>): Any? {
        val gesture: suspend AwaitPointerEventScope.() -> kotlin.Unit = { gesture(this) }
        return gesture.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    private suspend fun gesture(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        val first = hexAt(down.position.packedValue) ?: return
        var dragged = false
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
            if (change.changedToUpIgnoreConsumed()) {
                if (!dragged) {
                    tap(first)
                } else if (cells().isNotEmpty()) {
                    HexwordsPuzzle.submitWord(onAction, feedback, puzzleState as MutableValue, trace as MutableValue,
                        word as MutableValue, traceIndex, message as MutableValue, cells())
                }
                break
            }
            if (change.isConsumed) {
                break
            }
            if (!dragged && (change.position - down.position).getDistance() > scope.touchSlop) {
                dragged = true
                hintShown.value = false
                set(listOf(first))
            }
            if (dragged) {
                hover.value = gx1(change.position.packedValue)
                val cell = hexAt(change.position.packedValue)
                val cells = cells()
                if (cell != null && cell != cells.lastOrNull()) {
                    if (cells.size >= 2 && cells[cells.size - 2] == cell) {
                        set(cells.dropLast(1))
                    } else if (cells.isEmpty() || (cell !in cells && cells.size < 7 && cell in neighbors[cells.last()])) {
                        set(cells + cell)
                    }
                }
            }
        }
        hover.value = null
    }

    /** Adds a hex to the trace, or takes back the last one when it is tapped again. */
    private fun tap(cell: Int) {
        val cells = cells()
        if (cells.lastOrNull() == cell) {
            set(cells.dropLast(1))
        } else if (cells.isEmpty() || (cell !in cells && cells.size < 7 && cell in neighbors[cells.last()])) {
            set(cells + cell)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun cells(): List<Int> = (trace.value as List<Any?>).map { (it as Number).toInt() }

    private fun set(cells: List<Int>) {
        val letters = (puzzleState.value as PointerState).word
        trace.value = cells
        word.value = cells.joinToString("") { letters[it].toString() }
    }

    /** The hex still on the board whose inner circle holds the point (pixels, packed x high, y low). */
    private fun hexAt(position: Long): Int? {
        val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(position.toInt())
        val left = (puzzleState.value as PointerState).remaining()
        for (i in layout.xs.indices) {
            val dx = x - layout.xs[i]
            val dy = y - layout.ys[i]
            if ((left shr i and 1L) != 0L && dx * dx + dy * dy <= layout.spacing * layout.spacing) {
                return i
            }
        }
        return null
    }
}
