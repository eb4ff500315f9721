package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow whose collection is also reachable in compiled form: collect(collector, continuation)
 * returns the result or COROUTINE_SUSPENDED. A class gives one of the two forms; the other runs
 * it. A resuming frame (SuspendContinuation2, CollectContinuation) passes a null collector.
 */
interface FlowSource : DataFlow {
    fun collect(collector: Holder1?, continuation: Continuation<Any?>): Any? {
        val target = checkNotNull(collector) { "collect needs a collector" }
        return (suspend { collect(target as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(continuation)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { collect(Holder1.of(collector), it) }
    }
}
