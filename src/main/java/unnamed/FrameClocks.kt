package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Where the .kt state machines find their frame clock (MonotonicClock). */
object FrameClocks {
    @JvmField val main = MonotonicClock()

    /** The context's clock, or the main-looper clock. */
    @JvmStatic fun frameClock(context: CoroutineContext): MonotonicClock = context[MonotonicClock] ?: main

    @JvmStatic fun clockOf(context: CoroutineContext): MonotonicClock = frameClock(context)

    /** kotlinx awaitFrame() in compiled form: the next frame's time (a Long) for cont. */
    @JvmStatic fun awaitFrame(cont: Continuation<Any?>): Any? =
        frameClock(cont.context).withFrame({ time: Long -> time }, cont)
}
