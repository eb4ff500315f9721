/*
 * Drives a slider value toward target inside a drag scope as a resumable coroutine body. A
 * BooleanCell created on first entry is the loop flag, and each pass clears it before measuring
 * the gap between target and the animation state's value. A gap below tolerance is applied
 * directly and followed by a stepper wait of 50. A larger gap gets one tolerance-sized step, which
 * is stored into the slider state, and the remaining distance is animated over a length of
 * remaining / maxStep, clamped at 100. The results of the waits are written back into the flag,
 * and the step and frame callbacks are handed the same cell.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

/**
 * Moves a slider value towards [target]: a gap below [tolerance] is applied in one step and
 * followed by a short wait, a larger gap is applied in a step of [tolerance] and then animated
 * over a length derived from the remaining distance (at most 100). The loop runs while the
 * shared flag asks for another pass.
 */
class SlideValueAnimator(
    val target: FloatCell,
    val sliderState: ObjectCell,
    val valueState: ObjectCell,
    val tolerance: Float,
    val stepper: SliderStepper,
    val maxStep: Float,
    val scope: SliderHost,
    completion: Continuation<Any?>?,
) : CoroutineLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * flag and flagCopy carry the loop cell across a suspension. flagCopy is left null while an
     * animation runs, because that resumption reads only flag.
     */
    var flag: BooleanCell? = null
    var flagCopy: BooleanCell? = null
    var step: Int = 0
    /**
     * Resume points: 1 follows the short-gap wait, 2 follows the animation, and 3 follows the wait
     * that comes after the animation.
     */
    var label: Byte = 0
    var owner: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as DragScope
        return (create(p2 as Continuation<Any?>, receiver) as SlideValueAnimator).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val copy = SlideValueAnimator(target, sliderState, valueState, tolerance, stepper, maxStep, scope, completion)
        copy.owner = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val receiver: DragScope
        var origin: BooleanCell? = null
        var current: BooleanCell? = null
        var pending: Any? = null
        var step = 0
        var state: Int
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    if (label.toInt() != 3) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = flagCopy
                    origin = flag
                    receiver = owner as DragScope
                    StdUtils.throwOnFailure(result)
                    pending = result
                    state = 3
                } else {
                    step = this.step
                    current = flag
                    receiver = owner as DragScope
                    StdUtils.throwOnFailure(result)
                    state = 2
                }
            } else {
                current = flagCopy
                origin = flag
                receiver = owner as DragScope
                StdUtils.throwOnFailure(result)
                pending = result
                state = 1
            }
        } else {
            StdUtils.throwOnFailure(result)
            receiver = owner as DragScope
            // The flag starts true, so the first pass always runs.
            origin = BooleanCell()
            origin.value = true
            state = 0
        }
        while (true) {
            when (state) {
                0 -> current = origin
                1 -> {
                    current!!.value = pending as Boolean
                    current = origin
                }
                // After the animation, a false flag triggers one more wait of 50 - step, so a
                // longer animation shortens this wait; step 30 waits 20. A true flag goes straight
                // to the next pass.
                2 -> if (!current!!.value) {
                    this.owner = receiver
                    flag = current
                    flagCopy = current
                    this.label = 3
                    pending = SliderStepper.awaitNext(stepper, valueState, target, scope, sliderState, 50L - step, this)
                    if (pending === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    origin = current
                    state = 3
                    continue
                }
                else -> {
                    current!!.value = pending as Boolean
                    state = 0
                    continue
                }
            }
            val cell = current!!
            // The loop ends only when a pass finds the flag false.
            if (!cell.value) return Unit
            // The flag is cleared before any work, so another pass runs only if an awaited result
            // or a callback sets it again.
            cell.value = false
            val delta = target.value - ((sliderState.value as AnimationState).valueState.value as Number).toFloat()
            valueState.value as StepHandler
            val distance = Math.abs(delta)
            if (distance < tolerance) {
                stepper.applyDelta(receiver, delta)
                this.owner = receiver
                flag = cell
                flagCopy = cell
                this.label = 1
                pending = SliderStepper.awaitNext(stepper, valueState, target, scope, sliderState, 50L, this)
                if (pending !== COROUTINE_SUSPENDED) {
                    origin = cell
                    state = 1
                    continue
                }
            } else {
                // Example: target 10, value 2 and tolerance 3 give a delta of 8 and an offset of
                // +3, so the stored state moves to 5.
                val offset = Math.signum(delta) * tolerance
                stepper.applyDelta(receiver, offset)
                val previous = sliderState.value as AnimationState
                val updated = StateUtils.copyWithValue(previous, (previous.valueState.value as Number).toFloat() + offset)
                sliderState.value = updated
                // Continuing the example, the remaining 5 with a maxStep of 0.5 gives step 10. Any
                // ratio that rounds above 100 is clamped to 100.
                step = MathUtils.round(Math.abs(target.value - (updated.valueState.value as Number).toFloat()) / maxStep)
                if (step > 100) {
                    step = 100
                }
                val animation = sliderState.value as AnimationState
                val goal = target.value
                val callback = StepCallback(stepper, valueState, target, scope, cell, 4)
                this.owner = receiver
                flag = cell
                flagCopy = null
                this.step = step
                this.label = 2
                val start = FloatCell()
                // start records the value at the moment the animation begins and is handed to the
                // frame callback.
                start.value = (animation.valueState.value as Number).toFloat()
                var outcome = Animations.animateTo(
                    animation,
                    goal,
                    AnimationSpecs.timed(step, 2, Easings.DEFAULT),
                    true,
                    FrameCallback(start, stepper, receiver, callback, 7),
                    this,
                )
                // The animation's own result is discarded; only whether it suspended matters.
                if (outcome !== COROUTINE_SUSPENDED) {
                    outcome = Unit
                }
                if (outcome !== COROUTINE_SUSPENDED) {
                    state = 2
                    continue
                }
            }
            return COROUTINE_SUSPENDED
        }
    }
}
