package androidx.compose.ui.input.pointer

/**
 * Where a suspend pointer-input handler reads events: each awaitPointerEvent resumes with the next
 * event delivered to the node for the given pass.
 */
interface AwaitPointerEventScope {
    /** The node's size, width in the upper 32 bits and height in the lower. */
    val size: Long

    /** The event being handled, or an empty event before the first one. */
    val currentEvent: PointerEvent

    /** Touch slop in pixels. */
    val touchSlop: Float

    /** Time in milliseconds before a held press counts as a long press. */
    val longPressTimeoutMillis: Long

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /** Runs [block] and gives null when it does not finish within [timeMillis]. */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T?
}
