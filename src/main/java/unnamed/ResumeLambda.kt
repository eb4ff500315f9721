/*
 * Wraps a LineSegmentWorker as a one-argument suspend lambda. The first run calls the worker with
 * this object as its continuation. A later resume returns the value it is handed, or rethrows it
 * if it is a failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import kotlin.Function1
import kotlin.Unit

class ResumeLambda(val worker: LineSegmentWorker, completion: Continuation<Any?>?, val variant: Byte) : SuspendLambdaBase(1, completion), Function1<Continuation<Any?>, Any?> {
    var started = false

    /**
     * Both branches build a fresh instance around the same worker and keep the variant byte.
     */
    override fun invoke(completion: Continuation<Any?>): Any? = when (variant) {
        0.toByte() -> ResumeLambda(worker, completion, 0).invokeSuspend(Unit)
        else       -> ResumeLambda(worker, completion, 1).invokeSuspend(Unit)
    }

    // Runs the worker once; when resumed, hands back the delivered result.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            return result
        }
        ResultChecks.throwOnFailure(result)
        // Set before the worker runs, so any later `invokeSuspend` returns the result instead of
        // running the worker a second time.
        started = true
        val value = worker.run(this)
        return if (value == suspended) suspended else value
    }
}
