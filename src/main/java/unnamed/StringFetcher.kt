/*
 * Wraps loading one saved game by key as a suspend lambda.
 */
package unnamed

class StringFetcher(
    private val source: SavedGamesRepository,
    private val key: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return source.loadSavedGame(key)
    }
}
