/*
 * Turns an int token into lifecycle commands for a collector. A positive token emits START. Zero
 * or less yields, emits STOP, then waits Long.MAX_VALUE ms, which lasts until cancellation, before
 * the reset command.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlin.Unit

class ReplayLifecycle(
    private val source: SharingStarted,
) : suspend (FlowCollector<Any?>, Int) -> Unit {
    override suspend fun invoke(value: FlowCollector<Any?>, token: Int) {
        if (token > 0) {
            value.emit(LifecycleEvent.START)
        } else {
            delay(0L)
            value.emit(LifecycleEvent.STOP)
            delay(Long.MAX_VALUE)
            value.emit(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
