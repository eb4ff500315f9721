/*
 * Maps the core animation names onto the app's own implementations through type aliases, so code
 * written against these names uses those types directly; it also supplies spring constants and two
 * factory functions.
 */
package androidx.compose.animation.core

typealias Animatable<T, V> = unnamed.Animatable<T, V>
typealias AnimationVector = unnamed.AnimationVector
typealias AnimationVector1D = unnamed.FloatVector1D
typealias AnimationSpec<T> = unnamed.AnimationSpec<T>
typealias SpringSpec<T> = unnamed.SpringAnimationSpec<T>
typealias TwoWayConverter<T, V> = unnamed.TwoWayConverter<T, V>

object Spring {
    const val DampingRatioNoBouncy = 1f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioMediumBouncy = 0.5f
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
}

/** A spring spec; see SpringAnimationSpec. */
fun <T> spring(
    dampingRatio: Float = Spring.DampingRatioNoBouncy,
    stiffness: Float = Spring.StiffnessMedium,
    visibilityThreshold: T? = null,
): SpringSpec<T> = unnamed.SpringAnimationSpec(dampingRatio, stiffness, visibilityThreshold)

/**
 * Fixes the value type to Float and the vector to the one-dimensional alias, so callers need no
 * converter argument.
 */
fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = unnamed.Animatable(initialValue)
