package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The animation duration scale a coroutine context may carry (Compose's MotionDurationScale): 1 is
 * normal speed, 0 turns animations off (they jump to their end). Without one the scale is 1.
 */
interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    fun factor(): Float = scaleFactor

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
