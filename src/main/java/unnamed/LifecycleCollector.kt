/*
 * Maps subscriber counts to lifecycle events: START while any subscriber exists, otherwise STOP
 * after a zero delay, then the reset event only after an unbounded wait.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted

fun SharingStarted.subscriptionCommands(): suspend FlowCollector<Any?>.(Int) -> Unit = { subscriptionCount ->
    if (subscriptionCount > 0) {
        emit(LifecycleEvent.START)
    } else {
        delay(0L)
        emit(LifecycleEvent.STOP)
        delay(Long.MAX_VALUE)
        emit(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
    }
}
