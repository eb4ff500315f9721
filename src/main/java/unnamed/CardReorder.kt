package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.positionChange

/**
 * GUESS (no file holds it): the press-and-hold reorder of the home's game cards, built from the first-commit pieces.
 * A long press picks the card under it (TimedCheck -> ItemHitHandler into dragged, with the long-press haptic), a
 * drag moves the label's animatedOffset (the pointer position), and the lift moves the card's id to the index under
 * the pointer and hands the new id order to onOrder (the order setter); a cancel drops the pick.
 */
class CardReorder(
    private val columns: Int, private val rows: Int, private val ids: ArrayList<Any?>, private val haptics: Haptics?,
    private val rowHeights: MutableState, private val dragged: MutableState, private val onOrder: UnaryFunction?,
) : PointerInputEventHandler {

    override suspend fun invoke(scope: PointerScope): Any? {
        gestures(scope)
        return kotlin.Unit
    }

    private suspend fun gestures(scope: PointerScope) {
        val gap = (8.0f * scope.getDensity()).toInt()
        val cardWidth = ((scope.size shr 32).toInt() - gap * (columns - 1)) / columns
        val feedback = lr0(object : fn0 {
            override fun a(): Any {
                haptics?.longPress()
                return Unit.INSTANCE
            }
        })
        val check = TimedCheck(
            onStart = { position ->
                ItemHitHandler(cardWidth, gap, columns, ids, feedback, rows, rowHeights, dragged).i(gx1(position.packedValue))
                Unit.INSTANCE
            },
            onSuccess = {
                drop(cardWidth, gap)
                Unit.INSTANCE
            },
            onFailure = {
                dragged.value = null
                Unit.INSTANCE
            },
            onDrag = { change ->
                val label = dragged.value as AnimatedLabel?
                if (label != null) {
                    val at = Offset((label.animatedOffset.value as gx1).a) + change.positionChange()
                    label.animatedOffset.value = gx1(at.packedValue)
                    change.consume()
                }
                Unit.INSTANCE
            },
        )
        scope.awaitEachGesture { with(check) { invoke() } }
    }

    private fun drop(cardWidth: Int, gap: Int) {
        val label = dragged.value as AnimatedLabel?
        dragged.value = null
        if (label == null || onOrder == null) return
        val at = (label.animatedOffset.value as gx1).a
        val x = java.lang.Float.intBitsToFloat((at shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(at.toInt())
        val column = (x / (cardWidth + gap)).toInt().coerceIn(0, columns - 1)
        val row = DaybookUi.FindIndexForOffset(y, rows, gap, rowHeights)
        val order = ArrayList(ids)
        order.remove(label.key)
        order.add((row * columns + column).coerceIn(0, order.size), label.key)
        if (order != ids) onOrder.invoke(order)
    }
}
