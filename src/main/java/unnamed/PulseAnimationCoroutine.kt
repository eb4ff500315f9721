/*
 * Suspend lambdas that animate a FloatState2 in one of two ways, picked by variant. Variant 0
 * waits 200 ms and then runs keyframes up to 1, but only if the current value is below 1. Variant
 * 1 jumps the value by amount and animates it back to 0; an amount of 0 just snaps to 0. step
 * records the suspension point in each path, and create rebuilds an instance with the same
 * variant.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

class PulseAnimationCoroutine private constructor (

	val variant   : Byte,
	val amount    : Float,
	val animatable: FloatState2,
	completion    : Continuation<Any?>

):SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

	var step: Byte = 0

	/**
	 * Argument order alone selects the variant: amount first gives variant 1, animatable first
	 * gives variant 0.
	 */
	constructor(amount: Float, animatable: FloatState2, completion: Continuation<Any?>) : this(1, amount, animatable, completion)

	constructor(animatable: FloatState2, amount: Float, completion: Continuation<Any?>) : this(0, amount, animatable, completion)

	override fun invoke(p1:Any?, p2:Any?):Any? {
		val scope = p1 as TaskScope
		val completion = p2 as Continuation<Any?>
		return when (variant.toInt()) {
			0 -> (create(completion, scope) as PulseAnimationCoroutine).invokeSuspend(Unit)
			else -> (create(completion, scope) as PulseAnimationCoroutine).invokeSuspend(Unit)
		}
	}

	override fun create(completion:Continuation<Any?>, value:Any?):Continuation<Any?> {
		return when (variant.toInt()) {
			0 -> PulseAnimationCoroutine(animatable, amount, completion)
			else -> PulseAnimationCoroutine(amount, animatable, completion)
		}
	}

	override fun invokeSuspend(result:Any?):Any? {

		when (variant.toInt()) {
			0 -> {
				when (step.toInt()) {
					0 -> {
						CoreUtils.throwOnFailure(result)
						// A value of 1 or more, or NaN, skips both the delay and the animation.
						if (!((animatable.value() as Number).toFloat() < 1.0f)) {
							return Unit
						}
						step = 1
						if (Timing.delay(200L, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					// Resumed after the delay; falls through to the keyframe animation.
					1 -> CoreUtils.throwOnFailure(result)
					2 -> {
						CoreUtils.throwOnFailure(result)
						return Unit
					}
					else -> {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// 250 ms keyframes towards 1, passing through amount at 166 ms
				val config = KeyframeConfig()
				config.durationMillis = 250
				config.at(amount, 166)
				val spec = KeyframeSpec(config)
				step = 2
				if (FloatState2.animateTo(animatable, 1.0f, spec, this) !== COROUTINE_SUSPENDED) {
					return Unit
				}
				return COROUTINE_SUSPENDED
			}
			else -> {
				when (step.toInt()) {
					0 -> {
						CoreUtils.throwOnFailure(result)
						if (amount == 0.0f) {
							step = 1
							if (animatable.snapTo(this, 0.0f) === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
							return Unit
						}
						// Example: value 0.3 and amount 0.5 snap the value to 0.8, which then
						// animates down to 0.
						val target = (animatable.value() as Number).toFloat() + amount
						step = 2
						if (animatable.snapTo(this, target) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> {
						CoreUtils.throwOnFailure(result)
						return Unit
					}
					// Resumed after the snap to value + amount; falls through to the return
					// animation.
					2 -> CoreUtils.throwOnFailure(result)
					3 -> {
						CoreUtils.throwOnFailure(result)
						return Unit
					}
					else -> {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				val spec = UiKt.tween(140, 2, Easings.standard)
				step = 3
				if (FloatState2.animateTo(animatable, 0.0f, spec, this) !== COROUTINE_SUSPENDED) {
					return Unit
				}
				return COROUTINE_SUSPENDED
			}
		}
	}
}
