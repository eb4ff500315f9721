package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** A store's read states as its data (kind 9): fp gives its value, a read failure throws, any other is a bug. */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame, the one file using it (a store's data read).
class p2(private val source: Flow<Any?>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.map { state ->
        when (state) {
            is fp -> state.b
            is StoreReadFailure -> throw state.error
            else -> throw IllegalStateException("unexpected read state: $state")
        }
    }.collect(collector)
}
