package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The frame clock animations wait on (Compose's MonotonicFrameClock): a context may carry its own
 * (MonotonicClock.Key); otherwise frames are the main looper's Choreographer frames
 * (AnimationFrames). The .kt state machines call it in compiled form: a frame callback (a
 * function of the frame time in nanoseconds) and the continuation to resume with its result.
 */
open class MonotonicClock : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicClock>

    /** Waits for the next frame and gives onFrame's result (onFrame: a function of the frame time). */
    @Suppress("UNCHECKED_CAST")
    open suspend fun awaitFrame(onFrame: kotlin.Function1<*, *>): Any? =
        (onFrame as kotlin.Function1<Long, Any?>).invoke(AnimationFrames.awaitFrameNanos())

    /** awaitFrame in compiled form: the result, or COROUTINE_SUSPENDED and later cont resumed with it. */
    @Suppress("UNCHECKED_CAST")
    fun withFrame(onFrame: Any?, cont: Continuation<Any?>): Any? {
        val block = onFrame as kotlin.Function1<*, *>
        return (suspend { awaitFrame(block) }).startCoroutineUninterceptedOrReturn(cont)
    }

    fun withFrameNanos(onFrame: Any?, cont: Continuation<Any?>): Any? = withFrame(onFrame, cont)
}
