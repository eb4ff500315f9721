/*
 * Rewrites the "saved_games" entry with a SavedGameEdit for key. After that it generates a seed
 * for the game type and difficulty, and publishes a PageLoadState holding it into target.
 */
package unnamed

import kotlin.Unit

class SavedGameUpdater(
    private val storage: ProgressRepository,
    private val key: String,
    private val user: GameType,
    private val name: Difficulty,
    private val target: MutableState,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        storage.store.update("saved_games", SavedGameEdit(storage, key))
        val gameId = user.id
        val w = storage.generateSeed(user.id, name)
        target.value = PageLoadState(gameId, name, null, w)
    }
}
