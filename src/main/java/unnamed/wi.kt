package unnamed

/** A node that keeps the interaction it last handed on, C. */
// GUESS: inferred from SavedGamesContinuation.loadOrCreateSavedGame, the one file using it.
class wi {
    @JvmField var C: q81? = null
}
