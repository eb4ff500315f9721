/*
 * Sends one fixed event into an EventSink when invoked. Kind 0 wraps it in PAlias first, and any
 * other kind sends it as is.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class StateFlowCollectorImpl(
    private val source: EventSink,
    private val flow: SinkEvent,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor takes its arguments in the opposite order and always selects the PAlias
     * wrapping.
     */
    constructor(flow: SinkEvent, source: EventSink) : this(source, flow, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            source.send(PAlias(flow))
        } else {
            source.send(flow)
        }
    }
}
