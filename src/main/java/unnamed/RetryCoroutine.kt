/*
 * Loads data from the repository and wraps the outcome with an attempt count. Mode 0 calls
 * source.load and pairs the LoadState, or a FailureState for a thrown error, with the refresh
 * flag; any other mode executes a query on the ApiClient and returns a ResultEntry. In both modes
 * a true refresh flag takes the count from the repository's attempt counter, a step that may
 * suspend; otherwise the constructor's attempts is used. label tracks the pending step: 1 waits on
 * the load or query, 2 on the counter.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import kotlin.Function2
import kotlin.Unit

class RetryCoroutine(
    val source: DataRepository,
    val attempts: Int,
    completion: Continuation<*>?,
    val mode: Byte,
) :
    SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    var label: Byte = 0
    /**
     * The Boolean passed to invoke, stored by create and reread on every resume because locals do
     * not survive a suspension.
     */
    var flag: Boolean = false
    /**
     * Keeps the caught error in mode 0, or the response otherwise, across the counter's suspension
     * at label 2; the parameter of invokeSuspend shadows it, hence this.result.
     */
    var result: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val arg1 = (p1 as Boolean)
        val arg2 = (p2 as Continuation<*>)
        return (create(arg2, arg1) as RetryCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // Any non-zero mode is normalised to 1, so a created instance only ever runs mode 0 or 1.
        val local1 = RetryCoroutine(source, attempts, completion as Continuation<Any?>?, if (mode == 0x00.toByte()) 0x00 else 0x01)
        val local2 = (value as Boolean)
        local1.flag = local2
        return local1
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        // Default count when refresh is false; for example attempts 3 with refresh false and a
        // failing load gives FailureState(error, 3).
        var count = attempts
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                // Loads the state; a failure becomes a FailureState carrying the attempt count
                val refresh: Boolean
                var state: LoadState? = null
                var error: Throwable? = null
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(outcome)
                        refresh = flag
                        try {
                            flag = refresh
                            label = 1
                            // Exceptions thrown before suspension are caught below; a failure
                            // delivered on resume is caught at label 1 through throwOnFailure.
                            outcome = source.load(refresh, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            state = outcome as LoadState?
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    1 -> {
                        refresh = flag
                        try {
                            ResultUtil.throwOnFailure(outcome)
                            state = outcome as LoadState?
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    2 -> {
                        refresh = flag
                        val failure = this.result as Throwable
                        ResultUtil.throwOnFailure(outcome)
                        count = (outcome as Number).toInt()
                        // Resumed after the counter suspended; outcome holds the counter's number
                        // and the stored error is rebuilt into the FailureState.
                        return PairKey(FailureState(failure, count), refresh)
                    }
                    else -> {
                        ObjectsUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (error != null) {
                    if (refresh) {
                        val counter = source.attemptCounter()
                        this.result = error
                        flag = refresh
                        label = 2
                        val next: Any? = counter.next()
                        if (next === suspended) {
                            return suspended
                        }
                        count = (next as Number).toInt()
                    }
                    // With refresh false the counter is skipped and count stays attempts.
                    return PairKey(FailureState(error, count), refresh)
                }
                return PairKey(state, refresh)
            }
            else -> {
                val response: Any?
                val refresh: Boolean
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(outcome)
                        refresh = flag
                        flag = refresh
                        label = 1
                        // Suspends on the client call; the response arrives as outcome when
                        // resumed at label 1.
                        response = (source.client.value as ApiClient).execute(QueryLambda(3, null), this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        refresh = flag
                        ResultUtil.throwOnFailure(outcome)
                        response = outcome
                    }
                    2 -> {
                        response = this.result
                        ResultUtil.throwOnFailure(outcome)
                        count = (outcome as Number).toInt()
                        // A null response gives 0 as the first value in place of a hash code.
                        return ResultEntry(response?.hashCode() ?: 0, count, response)
                    }
                    else -> {
                        ObjectsUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (refresh) {
                    val counter = source.attemptCounter()
                    this.result = response
                    label = 2
                    val next: Any? = counter.next()
                    if (next === suspended) {
                        return suspended
                    }
                    count = (next as Number).toInt()
                }
                return ResultEntry(response?.hashCode() ?: 0, count, response)
            }
        }
    }

}
