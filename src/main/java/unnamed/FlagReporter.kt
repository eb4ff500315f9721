/*
 * Saves the initial reminder flag through the settings repository, suspending if that call does,
 * and once it has finished reads the current count and passes flag and count to the reporter
 * callback.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Function2
import kotlin.Unit

class FlagReporter(
    completion: Continuation<Any?>?,
    val reporter: Function2<Any?, Any?, Any?>,
    val flagSource: SettingsRepository,
    val countProvider: ReadableState,
    val initialFlag: Boolean
) : SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {

    var resumed: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>?, p1 as TaskScope) as FlagReporter).invokeSuspend(Unit)
    }

    /**
     * The scope given to invoke is not kept; each copy carries only the captured constructor
     * values.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<*> {
        return FlagReporter(
            completion,
            reporter,
            flagSource,
            countProvider,
            initialFlag
        )
    }

    override fun invokeSuspend(raw: Any?): Any? {
        val result = resultOf(raw)
        val flag = initialFlag
        if (resumed) {
            result.getOrThrow()
        } else {
            result.getOrThrow()
            resumed = true
            val outcome = suspend { flagSource.setReminder(flag) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // The count is read after setReminder completes, so it reflects the state at that moment
        // rather than at start.
        val count = (countProvider.value as Number).toInt()
        reporter.invoke(flag, count)
        return Unit
    }
}
