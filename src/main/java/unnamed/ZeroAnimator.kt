/*
 * Drives pending toward zero frame by frame. animateToZero takes one step per frame until pending
 * is within 0.01 of zero, then runs one final frame step if it is still nonzero, calling oc after
 * each frame. A second call while isAnimating is set reaches Preconditions.fail. The finally block
 * resets timing and state even when the run is cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue

class ZeroAnimator(gv: StateSourceFactory) {
    /** The amount still to animate away (ContinuationDispatch 25 reads it as pending). */
    @JvmField var pending: Float = 0f
    var value: Float
        get() = pending
        set(v) { pending = v }
    val scope: rf3 = gv.create(Converters.floatConverter)
    var animationStartTime: Long = Long.MIN_VALUE
    var isAnimating: Boolean = false
        get
        set

    var currentState: va = zeroState

    suspend fun animateToZero(
        k: qn0,
        oc: RunnableTask
    ) {
        if (isAnimating) {
            Preconditions.fail("animateToZero called while previous animation is running")
        }

        val engine = coroutineContext[MotionDurationScale]
        // A missing motion scale counts as 1. A scale of 0 stops the loop after one frame and
        // leaves the rest to the final step.
        var scale = engine?.factor() ?: 1f

        isAnimating = true
        try {
            while (value.absoluteValue >= 0.01f) {
                FrameClocks.frameClock(coroutineContext)
                    .awaitFrame(ZeroStep(this@ZeroAnimator, scale, k, 4.toByte()))
                oc.run()

                if (scale == 0f) break
            }

            if (value.absoluteValue != 0f) {
                FrameClocks.frameClock(coroutineContext)
                    .awaitFrame(ContinuationDispatch(this@ZeroAnimator, k, 25.toByte()))
                oc.run()
            }
        } finally {
            animationStartTime = Long.MIN_VALUE
            currentState = zeroState
            isAnimating = false
        }
    }

    companion object {
        @JvmField
        val zeroState = va(0f)
    }
}
