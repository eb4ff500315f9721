package unnamed

import java.util.ArrayList

class SavedGamesRepository(
	val storage: KeyValueStore,
)
{

	val completions: Holder
	val tutorialsOffered: ValueFlow

	init
	{
		completions = Holder(
			storage.stringSetFlow("completions"),
			26.toByte()
		)
		tutorialsOffered = storage.stringSetFlow("tutorials_offered")
	}

	suspend fun loadSavedGame(
		difficulty: String,
	): SavedGame?
	{
		val stored = CommonUtils.first(storage.stringSetFlow("saved_games")) as Set<String>
		val gameDifficulty = deserializeAll(stored)
		// The difficulty argument is matched against userId, and the first matching entry wins.
		val game = gameDifficulty.find { entry ->
				entry.userId == difficulty
			}?.game
		return game
	}

	suspend fun storeRandomId(
		difficulty: String,
		difficulty2: Difficulty,
	): Long
	{
		// nanoTime is used only as an id value; it is monotonic and carries no wall-clock meaning.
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
		val stored = CommonUtils.first(storage.stringFlow(key)) as String?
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
				val game = fo.game
				val o = SaveFormat.json
					.encodeToString(
						SavedGameEntry.serializer(),
						SavedGameEntry(
							fo.userId,
							fo.puzzleId,
							game.copy(history = CollectionUtils.limit(24, game.history)),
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
			// Entries that fail to decode are dropped rather than failing the whole load.
			return severity.mapNotNullTo(ArrayList()) { elementDecorator ->
				runCatching {
					val element = SaveFormat.json
						.decodeFromString(
							SavedGameEntry.serializer(),
							elementDecorator
						)
					element
				}.getOrNull()
			}
		}

	}

}
