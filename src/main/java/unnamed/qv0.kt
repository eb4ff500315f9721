package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A source of interactions under its short name: a emits one to its collectors. */
// GUESS: inferred from SavedGamesContinuation.loadOrCreateSavedGame, the one file using it.
class qv0 {
    @JvmField val interactions = MutableSharedFlow<q81>(extraBufferCapacity = 16)

    suspend fun a(interaction: q81) = interactions.emit(interaction)
}
