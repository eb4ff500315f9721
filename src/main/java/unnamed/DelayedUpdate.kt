/*
 * Gets a value from source for the timestamp and passes it, with a HistoryState collector, to
 * ConditionChecker.
 */
package unnamed

import kotlin.Unit

suspend fun DelayedUpdate(
    source: FlingDecayModel,
    timestamp: Long,
    handler: UpdateHandler,
    input: OverscrollHelper
): Unit {
    val flow = source.toFloat(timestamp)
    val flowCollector = HistoryState(handler, source, input, 8.toByte())
    ConditionChecker(flow, null, flowCollector)
}
