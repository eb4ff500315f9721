package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

/** A flow step: kind 5 runs the action a, then flow b; kind 7 takes a's values while b holds; kind 6 drops them while b holds. */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame, the one file using it (a store's data read).
class p4(private val a: Any, private val b: Any, private val kind: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind.toInt()) {
        5 -> (b as Flow<Any?>).onStart { (a as suspend (FlowCollector<Any?>) -> Unit).invoke(this) }
        7 -> (a as Flow<Any?>).takeWhile { (b as suspend (Any?) -> Boolean).invoke(it) }
        else -> (a as Flow<Any?>).dropWhile { (b as suspend (Any?) -> Boolean).invoke(it) }
    }.collect(collector)
}
