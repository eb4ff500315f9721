/*
 * Pointer handler that drags one piece of a 6 x 6 sliding board. It waits for the first press,
 * maps it to a cell, looks the piece up in frameIndices and gets the range it may slide. Each
 * later event for the same pointer id updates the drag offset and publishes it as SeekState. When
 * that pointer lifts or disappears, state is cleared and a non-zero rounded offset goes to
 * sequence.moved, whose non-null result is passed to sink. step marks the resume point (1 after
 * the first down, 2 after each pointer event), and the fields keep the locals across each
 * suspension.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Function1
import kotlin.Unit

class FrameSeekCoroutine (

	val frameIndices      : IntArray,
	val sequence          : FrameSequence,
	val sink              : Function1<Any?, Any?>,
	val state             : MutableState<Any?>,
	completion            : Continuation<Any?>?

): IndexedEnumBase(2, completion), Function2<Any?, Any?, Any?> {

	var bestFrame    : PointerChange? = null
	var itemDuration : Float      = 0f
	var frameOffset  : Float      = 0f
	var itemIndex    : Int        = 0
	var selectedStart: Int        = 0
	var selectedEnd  : Int        = 0
	var seekFrames   : Boolean    = false
	/**
	 * 0 on a fresh instance; any value other than 0, 1 or 2 on resume is an illegal state.
	 */
	var step         : Byte       = 0
	var scopeRef     : PointerScope? = null

	override fun invoke (p1:Any?, p2:Any?):Any? {
		val scope = p1 as PointerScope
		return (create(p2 as Continuation<Any?>, scope) as FrameSeekCoroutine).invokeSuspend(Unit)
	}

	override fun create (completion:Continuation<Any?>, value:Any?):Continuation<Any?> {
		val coroutine = FrameSeekCoroutine(frameIndices, sequence, sink, state, completion)
		coroutine.scopeRef = value as PointerScope
		return coroutine
	}

	override fun invokeSuspend (result:Any?):Any? {

		val frames      = sequence.frames
		val scope       = scopeRef as PointerScope
		var bestFrame     : PointerChange
		var itemDuration  : Float
		var itemIndex     : Int
		var selectedStart : Int
		var selectedEnd   : Int
		var seekFrames    : Boolean
		var frameOffset   : Float
		var event         : Any?

		when (step.toInt()) {
			0, 1 -> {
				val down: Any?
				if (step.toInt() == 0) {
					CoreUtils.throwOnFailure(result)
					scopeRef = scope
					step = 1
					down = Gestures.awaitFirstDown(scope, this, 3)
					if (down === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				} else {
					CoreUtils.throwOnFailure(result)
					down = result
				}
				bestFrame = down as PointerChange
				// the board is a 6 x 6 grid, so one cell is a sixth of the width
				itemDuration = (scope.owner.size shr 32).toInt() / 6.0f
				// Size packs the width in its high 32 bits, so the cell width is width / 6; a 600
				// px board gives 100 px per cell.
				val cell = ComposeUtils2.gridIndexAt(itemDuration, 6, 6, bestFrame.position)
				itemIndex = frameIndices[cell]
				// A negative entry marks a cell with no piece, so the gesture ends without
				// touching state.
				if (itemIndex < 0) {
					return Unit
				}
				val range = PuzzleGenerator2.computeSlideRange(itemIndex, frames)
				selectedStart = range.first
				selectedEnd = range.second
				// Horizontal pieces track the x coordinate, others the y coordinate.
				seekFrames = frames[itemIndex].horizontal
				state.value = SeekState(0.0f, itemIndex)
				frameOffset = 0.0f
				this.scopeRef = scope
				this.bestFrame = bestFrame
				this.itemDuration = itemDuration
				this.itemIndex = itemIndex
				this.selectedStart = selectedStart
				this.selectedEnd = selectedEnd
				this.seekFrames = seekFrames
				this.frameOffset = frameOffset
				step = 2
				event = scope.awaitPointerEvent(PointerPass.Main, this)
				if (event === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			2 -> {
				frameOffset = this.frameOffset
				seekFrames = this.seekFrames
				selectedEnd = this.selectedEnd
				selectedStart = this.selectedStart
				itemIndex = this.itemIndex
				itemDuration = this.itemDuration
				bestFrame = this.bestFrame as PointerChange
				CoreUtils.throwOnFailure(result)
				event = result
			}
			else -> {
				Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		while (true) {
			var match: PointerChange? = null
			for (change in (event as PointerSnapshot).changes) {
				if ((change as PointerChange).id == bestFrame.id) {
					match = change
					break
				}
			}
			// If the tracked pointer is absent from the event, the drag ends with the last stored
			// offset.
			val current = match ?: break
			val position = current.position
			val moved  : Float
			val origin : Long
			if (seekFrames) {
				// Positions pack two floats in a Long: the high 32 bits hold x, the low 32 bits
				// hold y.
				moved = Float.fromBits((position shr 32).toInt())
				origin = bestFrame.position shr 32
			} else {
				moved = Float.fromBits((position and 0xffffffffL).toInt())
				origin = bestFrame.position and 0xffffffffL
			}
			// drag distance in cells, kept inside the range the piece may move
			frameOffset = CoreUtils.coerceIn((moved - Float.fromBits(origin.toInt())) / itemDuration, selectedStart, selectedEnd)
			current.consume()
			// On release the offset from this final event is kept but not published; the loop
			// exits to commit it.
			if (!current.pressed) {
				break
			}
			state.value = SeekState(frameOffset, itemIndex)
			this.scopeRef = scope
			this.bestFrame = bestFrame
			this.itemDuration = itemDuration
			this.itemIndex = itemIndex
			this.selectedStart = selectedStart
			this.selectedEnd = selectedEnd
			this.seekFrames = seekFrames
			this.frameOffset = frameOffset
			step = 2
			event = scope.awaitPointerEvent(PointerPass.Main, this)
			if (event === COROUTINE_SUSPENDED) {
				return COROUTINE_SUSPENDED
			}
		}

		state.value = null
		// Example: cell width 100, press at x 150, release at x 370 gives 2.2 cells, clamped into
		// the slide range and rounded to 2 steps; an offset under 0.5 in either direction rounds
		// to 0 and no move is sent.
		val steps = MathUtils.roundToInt(frameOffset)
		if (steps != 0) {
			val next = sequence.moved(itemIndex, steps)
			if (next != null) {
				sink.invoke(next)
			}
		}
		return Unit
	}
}
