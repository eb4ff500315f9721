/*
 * A resumable state machine runs the suspending steps one at a time, with label recording which
 * one is pending so each resume continues where the last suspension left off. Label 0 is a fresh
 * start, 1 waits on the cancelled task's join, 2 on the press emission and 3 on the release
 * emission. The release is built before the press is emitted and parked in step so it survives the
 * suspension between the two emits.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Cancels the controller's active task, then emits a press and its release in that
 * order.
 */
class DelayedAlarmCoroutine(
    val controller: GrowthController,
    val delayMillis: Long,
    val channel: InteractionSource,
    completion: Continuation<*>?,
) :
    SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * Holds the release across the suspension of the press emit; it is cleared to null just before
     * the release itself is emitted.
     */
    var step: PressInteraction.Release? = null
    var label: Byte = 0

    /**
     * Builds a fresh instance bound to the given continuation and runs it from label 0; create
     * ignores p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val arg1 = p1
        val arg2 = (p2 as Continuation<*>)
        return (create(arg2, arg1) as DelayedAlarmCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return DelayedAlarmCoroutine(controller, delayMillis, channel, completion as Continuation<Any?>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val release: PressInteraction.Release?
        when (label.toInt()) {
            // Label 1 shares this branch so that a resume after the join falls through to the
            // press emission without cancelling again.
            0, 1 -> {
                ResultUtil.throwOnFailure(result)
                if (label.toInt() == 0) {
                    // Cancels and waits for the running task before emitting
                    val task = controller.activeTask
                    if (task != null) {
                        // Label becomes 1 before suspending so a resume skips the cancellation
                        // block; with no active task the press is emitted at once.
                        label = 1
                        task.cancel(null)
                        if (suspend { task.join() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val press = PressInteraction(delayMillis)
                release = PressInteraction.Release(press)
                step = release
                label = 2
                if (suspend { channel.emit(press) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            2 -> {
                release = step
                ResultUtil.throwOnFailure(result)
            }
            3 -> {
                ResultUtil.throwOnFailure(result)
                return Unit
            }
            else -> {
                ObjectsUtil.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached directly after a press emit that did not suspend, or on resume at label 2; label
        // 3 makes the final resume return Unit.
        step = null
        label = 3
        if (suspend { channel.emit(release) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
            return Unit
        }
        return suspended
    }

}
