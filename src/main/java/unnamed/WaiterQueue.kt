/*
 * Keeps a list of suspended callers. enterQueued suspends the caller on a new CancellableWaiter
 * unless closed is set. It removes that waiter from the list whether it resumes normally or with a
 * failure.
 */
package unnamed

import java.util.ArrayList
import kotlin.Unit

class WaiterQueue : BooleanElement {

    /**
     * Holds waiters while they are suspended; each one is removed by the same call that added it.
     */
    val waiters = ArrayList<Any?>()
    var closed = false

    fun enterQueued(eo: BaseContinuation): Any? {
        // a set sign bit marks a frame that is being resumed
        val frame: QueueContinuation = if (eo is QueueContinuation && (eo.label and Int.MIN_VALUE) != 0) {
            eo.label = eo.label - Int.MIN_VALUE
            eo
        } else {
            QueueContinuation(this, eo)
        }

        val result = frame.result
        val label = frame.label
        val holder: ObjectHolder

        if (label != 0) {
            if (label != 1) {
                Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = frame.holder
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                waiters.remove(holder.value)
                throw e
            }
        } else {
            ResultUtils.throwOnFailure(result)
            // When closed is set, callers pass through without suspending or being listed.
            if (closed) {
                return Unit
            }
            holder = ObjectHolder()
            val outcome = try {
                frame.holder = holder
                frame.label = 1
                // The waiter is stored in holder, and holder in the frame, before suspending, so
                // the resumed call removes the same entry.
                val waiter = CancellableWaiter(1, ContinuationUtils.intercept(frame))
                waiter.prepare()
                holder.value = waiter
                waiters.add(waiter)
                waiter.getOrSuspend()
            } catch (e: Throwable) {
                waiters.remove(holder.value)
                throw e
            }
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }

        waiters.remove(holder.value)
        return Unit
    }
}
