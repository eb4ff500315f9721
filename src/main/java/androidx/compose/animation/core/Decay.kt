package androidx.compose.animation.core

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * How a moving value slows to rest from an initial velocity, with no target: positions and
 * velocities at a time in nanoseconds from the start.
 */
interface DecayAnimationSpec<T> {
    val absVelocityThreshold: Float
    fun durationNanos(initialValue: Float, initialVelocity: Float): Long
    fun valueAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float
    fun velocityAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float
}

/** Friction that takes off a fixed share of the velocity per unit of time. */
class ExponentialDecaySpec<T>(
    frictionMultiplier: Float = 1f,
    override val absVelocityThreshold: Float = 0.1f,
) : DecayAnimationSpec<T> {
    private val friction = -4.2f * frictionMultiplier.coerceAtLeast(0.0001f)

    override fun durationNanos(initialValue: Float, initialVelocity: Float): Long {
        if (abs(initialVelocity) <= absVelocityThreshold) return 0L
        return (1000f * ln(absVelocityThreshold / abs(initialVelocity)) / friction).toLong() * 1_000_000L
    }

    override fun valueAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val ms = playTimeNanos / 1_000_000L
        return initialValue - initialVelocity / friction + initialVelocity / friction * exp(friction * ms / 1000f)
    }

    override fun velocityAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val ms = playTimeNanos / 1_000_000L
        return initialVelocity * exp(ms / 1000f * friction)
    }
}

fun <T> exponentialDecay(frictionMultiplier: Float = 1f, absVelocityThreshold: Float = 0.1f): DecayAnimationSpec<T> =
    ExponentialDecaySpec(frictionMultiplier, absVelocityThreshold)

/** What an animation block sees on each frame. */
class AnimationScope internal constructor(
    val value: Float,
    val velocity: Float,
    val lastFrameTimeNanos: Long,
    private val onCancel: () -> Unit,
) {
    /** Ends the animation after this frame. */
    fun cancelAnimation() = onCancel()
}

/** A float animation that keeps its value and velocity between runs. */
class AnimationState(
    initialValue: Float,
    initialVelocity: Float = 0f,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false,
) {
    var value: Float = initialValue
        internal set
    var velocity: Float = initialVelocity
        internal set
    var isRunning: Boolean = isRunning
        internal set
}

/**
 * Runs a decay from the state's value and velocity frame by frame, calling block with each frame's
 * value and velocity; it ends at rest or when the block cancels it.
 */
suspend fun AnimationState.animateDecay(
    animationSpec: DecayAnimationSpec<Float>,
    sequentialAnimation: Boolean = false,
    block: AnimationScope.() -> Unit = {},
) {
    val startValue = value
    val startVelocity = velocity
    val duration = animationSpec.durationNanos(startValue, startVelocity)
    var cancelled = false
    isRunning = true
    try {
        var startTime = if (sequentialAnimation) lastFrameTimeNanos else Long.MIN_VALUE
        while (true) {
            val frame = unnamed.AnimationFrames.awaitFrameNanos()
            if (startTime == Long.MIN_VALUE) startTime = frame
            val play = minOf(frame - startTime, duration)
            value = animationSpec.valueAt(play, startValue, startVelocity)
            velocity = if (play >= duration) 0f else animationSpec.velocityAt(play, startValue, startVelocity)
            lastFrameTimeNanos = frame
            AnimationScope(value, velocity, frame) { cancelled = true }.block()
            if (play >= duration || cancelled) break
        }
        finishedTimeNanos = lastFrameTimeNanos
    } finally {
        isRunning = false
    }
}
