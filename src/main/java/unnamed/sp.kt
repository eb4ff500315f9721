package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** On a store's data flow completing: one collector fewer. */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame, the one file using it (a store's data read).
class sp(private val store: iq, private val continuation: Any?) : suspend (FlowCollector<Any?>, Throwable?) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        store.collectors--
    }
}
