/*
 * Reads a pointer gesture as a swipe between difficulties. invokeSuspend is a state machine on
 * label: 0 starts waiting for the first down on the Initial pass, 1 receives it, and 2 receives
 * each later pointer event. Before every wait, all loop locals are copied into fields so a resume
 * can restore them. Each frame is checked for timeout and vertical drift until the move is judged
 * horizontal; from then on it is consumed and handed to neighborStep, whose first non-null result
 * goes to sink.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs
import kotlin.Function2
import kotlin.Unit

// Follows one pointer from its first touch; a clear horizontal swipe reports the neighbouring difficulty once.
class SquareLinkSearch(
    val minStep: Float,
    val tolerance: Float,
    val candidateProvider: () -> Any?,
    val fallbackProvider: () -> Any?,
    val sink: (Difficulty) -> Unit,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambdaBase(2, continuation),
    Function2<Any?, Any?, Any?> {

    var anchor: PointerInputChange? = null
    /**
     * Set true once sink has been called, so frames that are still consumed afterwards do not
     * report again.
     */
    var hintState: ChangeFlag? = null
    var maxDistance: Float = 0f
    var maxTimeGap: Long = 0L
    /**
     * True once the swipe has been accepted as horizontal; after that the timeout and vertical
     * checks are skipped.
     */
    var adjusted: Boolean = false
    var label: Byte = 0
    var board: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>?, p1 as PointerScope) as SquareLinkSearch).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<*> {
        val next = SquareLinkSearch(
            minStep,
            tolerance,
            candidateProvider,
            fallbackProvider,
            sink,
            completion
        )
        next.board = value
        return next
    }

    override fun invokeSuspend(raw: Any?): Any? {
        val result = resultOf(raw)
        val scope = board as PointerScope
        val pass = PointerEventPass.Initial
        val frameAnchor: PointerInputChange
        val distance: Float
        val gap: Long
        val hint: ChangeFlag
        var isAdjusted: Boolean
        var event: Any?

        if (label.toInt() == 2) {
            isAdjusted = adjusted
            gap = maxTimeGap
            distance = maxDistance
            hint = hintState as ChangeFlag
            frameAnchor = anchor as PointerInputChange
            event = result.getOrThrow()
        } else {
            val down: Any?
            when (label.toInt()) {
                0 -> {
                    result.getOrThrow()
                    board = scope
                    label = 1
                    down = suspend { scope.awaitFirstDown(false, pass) }.startCoroutineUninterceptedOrReturn(this)
                    if (down === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> down = result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            frameAnchor = down as PointerInputChange
            // Touch slop and long-press timeout are read from the scope once per gesture and bound
            // the lock-in checks below.
            distance = scope.touchSlop
            gap = scope.longPressTimeoutMillis
            hint = ChangeFlag()
            isAdjusted = false
            board = scope
            anchor = frameAnchor
            hintState = hint
            maxDistance = distance
            maxTimeGap = gap
            adjusted = isAdjusted
            label = 2
            event = suspend { scope.awaitPointerEvent(pass) }.startCoroutineUninterceptedOrReturn(this)
            if (event === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }

        while (true) {
            val candidate = (event as PointerEvent).changes.firstOrNull { it.id == frameAnchor.id }
            if (candidate == null || !candidate.pressed) return Unit

            // Offset packs x in the high 32 bits and y in the low 32 bits as float bits, which is
            // how dx and dy are unpacked below.
            val offset = (candidate.position - frameAnchor.position).packedValue
            // Frames are only consumed once the gesture has been taken as a horizontal swipe.
            var tracking = true
            if (!isAdjusted) {
                // Before lock-in, a gesture held longer than the long-press timeout is abandoned.
                if (candidate.uptimeMillis - frameAnchor.uptimeMillis > gap) return Unit
                val dy = Float.fromBits(offset.toInt())
                // Abandons a vertical move: with slop 8, dx 10 and dy 9 the gesture ends, since 9
                // exceeds 8 and 18 exceeds 10.
                if (abs(dy) > distance && abs(dy) * 2.0f > abs(Float.fromBits((offset shr 32).toInt()))) return Unit

                val dx = Float.fromBits((offset shr 32).toInt())
                // Too short or too steep to count yet: the frame is left unconsumed and the next
                // event is awaited. Example: dx 30 and dy 10 with slop 8 passes, as 30 > 8 and 30
                // >= 20.
                if (abs(dx) <= distance || abs(dx) < abs(dy) * 2.0f) {
                    tracking = false
                } else {
                    // A probe of exactly minStep in the swipe's direction with no vertical part
                    // passes the length and slope tests in neighborStep, so null here means the
                    // start is too near an edge, the mode is invalid or no neighbour exists that
                    // way.
                    val firstStep = Math.signum(dx) * minStep
                    if (neighborStep(
                            frameAnchor,
                            scope,
                            tolerance,
                            minStep,
                            candidateProvider,
                            fallbackProvider,
                            firstStep,
                            0.0f
                        ) == null
                    ) return Unit
                    isAdjusted = true
                }
            }

            if (tracking) {
                candidate.consume()
                if (!hint.value) {
                    // Uses the real displacement, so nothing is reported until |dx| reaches
                    // minStep and stays at least twice |dy|.
                    val next = neighborStep(
                        frameAnchor,
                        scope,
                        tolerance,
                        minStep,
                        candidateProvider,
                        fallbackProvider,
                        Float.fromBits((offset shr 32).toInt()),
                        Float.fromBits(offset.toInt())
                    )
                    if (next != null) {
                        hint.value = true
                        sink(next)
                    }
                }
            }

            board = scope
            anchor = frameAnchor
            hintState = hint
            maxDistance = distance
            maxTimeGap = gap
            adjusted = isAdjusted
            label = 2
            event = suspend { scope.awaitPointerEvent(pass) }.startCoroutineUninterceptedOrReturn(this)
            if (event === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
    }

    companion object {
        // Returns the difficulty next to the current one when the swipe starts away from the edges
        // and is long and flat enough; a leftward swipe moves to the next entry.
        @JvmStatic
        fun neighborStep(
            anchor: PointerInputChange,
            scope: PointerScope,
            tolerance: Float,
            minStep: Float,
            first: () -> Any?,
            second: () -> Any?,
            horizontal: Float,
            vertical: Float
        ): Difficulty? {
            // Only the x of the down position matters; the swipe must start at least tolerance
            // away from both the left and right edges of the scope's width.
            val startX = Float.fromBits((anchor.positionPacked shr 32).toInt())
            val width = (scope.size shr 32).toInt().toFloat()
            val mode = first() as GameMode
            val current = second() as Difficulty
            if (mode.isValid() && !(startX < tolerance) && !(startX > width - tolerance) &&
                !(abs(horizontal) < minStep) && !(abs(horizontal) < abs(vertical) * 2.0f)
            ) {
                // Leftward adds one to the ordinal and rightward subtracts one; getOrNull gives
                // null past either end, for example ordinal 0 swiped right asks for -1.
                return Difficulty.values().getOrNull(current.ordinal + (if (horizontal < 0.0f) 1 else -1))
            }
            return null
        }
    }
}
