/*
 * Moves the player's value to targetVolume once the clock value is positive, choosing by muted:
 * when muted holds true it animates with a tween spec, otherwise it snaps and then sets muted to
 * true. label records which suspending call is pending so a resume ends the right way: 1 after the
 * snap, so muted still gets set, and 2 after the animation, which returns Unit directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import kotlin.Function2
import kotlin.Unit

class VolumeFadeCoroutine(
    val player: FloatState2,
    val targetVolume: Float,
    val clock: FloatState,
    val muted: MutableValue,
    completion: Continuation<*>?,
) :
    SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val arg1 = p1
        val arg2 = (p2 as Continuation<*>)
        return (create(arg2, arg1) as VolumeFadeCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return VolumeFadeCoroutine(player, targetVolume, clock, muted, completion as Continuation<Any?>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label.toInt()) {
            0x00 -> {
                ResultUtil.throwOnFailure(result)
                // With a clock value of 0 or less nothing moves and muted stays as it is.
                if (clock.value <= 0f) {
                    return Unit
                }

                // muted is cast to Boolean; since the snap path sets it to true, a later instance
                // sharing the same MutableValue takes the animation path.
                val animate = (muted.value as Boolean)
                val local1 = CoroutineSingletons.COROUTINE_SUSPENDED
                if (animate) {
                    // Animates to the target; otherwise jumps there and sets the flag
                    val spec = ObjectsUtil.tween(220, null, 6)
                    label = 0x02
                    if (FloatState2.animateTo(player, targetVolume, spec, this) !== local1) {
                        return Unit
                    }
                    return local1
                }
                // Label 1 resumes in the branch below, which falls through to set muted.
                label = 0x01
                if (player.snapTo(this, targetVolume) === local1) {
                    return local1
                }
            }

            0x01 -> {
                ResultUtil.throwOnFailure(result)
            }

            0x02 -> {
                ResultUtil.throwOnFailure(result)
                return Unit
            }

            else -> {
                ObjectsUtil.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached only on the snap path, either directly or after resuming at label 1.
        muted.value = true
        return Unit
    }

}
