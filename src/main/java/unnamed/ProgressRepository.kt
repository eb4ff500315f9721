package unnamed

import kotlin.random.Random
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ProgressRepository(val store: DataStore) {
    val completions = ProducerAdapter(store.stringSetFlow("completions"), 0)
    val levels = FilteredFlowCollector(
            store.stringSetFlow("levels"),
            store.stringSetFlow("level_solves"),
            LevelProgressFactory::of,
            0)
    val techniquesMet = store.stringSetFlow("techniques_met")
    /** In-flight games, looked up by seed. */
    val savedGames = SavedGameStore(store.stringSetFlow("saved_games"), this, 3)
    @JvmField val shareCards = ProducerAdapter(store.stringSetFlow("share_cards"), 1)
    val tutorialsOffered = store.stringSetFlow("tutorials_offered")

    // The flows the app state hub (ComposeUtils2.DaybookApp) reads.
    /** The completions, parsed (DaybookEntry, a PuzzleResult); unreadable entries left out. */
    @JvmField val results: ResultFlow = object : ResultFlow {
        override suspend fun collect(collector: FlowCollector<Any?>) =
            store.stringSetFlow("completions").map { DaybookRepository.parseAll(it as Collection<*>) }.collect(collector)
    }
    /** The progress the play screen combines with the results: the kept share cards. */
    @JvmField val progress: ProgressFlow = object : ProgressFlow {
        override suspend fun collect(collector: FlowCollector<Any?>) = shareCards.collect(collector)
    }
    /** The games in progress. */
    @JvmField val savedGame = savedGames
    /** Level progress (LevelProgressCompanion) from the levels records and the level_solves set. */
    @JvmField val summary: DataFlow = object : DataFlow {
        override suspend fun collect(collector: FlowCollector<Any?>) =
            combine(store.stringSetFlow("levels"), store.stringSetFlow("level_solves")) { levels, solves ->
                LevelProgressFactory.createPlan(levels as Set<*>, solves as Set<*>)
            }.collect(collector)
    }
    /** The techniques met, as "puzzleId|key". */
    @JvmField val learnedTechniques: TechniqueFlow = object : TechniqueFlow {
        override suspend fun collect(collector: FlowCollector<Any?>) = techniquesMet.collect(collector)
    }

    /** Seed cached under key `random|<variant>|<difficulty>`. Null if none. */
    suspend fun loadSeed(variant: String, difficulty: Difficulty): Long? =
        (store.stringFlow("random|$variant|${difficulty.name}")
                .first() as String?)?.toLongOrNull()

    /** True iff any of the completions, saved games or offered tutorials sets
     *  is non-empty. */
    suspend fun hasAnyProgress() =
        listOf("completions", "saved_games", "tutorials_offered").any {
            // any stops reading at the first non-empty set.
            (store.stringSetFlow(it).first() as Set<*>).isNotEmpty()
        }

    /** Generate a fresh random seed for this (variant, difficulty) and cache it. */
    suspend fun generateSeed(variant: String, difficulty: Difficulty): Long {
        // Any Long, including negative values, is valid. It is stored as decimal text, and
        // loadSeed turns unparseable text into null, which leads to a new seed.
        val generated = Random.nextLong()
        store.putString("random|$variant|${difficulty.name}", generated.toString())
        return generated
    }

    /** Read the cached random seed for (variant, difficulty), generating one on miss. */
    suspend fun getOrCreateSeed(variant: String, difficulty: Difficulty) =
        loadSeed(variant, difficulty)
                ?: generateSeed(variant, difficulty)

    companion object {
        // toSet merges games whose encoded forms are identical.
        @JvmStatic fun serializeAll(games: List<SavedGameEntry>): Set<String> =
                games.map { JsonConfig.json.encodeToString(SavedGameEntry.serializer(), SavedGameEntry(
                        it.seed, it.seconds, it.stateHolder.trimmed()))
                            }.toSet()

        // Entries that fail to parse are dropped, not reported.
        @JvmStatic fun parseAll(raw: Set<String>): ArrayList<SavedGameEntry> =
                raw.mapNotNullTo(ArrayList()) { SavedGameEntry.parseOrNull(it) }
    }

    /** The puzzles of level number `level` in the current level plan (LevelEntry: id = game id, data = difficulty). */
    suspend fun levels(level: Int): List<LevelEntry> =
        (summary.first() as LevelProgressCompanion).levelsFor(level).map { it as LevelEntry }

    /** Updates the "levels" set for the given level and returns the resulting set. */
    suspend fun loadLevels(level: Int): Set<String> {
        var result: Set<String> = emptySet()
        // result is whatever the lambda last produced, so it is the set as written. It stays empty
        // if the lambda never runs.
        store.updateStringSet("levels") { current ->
            (current + level.toString()).also { result = it }
        }
        return result
    }

    /** Updates the "level_solves" set with the given solve; true if it was not there yet. */
    suspend fun loadLevelSolves(key: LevelSolveRecord): Boolean {
        var added = false
        store.updateStringSet("level_solves") { current ->
            val entry = key.toString()
            // The membership test reads the same snapshot that gets written, so the check and the
            // add see one state. An entry already present leaves the set unchanged.
            added = entry !in current
            current + entry
        }
        return added
    }

    suspend fun findSavedGame(key: String)
            = parseAll(store.stringSetFlow("saved_games").first() as Set<String>).find { it.seed == key }?.stateHolder
}
