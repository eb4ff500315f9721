package unnamed

/**
 * The public constructors fix kind: 0 for elevation with an optional interaction, 1 for an extent
 * with a StateCell.
 */
class ThresholdToggleCoroutine private constructor(
    val kind: Byte,
    val animation: AnimatedValue,
    val target: Float,
    val flag: Boolean,
    val config: Any,
    val state: Any?
) : SuspendLambdaBase(2) {

    constructor(
        animation: AnimatedValue,
        target: Float,
        flag: Boolean,
        config: ElevationSpec,
        state: UserInteraction?
    ) : this(0.toByte(), animation, target, flag, config, state)

    constructor(
        flag: Boolean,
        animation: AnimatedValue,
        target: Float,
        config: Extent,
        state: StateCell
    ) : this(1.toByte(), animation, target, flag, config, state)

    suspend fun invokeSuspend(o1: Any?) {
        if (kind == 0.toByte()) {
            val ak1 = config as ElevationSpec
            val c = state as UserInteraction?
            var jb: AnimSpec? = null

            // Does nothing when the current value already equals target.
            if (!Dimension.same((animation.current.value as Dimension).value, target)) {
                // With flag false, the value jumps without animating.
                if (!flag) {
                    animation.snapTo(Dimension(target))
                } else {
                    val lastTag =
                        when {
                            Dimension.same((animation.current.value as Dimension).value, 0f) -> PressStart(0L)
                            Dimension.same((animation.current.value as Dimension).value, ak1.hovered) -> HoverEnter()
                            Dimension.same((animation.current.value as Dimension).value, 0f) -> FocusGained()
                            else -> null
                        }
                    val b = ElevationSpecs.enter
                    // A present interaction takes precedence over the inferred one when picking
                    // the spec.
                    if (c != null) {
                        if (c is PressStart || c is DragStart || c is HoverEnter || c is FocusGained) {
                            jb = ElevationSpecs.exit
                        }
                    } else if (lastTag != null) {
                        if (lastTag is PressStart || lastTag is DragStart) {
                            jb = b
                        } else if (lastTag is HoverEnter) {
                            jb = ElevationSpecs.hoverEnter
                        } else if (lastTag is FocusGained) {
                            jb = b
                        }
                    }
                    // Snaps when no spec applies.
                    if (jb != null) {
                        animation.animateTo(Dimension(target), jb)
                    } else {
                        animation.snapTo(Dimension(target))
                    }
                }
            }
        } else {
            val pt = state as StateCell
            val y = config as Extent
            // A size of zero or less skips everything. NaN fails the comparison, so it is not
            // skipped.
            if (!(y.size() <= 0f)) {
                // Animates only when the cell already holds true and flag is false. Otherwise it
                // snaps and sets the cell to true, so the first run snaps.
                if (pt.getValue() as Boolean && !flag) {
                    animation.animateTo(target, AnimationDefaults.timedSpec(220, 6, null))
                } else {
                    animation.snapTo(target)
                    pt.setValue(true)
                }
            }
        }
    }
}
