/*
 * Keeps one transition and one value per call site in the composer's remembered slot. Each is made
 * on the first pass, when the slot holds the empty marker, and reused on later passes. The
 * transition's run loop is launched as an effect keyed on the transition. Values read its play
 * time, so they change each frame while that effect runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** rememberInfiniteTransition and its animateFloat / animateValue, under the names the spinner uses. */
object LoopingTransitions {

    @JvmStatic
    fun rememberLoopingTransition(label: String?, composer: Composer, changed: Int): LoopingTransition {
        var remembered = composer.rememberedValue()
        if (remembered === EmptyMarker.INSTANCE) {
            remembered = InfiniteTransitionState(label)
            composer.updateRememberedValue(remembered)
        }
        val transition = remembered as LoopingTransition
        val run: suspend (CoroutineScope) -> kotlin.Unit = { transition.run() }
        RuntimeHelpers.launchEffect(run, composer, transition)
        return transition
    }

    @JvmStatic
    fun animateValue(
        transition: LoopingTransition, initial: Any, target: Any, converter: Any?, spec: AnimationSpec<*>,
        label: String?, composer: Composer, changed: Int, defaults: Int,
    ): LoopingValue {
        var remembered = composer.rememberedValue()
        if (remembered === EmptyMarker.INSTANCE) {
            remembered = LoopingValue(transition, initial, target, spec)
            composer.updateRememberedValue(remembered)
        }
        val value = remembered as LoopingValue
        // These are rewritten on every call, so a recomposition with a new initial, target or spec
        // takes effect on the next read.
        value.initial = initial
        value.target = target
        value.spec = spec
        return value
    }

    @JvmStatic
    fun animateFloat(
        transition: LoopingTransition, initial: Float, target: Float, spec: AnimationSpec<*>,
        label: String?, composer: Composer, changed: Int, defaults: Int,
    ): LoopingValue = animateValue(transition, initial, target, null, spec, label, composer, changed, defaults)
}
