package unnamed

/**
 * The "saved_games" change that drops the game in progress kept under key (storeRandomId with no game); every
 * other entry, readable or not, stays as stored.
 */
class RemoveSavedGame(
    @JvmField val repository: SavedGamesRepository,
    @JvmField val key: String,
) : (Set<String>) -> Set<String> {
    override fun invoke(current: Set<String>): Set<String> =
        current.filterTo(LinkedHashSet()) { SavedGameEntry.parseOrNull(it)?.seed != key }
}
