package unnamed

import kotlinx.coroutines.CoroutineScope

/** Reads a store's state (kind 1): the latest of its in-memory cache. */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame, the one file using it (a store's data read).
class zp(private val store: iq, private val continuation: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (store.k.e as on1).states.value
}
