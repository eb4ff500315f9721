package unnamed

/**
 * An animatable value of any type, converted to animation vectors through converter (a
 * ValueConverter holding convertToVector / convertFromVector, or a TwoWayConverter). state.valueState
 * shows the value of the latest frame. Bit 2 of defaults leaves out the visibility threshold.
 */
class AnimatableValue(initialValue: Any?, converter: Any?, visibilityThreshold: Any?, defaults: Int) {
    @JvmField val state = AnimState(initialValue)

    private val animatable: Animatable<Any?, AnimationVector> = Animatable(
        initialValue,
        toConverter(converter),
        if ((defaults and 4) != 0) null else visibilityThreshold,
    )

    val value: Any? get() = state.getValue()

    /** Animates to target along spec; each frame's value goes to state. */
    suspend fun animateTo(target: Any?, spec: AnimationSpec<*>?): Any? {
        @Suppress("UNCHECKED_CAST")
        val used = (spec ?: SpringAnimationSpec<Any?>(1f, 1500f, animatable.visibilityThreshold)) as AnimationSpec<Any?>
        return animatable.animateTo(target, used) { this@AnimatableValue.state.valueState.setValue(this.value) }
    }

    suspend fun snapTo(target: Any?) {
        animatable.snapTo(target)
        state.valueState.setValue(target)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun toConverter(converter: Any?): TwoWayConverter<Any?, AnimationVector> {
            if (converter is TwoWayConverter<*, *>) return converter as TwoWayConverter<Any?, AnimationVector>
            // A converter holder (ValueConverter, BoundsHolder): its two function fields, read by name so that this
            // class does not tie itself to either holder class.
            val to = field(converter, "convertToVector") as kotlin.jvm.functions.Function1<Any?, Any?>
            val from = field(converter, "convertFromVector") as kotlin.jvm.functions.Function1<Any?, Any?>
            return TwoWayConverter.of({ to.invoke(it) as AnimationVector }, { from.invoke(it) })
        }

        private fun field(owner: Any?, name: String): Any? = owner!!.javaClass.getField(name).get(owner)
    }
}
