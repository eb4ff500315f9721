package androidx.compose.ui.geometry

import kotlin.math.sqrt

/**
 * A point or a move in pixels, packed like the rest of the app: x as float bits in the upper 32
 * bits, y in the lower 32 bits.
 */
@JvmInline
value class Offset(val packedValue: Long) {
    constructor(x: Float, y: Float) : this(pack(x, y))

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    operator fun component1(): Float = x
    operator fun component2(): Float = y

    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)
    operator fun times(factor: Float): Offset = Offset(x * factor, y * factor)
    operator fun div(factor: Float): Offset = Offset(x / factor, y / factor)
    operator fun unaryMinus(): Offset = Offset(-x, -y)

    fun getDistance(): Float = sqrt(x * x + y * y)
    fun getDistanceSquared(): Float = x * x + y * y
    fun isValid(): Boolean = !x.isNaN() && !y.isNaN()

    override fun toString(): String = if (isValid()) "Offset($x, $y)" else "Offset.Unspecified"

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        val Zero = Offset(0f, 0f)

        @JvmStatic
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}
