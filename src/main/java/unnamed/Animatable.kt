/*
 * An Animatable drives a value toward a target once per frame and writes each frame into a state
 * that readers observe. animateTo, snapTo and stop each cancel the running job first, then work
 * under one mutex, so only one of them changes the value at a time. The velocity vector is carried
 * between calls: animateTo starts from it by default, and cancelling, snapping or stopping resets
 * it to zero.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Where a finished animateTo ended: at its target, or stopped at a bound. */
enum class AnimationEndReason { BoundReached, Finished }

/**
 * endState is the value shown on the last frame; animateTo as written returns Finished.
 */
class AnimationResult<T>(val endState: T, val endReason: AnimationEndReason)

/** The value an Animatable shows, readable while it animates. */
class AnimatableValueState<T>(initial: T) {
    /**
     * Kept in a mutable state so readers see each frame's write.
     */
    private val holder = MutableStates.mutableStateOf(initial)

    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = holder.getValue() as T
        set(v) {
            holder.setValue(v)
        }
}

/**
 * A value that animates to targets frame by frame. A new animateTo or snapTo cancels the one
 * running; each component of the value's vector follows the spec on its own.
 */
open class Animatable<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    val visibilityThreshold: T? = null,
) {
    val state = AnimatableValueState(initialValue)
    /**
     * Starts as a zero vector sized like the initial value's vector.
     */
    private var velocityVector: V = typeConverter.convertToVector(initialValue).newVector() as V
    private val mutex = Mutex()
    /**
     * The job running animateTo, kept so that the next call can cancel it; finally clears it.
     */
    private var runningJob: Job? = null

    var targetValue: T = initialValue
        private set

    var isRunning: Boolean = false
        private set

    val value: T get() = state.value

    val velocityVectorValue: V get() = velocityVector

    val velocity: T get() = typeConverter.convertFromVector(velocityVector)

    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = SpringAnimationSpec(1f, 1500f, visibilityThreshold),
        initialVelocity: T = velocity,
        block: (Animatable<T, V>.() -> kotlin.Unit)? = null,
    ): AnimationResult<T> {
        // Cancelling before taking the lock lets the new call get the mutex as soon as the old
        // animation unwinds, rather than after it finishes.
        runningJob?.cancel()
        return mutex.withLock {
            runningJob = currentCoroutineContext()[Job]
            this.targetValue = targetValue
            isRunning = true
            // Starts from the value shown now, so an interrupted animation carries on from where
            // it stopped.
            val start = typeConverter.convertToVector(value)
            val end = typeConverter.convertToVector(targetValue)
            val v0 = typeConverter.convertToVector(initialVelocity)
            val size = start.getSize()
            var duration = 0L
            for (i in 0 until size) {
                // The run lasts as long as the slowest component; for example, components of 200
                // and 300 ms give 300 ms.
                duration = maxOf(duration, animationSpec.durationNanos(start.get(i), end.get(i), v0.get(i)))
            }
            try {
                var startTime = Long.MIN_VALUE
                while (true) {
                    val frame = AnimationFrames.awaitFrameNanos()
                    // The first frame's time becomes the start, so the first frame has play time
                    // 0.
                    if (startTime == Long.MIN_VALUE) startTime = frame
                    // Clamped so that a late frame cannot pass the duration; with duration 0, the
                    // first frame finishes the run.
                    val play = minOf(frame - startTime, duration)
                    val next = start.newVector() as V
                    val vel = start.newVector() as V
                    for (i in 0 until size) {
                        // On the last frame, each component is set to its exact target and its
                        // velocity to 0.
                        if (play >= duration) {
                            next.set(end.get(i), i)
                            vel.set(0f, i)
                        } else {
                            next.set(animationSpec.valueAt(play, start.get(i), end.get(i), v0.get(i)), i)
                            vel.set(animationSpec.velocityAt(play, start.get(i), end.get(i), v0.get(i)), i)
                        }
                    }
                    state.value = typeConverter.convertFromVector(next)
                    velocityVector = vel
                    // Runs after the value and velocity are written, so the block reads this
                    // frame's value.
                    block?.invoke(this)
                    if (play >= duration) break
                }
                return@withLock AnimationResult(value, AnimationEndReason.Finished)
            } catch (e: CancellationException) {
                // A cancelled run leaves the value where it stopped but drops its velocity, then
                // rethrows.
                velocityVector.reset()
                throw e
            } finally {
                // Runs on finishing and on cancelling alike.
                isRunning = false
                runningJob = null
            }
        }
    }

    suspend fun snapTo(targetValue: T) {
        // Jumps without animating, after cancelling any running animateTo.
        runningJob?.cancel()
        mutex.withLock {
            state.value = targetValue
            this.targetValue = targetValue
            velocityVector.reset()
        }
    }

    /** Stops the running animation where it is. */
    suspend fun stop() {
        runningJob?.cancel()
        mutex.withLock {
            // The target becomes the current value, so targetValue no longer names the abandoned
            // target.
            targetValue = value
            velocityVector.reset()
        }
    }
}

/** An Animatable of a plain float. */
fun Animatable(initialValue: Float, visibilityThreshold: Float = SpringAnimationSpec.DEFAULT_THRESHOLD): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, TwoWayConverter.FloatToVector, visibilityThreshold)
