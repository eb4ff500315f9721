package unnamed

/**
 * The "saved_games" change made before a fresh board of a game starts (SavedGameUpdater): the
 * saved game kept under key is dropped, every other entry (readable or not) stays as stored.
 */
class SavedGameEdit(
    @JvmField val repository: ProgressRepository,
    @JvmField val key: String,
) : (Set<String>) -> Set<String> {
    override fun invoke(current: Set<String>): Set<String> =
        current.filterTo(LinkedHashSet()) { SavedGameEntry.parseOrNull(it)?.seed != key }
}
