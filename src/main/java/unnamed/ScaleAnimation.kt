/*
 * Sets the animator straight to the control's offset for the pointer anchor and total time. It
 * then suspends while animateToZero runs with a StateDispatcher and a RunnableTask built from the
 * same objects. state turns true just before that call, so a resume only checks the result and
 * completes.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Sets the animator to the control's offset for the given time, then animates it back to zero. */
class ScaleAnimation(
    val animator: ZeroAnimator,
    val control: GridView,
    val first: PointerAnchor?,
    val total: Long,
    val collector: ScaleCollector?,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), BinaryFunction {
    var state: Boolean = false
    /**
     * The value passed to invoke; it is cast to EmptyText and handed to the StateDispatcher.
     */
    var it: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>?, value) as ScaleAnimation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val total = this.total
        val collector = this.collector
        val animation = ScaleAnimation(animator, control, first, total, collector, completion)
        animation.it = value
        return animation
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (state) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val text = it as EmptyText?
            val offset = control.offsetForTime(first, total)
            // Written first so that it is the animator's value when animateToZero is called.
            animator.value = offset
            val k1 = StateDispatcher(control, animator, collector, text)
            val oc1 = RunnableTask(control, animator, first, 3.toByte())
            state = true
            val outcome = animator.animateToZero(k1, oc1, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
