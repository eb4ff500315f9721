/*
 * Writes one boolean setting through the repository and completes with Unit: mode 0 stores enabled
 * under "show_timer", any other mode under "play_sound". The write may suspend; started then tells
 * the resumed call to only check the result and finish.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SettingToggleCoroutine(
    val settings: SettingsRepository,
    val enabled: Boolean,
    completion: Continuation<*>?,
    val mode: Byte,
) :
    SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val arg1 = p1
        val arg2 = (p2 as Continuation<*>)
        return (create(arg2, arg1) as SettingToggleCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // The copy keeps settings, enabled and mode; the invoke argument is not used.
        return SettingToggleCoroutine(settings, enabled, completion as Continuation<Any?>?, mode)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                ObjectsUtil.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            // Set before the write so a resume after suspension takes the first branch instead of
            // writing again.
            started = true
            val key = if (mode == 0x00.toByte()) "show_timer" else "play_sound"
            val stored = suspend { settings.putFlag(key, enabled) }.startCoroutineUninterceptedOrReturn(this)
            if (stored === suspended) {
                return suspended
            }
        }

        return Unit
    }

}
