package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** A flow that runs action when it completes (normally or not); c collects it. */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame, the one file using it (a store's data read).
class q10(private val source: Flow<Any?>, private val action: suspend (FlowCollector<Any?>, Throwable?) -> kotlin.Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.onCompletion(action).collect(collector)

    suspend fun c(collector: m10) = collect(collector)
}
