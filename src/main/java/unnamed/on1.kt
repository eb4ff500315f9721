package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A store's in-memory read state as a flow (the latest state first, then each change). */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame, the one file using it (a store's data read).
class on1(initial: kn1) : Flow<Any?> {
    @JvmField val states = MutableStateFlow(initial)

    override suspend fun collect(collector: FlowCollector<Any?>) = states.collect(collector)
}
