/*
 * Builds a map from display label to level id and writes it into the MutableState passed as the
 * coroutine argument. In LEVELS mode each given LevelEntry's label maps to its name, and TRAINING
 * mode writes an empty map. Any other mode walks the registered games, plus the fallback games
 * when includeExtra is true, gives each one a seed and skips games without one. In RANDOM mode the
 * seed comes from repository.loadSeed, which can suspend. The loop state is then parked in fields,
 * and the resumed branch adds that level's pair before the loop carries on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Produces the map from display label to level id for the current game mode. */
class LabelBuilder(
    val levels: ArrayList<*>?,
    val includeExtra: Boolean,
    val modeState: MutableState,
    val tier: Difficulty,
    val repository: ProgressRepository,
    val settingsState: MutableState,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * These fields, down to producer, carry the loop across a loadSeed suspension: they are
     * written just before that call and restored by the resumed branch.
     */
    var savedTier: Difficulty? = null
    var savedRepository: ProgressRepository? = null
    var savedModeState: MutableState? = null
    var savedSettingsState: MutableState? = null
    var entries: ArrayList<Any?>? = null
    var remaining: Iterator<*>? = null
    var currentLevel: GameType? = null
    var currentTier: Difficulty? = null
    var currentId: String? = null
    var hasher: VersionedIdHasher? = null
    /**
     * The MutableState that receives the finished map, kept here because argument is cleared
     * before suspending.
     */
    var producer: MutableState? = null
    var resumed: Boolean = false
    /**
     * The value passed to invoke; it is cast to MutableState and used as the target for the
     * finished map.
     */
    var argument: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>?, value) as LabelBuilder).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val repository = this.repository
        val settings = settingsState
        // Copies every constructor value so the new instance starts from the same inputs with
        // fresh loop state.
        val builder = LabelBuilder(levels, includeExtra, modeState, tier, repository, settings, completion)
        builder.argument = value
        return builder
    }

    override fun invokeSuspend(result: Any?): Any? {
        // argument is set to null before loadSeed is called, so on resume the target is taken from
        // the saved producer instead.
        var producer = argument as MutableState?
        val iterator: Iterator<*>
        val entries: ArrayList<Any?>
        val settingsState: MutableState
        val modeState: MutableState
        val repository: ProgressRepository
        val tier: Difficulty
        if (resumed) {
            producer = this.producer
            val id = currentId
            val levelTier = currentTier
            val level = currentLevel
            iterator = remaining!!
            entries = this.entries!!
            settingsState = savedSettingsState!!
            modeState = savedModeState!!
            repository = savedRepository!!
            tier = savedTier!!
            ResultChecks.throwOnFailure(result)
            // result is loadSeed's return value; null means no entry is added for this level.
            val seed = result as Long?
            val pair: ValuePair<Any?, Any?>?
            if (seed != null) {
                // Uses the same mixing as the path where loadSeed returns at once, so the label
                // does not depend on whether the call suspended.
                val label = SerializationDefaults.describe(
                    VersionedIdHasher.mixBits(seed xor VersionedIdHasher.hashString(id) xor levelTier!!.ordinal * 2654435769L),
                    tier,
                    level!!.id
                )
                val levelId = level.id
                pair = ValuePair(label, levelId)
            } else {
                pair = null
            }
            if (pair != null) {
                entries.add(pair)
            }
        } else {
            ResultChecks.throwOnFailure(result)
            modeState = this.modeState
            val value = modeState.value as GameMode
            val levelsMode = GameMode.LEVELS
            // Used in place of levels when levels is null, and in place of the extra games when
            // includeExtra is false.
            var empty: Iterable<*> = EmptyListValue.INSTANCE
            if (value == levelsMode) {
                val levels = this.levels
                if (levels != null) {
                    empty = levels
                }
                // The capacity comes from the entry count (sizeOrDefault with 10) and is never set
                // below 16.
                val capacity = MapUtils.mapCapacity(CollectionHelpers.sizeOrDefault(empty, 10))
                val initialCapacity = if (capacity < 16) 16 else capacity
                val labels = LinkedHashMap<Any?, Any?>(initialCapacity)
                for (item in empty) {
                    val entry = item as LevelEntry
                    val name = entry.name
                    val entryTier = entry.tier
                    // Entries with equal labels overwrite each other in the LinkedHashMap, so the
                    // later name wins while insertion order is kept.
                    labels.put(SerializationDefaults.describe(entry.seed, entryTier, name), entry.name)
                }
                producer!!.value = labels
                return UnitValue.INSTANCE
            }
            // Reached only when the mode is not LEVELS.
            if (modeState.value as GameMode == GameMode.TRAINING) {
                producer!!.value = EmptyMap.INSTANCE
                return UnitValue.INSTANCE
            }
            // Registered games come first, then the fallback games, which are added only when
            // includeExtra is true.
            val all = IterableHelpers.concat(GameRegistry.registeredGames, if (includeExtra) GameRegistry.fallback else empty)
            entries = ArrayList()
            iterator = all.iterator()
            tier = this.tier
            repository = this.repository
            settingsState = this.settingsState
        }
        while (iterator.hasNext()) {
            val level = iterator.next() as GameType
            // The mode is read again for every level, so each step follows modeState's value at
            // that moment.
            val value = modeState.value as GameMode
            val seed: Long? = when (value) {
                GameMode.RANDOM -> {
                    // Seeds of this mode come from the repository and are mixed with the level id and tier
                    val hasher = VersionedIdHasher.INSTANCE
                    val id = level.id
                    val lookupId = level.id
                    argument = null
                    savedTier = tier
                    savedRepository = repository
                    savedModeState = modeState
                    savedSettingsState = settingsState
                    this.entries = entries
                    remaining = iterator
                    currentLevel = level
                    currentTier = tier
                    currentId = id
                    this.hasher = hasher
                    this.producer = producer
                    resumed = true
                    // If loadSeed completes without suspending, found holds its seed and the loop
                    // goes on within this same call.
                    val found = suspend { repository.loadSeed(lookupId, tier) }.startCoroutineUninterceptedOrReturn(this)
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    if (found === suspended) {
                        return suspended
                    }
                    val foundSeed = found as Long?
                    if (foundSeed != null) {
                        VersionedIdHasher.mixBits(foundSeed xor VersionedIdHasher.hashString(id) xor tier.ordinal * 2654435769L)
                    } else {
                        null
                    }
                }
                else -> DailySeeds.seedFor(settingsState.value as CalendarDate, level.id, tier)
            }
            val pair: ValuePair<Any?, Any?>?
            if (seed != null) {
                val label = SerializationDefaults.describe(seed, tier, level.id)
                val levelId = level.id
                pair = ValuePair(label, levelId)
            } else {
                pair = null
            }
            if (pair != null) {
                entries.add(pair)
            }
        }
        // The collected label-to-id pairs become the map written to the target state.
        val labels = MapUtils.toMap(entries)
        producer!!.value = labels
        return UnitValue.INSTANCE
    }
}
