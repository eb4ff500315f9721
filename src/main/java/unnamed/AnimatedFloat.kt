package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An animatable float (see Animatable); state.getValue() is the value of the latest frame. */
open class AnimatedFloat(initialValue: Float) :
    Animatable<Float, AnimationVector1D>(initialValue, TwoWayConverter.FloatToVector, SpringAnimationSpec.DEFAULT_THRESHOLD),
    AnimatableFloat, FloatState2 {

    override fun currentValue(): Any? = value

    override fun snapTo(continuation: Continuation<*>?, target: Any?): Any? {
        val body: suspend () -> Any? = { snapTo((target as Number).toFloat()); kotlin.Unit }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** animateTo with the spec when it is one of the float specs, else the default spring. */
    override fun runAnimation(target: Float, spec: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = {
            @Suppress("UNCHECKED_CAST")
            when {
                spec is AnimationSpec<*> -> animateTo(target, spec as AnimationSpec<Float>)
                spec is KeyframeSpec && spec.config != null -> animateTo(target, KeyframeAnimation(spec.config) as AnimationSpec<Float>)
                else -> animateTo(target)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
