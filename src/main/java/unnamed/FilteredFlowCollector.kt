/*
 * Collects in one of two ways, chosen by the mode byte fixed at construction. In mode 0 it puts
 * upstream and set into a two-element flow array, wraps predicate in a transform, and starts a
 * combine block undispatched in a new flow-scope coroutine that runs on the caller's context. Any
 * other mode runs a small resumable state machine. That machine hands a ContinuationMarker, built
 * from the downstream collector, the set and the predicate holder, to the upstream table's
 * collect.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function3
import kotlin.Unit

/**
 * Flow that, in mode 0, combines [upstream] with the flow held in [set] through the transform
 * held in [predicate]; in any other mode it collects [upstream] through a collector built from
 * the downstream collector, [set] and [predicate].
 */
class FilteredFlowCollector(
    val upstream: FlowSource,
    val set: Any?,
    val predicate: Any?,
    val mode: Byte,
) : FlowSource {
    override fun collect(collector: Holder1?, continuation: Continuation<Any?>): Any? {
        when (mode.toInt()) {
            0 -> {
                val flows = arrayOf<FlowSource>(upstream, set as FlowSource)
                val transform = TransformLambda(predicate as Function3<Any?, Any?, Any?, Any?>, null, 1)
                val block = CombineBlock(flows, transform, collector, null)
                val coroutine = FlowScopeCoroutine(continuation, continuation.context)
                val outcome = UndispatchedStart.startOrReturn(coroutine, coroutine, block)
                // A suspended outcome is passed up unchanged so the caller waits; any finished
                // outcome is reported as Unit.
                return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
            }
            else -> {
                var frame: CollectContinuation? = null
                if (continuation is CollectContinuation) {
                    val label = continuation.label
                    // A reused frame carries the sign bit in its label as a re-entry marker, and
                    // clearing the bit recovers the real state. A frame without the bit is not
                    // reused, and a fresh CollectContinuation is created instead.
                    if ((label and Int.MIN_VALUE) != 0) {
                        continuation.label = label - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) frame = CollectContinuation(this, continuation)
                val frameResult = frame.result
                when (frame.label) {
                    0 -> {
                        StdUtils.throwOnFailure(frameResult)
                        val table = upstream as UStoreTable
                        val request = ContinuationMarker(collector, set as Set<*>, predicate as LevelStoreHolder)
                        // The label is set to 1 before the call, so a later resume skips the
                        // request and only checks the delivered result.
                        frame.label = 1
                        if (table.collect(request, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> StdUtils.throwOnFailure(frameResult)
                    else -> {
                        // Only labels 0 and 1 are valid states; any other label means the frame
                        // was resumed without being started.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
