package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** On a store's data flow starting (kind 2): one more collector. */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame, the one file using it (a store's data read).
class a7(private val store: iq, private val continuation: Any?, private val kind: Byte) : suspend (FlowCollector<Any?>) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        store.collectors++
    }
}
