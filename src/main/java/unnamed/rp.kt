package unnamed

/** Whether a read state is the data already emitted first (start): the data flow skips it. */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame, the one file using it (a store's data read).
class rp(private val start: kn1, private val continuation: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state is fp && state === start
}
