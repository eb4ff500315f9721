/*
 * Suspend lambda that runs a LoadBlock built from source, delayMillis and action through
 * withContext, then stores the loaded value into the EventSource it was invoked with. invoke
 * builds a fresh copy through create that holds that EventSource in value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit

class ValueSetter(
    val source: ValueSource,
    val delayMillis: Long,
    val action: ValueAction,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), SuspendInvoker {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as EventSource) as ValueSetter).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val job = ValueSetter(source, delayMillis, action, completion)
        job.value = value
        return job
    }

    override fun invokeSuspend(result: Any?): Any? {
        var target = value as EventSource?
        val isInvoked = invoked
        var outcome = result
        if (isInvoked) {
            target = state
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // Before suspending, the target moves from value into state, so the resumed call still
            // has it.
            value = null
            state = target
            invoked = true
            outcome = CoroutineBuilders.withContext(xu.a, LoadBlock(source, delayMillis, action, null), this)
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
        // On either path, outcome is the value returned by LoadBlock.
        target!!.setValue(outcome)
        return Unit
    }

    var state: EventSource? = null
    var invoked: Boolean = false
    var value: Any? = null
}
