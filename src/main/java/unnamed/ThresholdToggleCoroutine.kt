/*
 * Moves a FloatState2 toward a target, as a two-argument suspend lambda. Kind 0 animates a button
 * elevation: it does nothing if the value already matches, snaps without flag, and otherwise picks
 * a tween from the current interaction or from the resting value. Kind 1 tweens over 220 ms only
 * when the state is already true and flag is false; otherwise it snaps and sets the state true.
 * invoke makes a fresh copy for each call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ThresholdToggleCoroutine private constructor(
    val kind: Byte,
    val animation: FloatState2,
    val target: Float,
    val flag: Boolean,
    val config: Any,
    val state: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set before the body starts, so a resume that re-enters invokeSuspend returns Unit instead of
     * running the body again.
     */
    var started: Boolean = false

    constructor(
        animation: FloatState2,
        target: Float,
        flag: Boolean,
        config: ButtonElevation,
        state: Interaction?,
        completion: Continuation<*>?
    ) : this(0.toByte(), animation, target, flag, config, state, completion)

    constructor(
        flag: Boolean,
        animation: FloatState2,
        target: Float,
        config: FloatState,
        state: MutableState,
        completion: Continuation<*>?
    ) : this(1.toByte(), animation, target, flag, config, state, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a new instance with the continuation as its completion, so started
        // begins false every time.
        return (create(p2 as Continuation<*>, p1) as ThresholdToggleCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return ThresholdToggleCoroutine(kind, animation, target, flag, config, state, completion)
    }

    // The body runs as one suspend call; its resume comes back here with started set.
    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume rethrows here, before the started check.
        ResultUtil.throwOnFailure(result)
        if (started) {
            return Unit
        }
        started = true
        // The body starts with this as its completion, and a suspended result is passed up so the
        // caller waits.
        if (suspend { run(result) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    suspend fun run(o1: Any?) {
        if (kind == 0.toByte()) {
            val ak1 = config as ButtonElevation
            val c = state as Interaction?
            var jb: AnimSpec<*>? = null

            // No work is done when the current and target dimensions are the same.
            if (!Dimension.same((animation.current.value as Dimension).value, target)) {
                if (!flag) {
                    animation.snapTo(Dimension(target))
                } else {
                    // Infers the interaction that led to the current value: 0 dp reads as a press,
                    // and the configured elevation reads as hover.
                    val lastTag =
                        when {
                            Dimension.same((animation.current.value as Dimension).value, 0f) -> PressStart(0L)
                            Dimension.same((animation.current.value as Dimension).value, ak1.elevation) -> HoverEnter()
                            Dimension.same((animation.current.value as Dimension).value, 0f) -> FocusGained()
                            else -> null
                        }
                    val b = ElevationSpecs.enter
                    // A live interaction takes precedence and uses the enter spec. With none, the
                    // inferred earlier interaction picks an exit-side spec.
                    if (c != null) {
                        if (c is PressStart || c is DragStart || c is HoverEnter || c is FocusGained) {
                            jb = b
                        }
                    } else if (lastTag != null) {
                        if (lastTag is PressStart || lastTag is DragStart) {
                            jb = ElevationSpecs.exit
                        } else if (lastTag is HoverEnter) {
                            jb = ElevationSpecs.hoverEnter
                        } else if (lastTag is FocusGained) {
                            jb = ElevationSpecs.exit
                        }
                    }
                    // Without a spec, as when neither source names a known interaction, the value
                    // jumps.
                    if (jb != null) {
                        animation.animateTo(Dimension(target), jb)
                    } else {
                        animation.snapTo(Dimension(target))
                    }
                }
            }
        } else {
            val pt = state as MutableState
            val y = config as FloatState
            // Skipped entirely while the config state's value is zero or negative.
            if (!(y.size() <= 0f)) {
                // Animates only after the first placement: a run with the state still false snaps
                // and then marks it true.
                if (pt.getValue() as Boolean && !flag) {
                    animation.animateTo(target, ObjectsUtil.tween(220, null, 6))
                } else {
                    animation.snapTo(target)
                    pt.setValue(true)
                }
            }
        }
    }

    /** A focus gained, as an interaction (the project emits none yet). */
    private class FocusGained : Interaction

    /** A drag started, as an interaction (the project emits none yet). */
    private class DragStart : Interaction

    private class CurrentValue(val value: Any?)

    private val FloatState2.current: CurrentValue
        get() = CurrentValue(currentValue())

    private fun FloatState.size(): Float = value

    // FloatState2's compiled forms as suspend calls; a Dimension target animates its dp value.
    private suspend fun FloatState2.snapTo(target: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { snapTo(it, target) }

    private suspend fun FloatState2.animateTo(target: Any, spec: AnimSpec<*>?): Any? =
        suspendCoroutineUninterceptedOrReturn {
            // A Dimension is unwrapped to its float, so both target kinds reach runAnimation as a
            // plain float.
            runAnimation(if (target is Dimension) target.value else target as Float, spec, it)
        }

    // Material's elevation transitions: in over 120 ms, out over 150 ms, out of hover over 120 ms.
    private object ElevationSpecs {
        private val outEasing = CubicBezier(0.4f, 0.0f, 0.6f, 1.0f)
        val enter: AnimSpec<*> = ObjectsUtil.tween(120, Easing.STANDARD_EASING, 2)
        val exit: AnimSpec<*> = ObjectsUtil.tween(150, outEasing, 2)
        val hoverEnter: AnimSpec<*> = ObjectsUtil.tween(120, outEasing, 2)
    }
}

// The names this file uses for the project's interaction types.
private typealias PressStart = PressInteraction
private typealias HoverEnter = HoverInteraction
