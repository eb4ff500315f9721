/*
 * Exposes a StoreTable as a Flow whose collector is wrapped in a StateDispatcher2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProducerAdapter(
    @JvmField val delegate: StoreTable,
    @JvmField val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0 selects tag 12; every other kind selects 14.
        if (kind == 0.toByte()) {
            delegate.collect(StateDispatcher2(collector, 12))
        } else {
            delegate.collect(StateDispatcher2(collector, 14))
        }
    }
}
