/*
 * Springs a Float Animatable to 0 when chance is zero, otherwise to 1 with a lower damping ratio,
 * giving more bounce.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

private suspend fun Animatable<Float, AnimationVector1D>.pressAnimation(
    chance: Byte
) {
    if (chance == 0.toByte()) {
        animateTo(
            targetValue = 0f,
            animationSpec = spring(dampingRatio = 0.6f, stiffness = 400f)
        )
    } else {
        animateTo(
            targetValue = 1f,
            animationSpec = spring(dampingRatio = 0.45f, stiffness = 400f)
        )
    }
}
