/*
 * A restricted generator hands values pulled from source.run() to a YieldScope one at a time,
 * suspending after each. create stores the scope as collector, invoke starts the machine, and each
 * resume pulls the next value. A null from run ends the sequence with Unit. started marks that a
 * value has been yielded, and pending keeps the last one.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import kotlin.Function2
import kotlin.Unit

class EmitLoopCoroutine(
    val source: MultiTask,
    completion: Continuation<*>?,
) : RestrictedSuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Last yielded value, read on resume; a null there ends the generator without calling run
     * again.
     */
    var pending: Any? = null
    var started: Boolean = false
    var collector: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val arg1 = p1
        val arg2 = (p2 as Continuation<*>)
        return (create(arg2, arg1) as EmitLoopCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val local1 = EmitLoopCoroutine(source, completion as Continuation<Any?>?)
        val local2 = value
        local1.collector = local2
        return local1
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope: YieldScope
        if (started) {
            if (!started) {
                ObjectsUtil.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val previous = pending
            scope = collector as YieldScope
            ResultUtil.throwOnFailure(result)
            if (previous == null) {
                return Unit
            }
        } else {
            ResultUtil.throwOnFailure(result)
            scope = collector as YieldScope
        }
        // The loop breaks on the first null, so each call yields at most one value before
        // suspending.
        while (true) {
            val local3 = source.run()
            if (local3 != null) {
                // Hands the value to the consumer and suspends until resumed
                collector = scope
                pending = local3
                started = true
                scope.yieldValue(this, local3)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            } else {
                break
            }
        }
        return Unit
    }

}
