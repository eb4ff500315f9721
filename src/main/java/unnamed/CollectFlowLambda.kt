/*
 * Starts one animation on the shared AnimatableState by seeding the velocity from the converted
 * listener value, setting the target and running flag, then animating a snapshot of the internal
 * state. endAnimation runs both on normal completion and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class CollectFlowLambda : suspend () -> CollectResult
{

	private val animatable: AnimatableState
	private val listener: Any?
	private val input: Animation
	private val perf: Long

	constructor(
		owner: AnimatableState,
		listener: Any?,
		input: Animation,
		perf: Long,
	)
	{
		this.animatable = owner
		this.listener = listener
		this.input = input
		this.perf = perf
	}

	override suspend fun invoke(): CollectResult
	{
		try
		{
			animatable.internalState.velocityVector =
				(animatable.typeConverter.convertToVector as (Any?) -> Any?).invoke(listener) as AnimationVector
			animatable.targetValueState.value = input.targetValue
			animatable.isRunningState.value = true
			val current = animatable.internalState
			// The velocity vector is copied so the run does not write into the internal state's
			// vector.
			val state = AnimationState(
				current.typeConverter,
				current.valueState.value,
				VectorUtils.copy(current.velocityVector),
				current.lastFrameTimeNanos,
				Long.MIN_VALUE,
				current.isRunning,
			)
			val boundReached = BooleanBox()
			AnimationRunner.animate(state, input, perf, AnimationFrameCallback(animatable, state, boundReached, 0.toByte()))
			// Only the frame callback receives this box, so a true value means it reported a bound
			// during the run.
			val reason = if (boundReached.value) AnimationEndReason.BoundReached else AnimationEndReason.Finished
			animatable.endAnimation()
			return CollectResult(state, reason)
		} catch (e: CancellationException)
		{
			animatable.endAnimation()
			throw e
		}
	}

}
