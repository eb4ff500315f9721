package unnamed

/** Whether a store's read state is not the final one (kind 0: the data flow runs while it holds). */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame, the one file using it (a store's data read).
class qp(private val arity: Int, private val continuation: Any?, private val kind: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state !is p00
}
