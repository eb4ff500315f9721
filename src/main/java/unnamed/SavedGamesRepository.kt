/*
 * Persists game data in a KeyValueStore: saved games as a set of JSON strings under saved_games,
 * and per-user random ids under keys of the form random|user|difficulty. Loading reads one
 * snapshot of the set and picks the decoded entry whose seed matches.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.first

class SavedGamesRepository(
	val storage: KeyValueStore,
)
{

	val completions: ProducerAdapter
	val tutorialsOffered: StoreTable

	init
	{
		completions = ProducerAdapter(
			storage.stringSetFlow("completions"),
			0.toByte()
		)
		tutorialsOffered = storage.stringSetFlow("tutorials_offered")
	}

	suspend fun loadSavedGame(
		difficulty: String,
	): SavedGame?
	{
		val stored = storage.stringSetFlow("saved_games").first() as Set<String>
		val gameDifficulty = deserializeAll(stored)
		// Returns null when no entry matches; with duplicates, the first in set iteration order
		// wins.
		val game = gameDifficulty.find { entry ->
				entry.seed == difficulty
			}?.stateHolder
		return game
	}

	suspend fun storeRandomId(
		difficulty: String,
		difficulty2: Difficulty,
	): Long
	{
		// The id comes from System.nanoTime, so it is not a wall-clock time.
		val id = System.nanoTime()
		storage.store("random|$difficulty|${difficulty2.name}", id.toString())
		return id
	}

	suspend fun getOrCreateRandomId(
		userId: String,
		difficulty: Difficulty,
	): Long
	{
		val key = "random|${userId}|${difficulty.name}"
		// A missing or non-numeric stored value is replaced by a fresh id.
		val stored = storage.stringFlow(key).first() as String?
		return if (stored == null) storeRandomId(userId, difficulty)
		else stored.toLongOrNull() ?: storeRandomId(userId, difficulty)
	}

	companion object
	{

		@JvmStatic
		fun serializeAll(
			all: List<SavedGameEntry>
		): Set<String>
		{
			return CollectionUtils.toSet(all.map { fo ->
				val game = fo.stateHolder
				// Only the trimmed game is encoded, together with the seed and seconds.
				val o = SaveFormat.json
					.encodeToString(
						SavedGameEntry.serializer(),
						SavedGameEntry(
							fo.seed,
							fo.seconds,
							game.trimmed(),
						)
					)
				o
			})
		}

		@JvmStatic
		fun deserializeAll(
			severity: Set<String>
		): ArrayList<SavedGameEntry>
		{
			// Strings that fail to decode are dropped instead of failing the whole load.
			return severity.mapNotNullTo(ArrayList()) { elementDecorator ->
				runCatching {
					val element = SaveFormat.json
						.decodeFromString<SavedGameEntry>(
							SavedGameEntry.serializer(),
							elementDecorator
						)
					element
				}.getOrNull()
			}
		}

	}

}
