package unnamed

/** The one-value animation vector (FloatVector1D) under the name the Kotlin files give it. */
typealias AnimationVector1D = FloatVector1D

/** Turns values of type T into animation vectors and back. */
interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T

    companion object {
        @JvmStatic
        fun <T, V : AnimationVector> of(toVector: (T) -> V, fromVector: (V) -> T): TwoWayConverter<T, V> =
            object : TwoWayConverter<T, V> {
                override val convertToVector = toVector
                override val convertFromVector = fromVector
            }

        @JvmField
        val FloatToVector: TwoWayConverter<Float, AnimationVector1D> =
            of({ AnimationVector1D(it) }, { it.value })

        @JvmField
        val DpToVector: TwoWayConverter<Dp, AnimationVector1D> =
            of({ AnimationVector1D(it.value) }, { Dp(it.value) })
    }
}
