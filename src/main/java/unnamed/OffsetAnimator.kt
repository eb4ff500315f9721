package unnamed

import kotlin.Unit

/**
 * Masking y stops its sign extension from overwriting the x bits in the high half.
 */
fun StateMachine.animateOffset(x: Float, y: Float): suspend LaunchScope.() -> Unit = {
    // Both coordinates packed into one long, x in the high 32 bits
    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    OffsetMotion.moveBy(this@animateOffset.offsetTarget, packed)
}
