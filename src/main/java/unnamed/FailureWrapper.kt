/*
 * Runs node.execute as a one-argument suspend lambda and returns a pair of the resulting Outcome
 * and true. If execution throws, the throwable is kept in failure and paired with the numeric
 * result of the checker coroutine in a WrappedThrowable. The label byte records which of the two
 * suspending calls is pending, so a resume continues at the right step.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function1
import kotlin.Unit

class FailureWrapper(
    val node: OwnerNode,
    val checker: StateDispatcher2,
    val strict: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {

    /**
     * Each call builds a fresh instance around the given continuation, so label and failure from
     * one run never carry into another.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>?
        return FailureWrapper(
            node,
            checker,
            strict,
            completion
        ).invokeSuspend(Unit)
    }

    var failure: Throwable? = null
    var label: Byte = 0

    override fun invokeSuspend(raw: Any?): Any? {
        val result = resultOf(raw)
        val state = label.toInt()
        val outcome: Outcome
        // State 2 means the checker coroutine suspended. Its resumed result is the error code, and
        // failure still holds the throwable saved before suspending.
        if (state == 2) {
            val error = failure
            val value = result.getOrThrow()
            outcome = WrappedThrowable(error, (value as Number).toInt())
        } else {
            if (state != 0 && state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (state == 0) {
                result.getOrThrow()
            }
            outcome = try {
                val last = if (state == 0) {
                    label = 1
                    val value = node.execute(true, checker, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value
                } else {
                    result.getOrThrow()
                }
                // The cast sits inside the try, so a result that is not an Outcome is also handled
                // as a failure.
                last as Outcome
            } catch (t: Throwable) {
                // on failure the checker is run with the strict flag to get the error code
                failure = t
                label = 2
                val value = (checker.create(this, strict) as StateDispatcher2).invokeSuspend(Unit)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                WrappedThrowable(t, (value as Number).toInt())
            }
        }
        return outcome to true
    }
}
