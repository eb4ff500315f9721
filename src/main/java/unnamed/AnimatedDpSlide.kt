/*
 * Moves an animated Dp to a target value, either animating with a slide spec or snapping
 * instantly; the spec comes from the supplied interaction event or, without one, from the current
 * position.
 */
package unnamed

suspend fun animatedDpSlide(
    animatedPos: Animatable<Dp, AnimationVector1D>,
    currentDp: Dp,
    animateDpSize: Boolean,
    animationSpec: ElevationConfig,
    value: InteractionEvent?,
) {
    val currentAnimValue = animatedPos.state.value
    // Already at the target, so nothing runs and no animation is restarted.
    if (currentAnimValue == currentDp) return
    if (!animateDpSize) {
        animatedPos.snapTo(currentDp)
        return
    }

    val currentAnim = animatedPos.state.value
    // Without a supplied event, the current value picks a fallback: 0 dp gives TimestampKey, 1 dp
    // gives FloatVector, anything else gives null.
    val initialVelocity: InteractionEvent? = when {
        currentAnim == Dp(0.0f) -> TimestampKey(0L)
        currentAnim == Dp(1.0f) -> FloatVector()
        currentAnim == Dp(0.0f) -> DoubleVector()
        else -> null
    }

    var spec: AnimationSpec<Dp>? = null
    val providedVelocity = value
    spec = if (providedVelocity != null) {
        when (providedVelocity) {
            is TimestampKey, is GestureEvent, is FloatVector, is DoubleVector -> {
                // A supplied event of any listed kind takes precedence over the fallback and
                // always uses the first spec.
                SlideSpecs.first
            }
            else -> null
        }
    } else if (initialVelocity != null) {
        when (initialVelocity) {
            is TimestampKey, is GestureEvent -> SlideSpecs.second
            is FloatVector -> SlideSpecs.third
            is DoubleVector -> SlideSpecs.second
            else -> null
        }
    } else {
        null
    }

    if (spec != null) {
        animatedPos.animateTo(currentDp, spec)
    } else {
        // Reached when the event kind is unlisted or the value matched no fallback, so the jump is
        // instant.
        animatedPos.snapTo(currentDp)
    }
}
