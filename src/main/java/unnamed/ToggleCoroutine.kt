/*
 * A one-shot coroutine: invoke creates a copy and runs it, which picks an interaction by mode,
 * emits it through the service and either finishes with Unit or suspends until the emit completes.
 * A later resume, with started set, only checks the result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Emits one interaction to the service: mode 0 the press's Cancel, mode 1 its Release, any other
 * mode the press itself.
 */
class ToggleCoroutine(
    val probe: PressInteraction,
    val service: InteractionSource,
    completion: Continuation<*>?,
    val mode: Byte,
) :
    SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    /**
     * This constructor takes the service first and fixes mode at 2, so instances built with it
     * emit the press itself.
     */
    constructor(service: InteractionSource, probe: PressInteraction, completion: Continuation<*>?) : this(probe, service, completion, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val arg1 = p1
        val arg2 = (p2 as Continuation<*>)
        return (create(arg2, arg1) as ToggleCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return ToggleCoroutine(probe, service, completion as Continuation<Any?>?, mode)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome: Any? = Unit
        if (started) {
            if (started) {
                ResultUtil.throwOnFailure(result)
            } else {
                ObjectsUtil.fail("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultUtil.throwOnFailure(result)
            // Mode 0 emits a cancel, mode 1 a release, any other mode the key itself
            val event: Interaction = when (mode.toInt()) {
                0 -> PressInteraction.Cancel(probe)
                1 -> PressInteraction.Release(probe)
                else -> probe
            }
            // Set before emitting so the resume after suspension checks the result instead of
            // emitting a second time.
            started = true
            if (suspend { service.emit(event) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                outcome = suspended
            }
        }
        // Unit when the emit finished without suspending or on resume, COROUTINE_SUSPENDED while
        // the emit is pending.
        return outcome
    }

}
