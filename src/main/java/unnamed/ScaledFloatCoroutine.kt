/*
 * Turns `value` into a float. A magnitude of 1 or less comes back unchanged. Larger values start
 * an animation from `value`, with a StateBindingLambda given a FloatRef for each frame, and the
 * float it holds is returned. The FloatRef and the animation state are saved in the fields before
 * the animation starts, so a resumed run can return the float. If the animation is cancelled, the
 * float is instead read from the state's velocity.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import kotlin.Function2
import kotlin.Function1
import kotlin.Unit

class ScaledFloatCoroutine(val value: Float, val spec: ValueHolder2, val body: FlingAnimator, completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), Function2<CoroutineScope2, Continuation<Any?>?, Any?> {
    var result: FloatRef? = null
    var scope: AnimationState? = null
    var started = false

    override fun invoke(p1: CoroutineScope2, p2: Continuation<Any?>?): Any? = (create(p2, p1) as ScaledFloatCoroutine).invokeSuspend(Unit)

    /**
     * The receiver is ignored, and the new instance shares `value`, `spec` and `body`.
     */
    override fun create(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> = ScaledFloatCoroutine(value, spec, body, completion)

    // Runs a decay animation when the absolute value exceeds 1 and returns the float held in the result holder.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val r: FloatRef
        val sc: AnimationState
        if (started) {
            if (!started) {
                ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            sc = this.scope!!
            r = this.result!!
            // A failure delivered on resume is rethrown here. A CancellationException falls
            // through to the velocity read at the end.
            try {
                ResultChecks.throwOnFailure(result)
                return r.element
            } catch (e: CancellationException) {
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // For example, 0.5 is returned as is, while -3 starts the animation. NaN is also
            // returned as is, because the comparison is false.
            if (!(Math.abs(value) > 1f)) {
                return value
            }
            r = FloatRef()
            // The holder starts at `value`.
            r.element = value
            val previous = FloatRef()
            sc = ListUtils2.createAnimationState(value, 28)
            try {
                val source = spec.source
                val frameLambda = StateBindingLambda(previous, body, r, spec, 1)
                // Saved before the animation starts, so a resumed run can read the holder and the
                // state.
                this.result = r
                this.scope = sc
                this.started = true
                val initialValue = sc.valueState.getValue()
                val velocity = sc.velocityVector
                val converter = Converters.floatConverter
                val outcome = AnimationRunner.animate(sc, ConditionChecker(source, converter, initialValue, velocity), Long.MIN_VALUE, frameLambda, this)
                // When the animation suspends, the holder is read later on the resume path.
                if (outcome == suspended) return suspended
                return r.element
            } catch (e: CancellationException) {
            }
        }
        // On cancellation, read the current velocity back from the animation state.
        r.element = ((sc.converter.fromVector as Function1<Any?, Any?>).invoke(sc.velocityVector) as Number).toFloat()
        return r.element
    }
}
