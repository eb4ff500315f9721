package unnamed

import kotlinx.coroutines.delay

class ReplayLifecycle(
    private val source: ShareStarter,
) : suspend (EmitterValue, Int) -> Unit {
    override suspend fun invoke(value: EmitterValue, token: Int) {
        if (token > 0) {
            value.emit(LifecycleEvent.START)
        } else {
            delay(0L)
            value.emit(LifecycleEvent.STOP)
            // The reset waits on a Long.MAX_VALUE delay, so a cancellation during it skips the
            // reset.
            delay(Long.MAX_VALUE)
            value.emit(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
