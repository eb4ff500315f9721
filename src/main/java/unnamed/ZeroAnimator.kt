package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue

class ZeroAnimator(gv: StateSourceFactory) {
    var value: Float = 0f
        get
        set
    val scope: rf3 = gv.create(AnimationDefaults.floatConverter)
    var animationStartTime: Long = Long.MIN_VALUE
    var isAnimating: Boolean = false
        get
        set

    var currentState: va = zeroState

    suspend fun animateToZero(
        k: StateDispatcher,
        oc: RunnableTask
    ) {
        // Only one run at a time; the finally block clears isAnimating, so a cancelled or failed
        // run does not block the next call.
        if (isAnimating) {
            Preconditions.fail("animateToZero called while previous animation is running")
        }

        val engine = coroutineContext[ContextKeys.durationScale]
        var scale = engine?.factor() ?: 1f

        isAnimating = true
        try {
            // Steps frame by frame until the magnitude drops below 0.01, e.g. 0.005 ends the loop.
            while (value.absoluteValue >= 0.01f) {
                UiHelpers.findMonotonicClock(coroutineContext)
                    .awaitFrame(ZeroStep(this@ZeroAnimator, scale, k, 4.toByte()))
                oc.run()

                // A duration scale of 0 stops after a single frame instead of looping.
                if (scale == 0f) break
            }

            // One finishing frame is used only when the value is not already exactly 0.
            if (value.absoluteValue != 0f) {
                UiHelpers.findMonotonicClock(coroutineContext)
                    .awaitFrame(ZeroFinish(this@ZeroAnimator, k, 25.toByte()))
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
