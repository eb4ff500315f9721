package unnamed

/** A value of an infinite transition: spec played from initial to target at the transition's time. */
class LoopingValue(
    @JvmField val transition: LoopingTransition,
    @JvmField var initial: Any,
    @JvmField var target: Any,
    @JvmField var spec: AnimationSpec<*>,
) : ReadableState, ButtonShape, LazyValue2, AlphaSource {
    override fun getValue(): Any {
        val start = (initial as Number).toFloat()
        val end = (target as Number).toFloat()
        val value = spec.valueAt(transition.playTimeNanos, start, end, 0f)
        return if (initial is Int) Math.round(value) else value
    }
}
