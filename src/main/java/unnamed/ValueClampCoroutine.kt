package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import java.util.concurrent.CancellationException
import kotlin.math.abs

suspend fun clampScale(scale: Float, axis: DecayAnimationSpec<Float>, target: ScrollSession): Float {
    // Values with magnitude at most 1, and NaN, are returned unchanged without animating.
    if (!(abs(scale) > 1f)) return scale
    var velocityLeft = scale
    var lastValue = 0f
    val animationState = AnimationState(initialValue = 0f, initialVelocity = scale)
    try {
        animationState.animateDecay(axis) {
            // The decay reports absolute positions from 0, so only the change since the last frame
            // is scrolled.
            val delta = value - lastValue
            val consumed = target.scrollBy(delta)
            lastValue = value
            velocityLeft = velocity
            // Scroll left unconsumed (a bound reached) ends the decay, past rounding.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
    } catch (e: CancellationException) {
        // A cancelled run keeps whatever velocity the animation had reached
        velocityLeft = animationState.velocity
    }
    // Returns the velocity still unconsumed when the decay ended or was cancelled.
    return velocityLeft
}
