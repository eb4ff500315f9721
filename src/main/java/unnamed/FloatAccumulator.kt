/*
 * Adds the float produced by an asynchronous transform to a running total. A first call asks
 * transform for a value and may return the suspension marker. The resumed call reads the saved
 * result from the same frame, turns it into a Float and adds it.
 */
package unnamed

class FloatAccumulator(@JvmField val id: Int, @JvmField val transform: FloatTransform) {

    @JvmField
    var total: Float = 0f

    fun accumulate(value: Float, continuation: BaseContinuationFrame): Any? {
        // Reuse the frame when this call is being resumed, otherwise start a new one
        val frame = if (continuation is AccumulateFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            AccumulateFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            frame.label = 1
            result = transform.invoke(value, frame)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // Any Number result is accepted, and a non-Number result throws here.
        val floatValue = (result as Number).toFloat()
        total += floatValue
        return UnitMarker.INSTANCE
    }
}
