package unnamed

/**
 * The "saved_games" change that keeps game as the one game in progress under key (storeRandomId): the entry kept
 * under key before is dropped and the game is added, stamped with the time of saving (epoch milliseconds).
 */
class PutSavedGame(
    @JvmField val key: String,
    @JvmField val game: SavedGame,
    @JvmField val repository: SavedGamesRepository,
) : (Set<String>) -> Set<String> {
    override fun invoke(current: Set<String>): Set<String> {
        val next = RemoveSavedGame(repository, key).invoke(current) as MutableSet<String>
        next.addAll(SavedGamesRepository.serializeAll(listOf(SavedGameEntry(key, System.currentTimeMillis(), game))))
        return next
    }
}
