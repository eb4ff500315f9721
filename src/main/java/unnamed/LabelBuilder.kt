package unnamed

import kotlin.coroutines.Continuation

/** Produces the map from display label to level id for the current game mode. */
class LabelBuilder(
    val levels: ArrayList<*>?,
    val includeExtra: Boolean,
    val modeState: MutableValue,
    val tier: LevelTier,
    val repository: SeedRepository,
    val settingsState: MutableValue,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), BinaryFunction {
    var savedTier: LevelTier? = null
    var savedRepository: SeedRepository? = null
    var savedModeState: MutableValue? = null
    var savedSettingsState: MutableValue? = null
    var entries: ArrayList<Any?>? = null
    var remaining: Iterator<*>? = null
    var currentLevel: LevelDefinition? = null
    var currentTier: LevelTier? = null
    var currentId: String? = null
    var hasher: SeedHasher? = null
    var producer: ProducedState? = null
    var resumed: Boolean = false
    var argument: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>?, value) as LabelBuilder).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val repository = this.repository
        val settings = settingsState
        val builder = LabelBuilder(levels, includeExtra, modeState, tier, repository, settings, completion)
        builder.argument = value
        return builder
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The producer comes in as the lambda argument; after a suspension it is read from the
        // saved field instead, since argument is cleared.
        var producer = argument as ProducedState?
        val iterator: Iterator<*>
        val entries: ArrayList<Any?>
        val settingsState: MutableValue
        val modeState: MutableValue
        val repository: SeedRepository
        val tier: LevelTier
        // Finishes the level whose seed lookup suspended, then goes on with the remaining levels.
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
            val seed = result as Long?
            val pair: ValuePair?
            if (seed != null) {
                val label = LabelFormatter.format(
                    SeedHasher.mix(seed xor SeedHasher.hash(id) xor levelTier!!.ordinal * 2654435769L),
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
            var empty: Iterable<*> = EmptyListValue.INSTANCE
            // Levels mode labels each entry by its own seed, tier and name, and maps the label to
            // the entry's name.
            if (value == levelsMode) {
                val levels = this.levels
                if (levels != null) {
                    empty = levels
                }
                val capacity = MapHelpers.mapCapacity(CollectionHelpers.sizeOrDefault(empty, 10))
                // Never below 16 slots, even for an empty or missing list.
                val initialCapacity = if (capacity < 16) 16 else capacity
                val labels = LinkedHashMap<Any?, Any?>(initialCapacity)
                for (item in empty) {
                    val entry = item as LevelEntry
                    val name = entry.name
                    val entryTier = entry.tier
                    labels.put(LabelFormatter.format(entry.seed, entryTier, name), entry.name)
                }
                producer!!.value = labels
                return UnitValue.INSTANCE
            }
            // Training mode has no labels.
            if (modeState.value as GameMode == GameMode.TRAINING) {
                producer!!.value = EmptyMapValue.INSTANCE
                return UnitValue.INSTANCE
            }
            // The extra levels follow the standard ones only when includeExtra is set.
            val all = IterableHelpers.concat(LevelCatalog.standard, if (includeExtra) LevelCatalog.extra else empty)
            entries = ArrayList()
            iterator = all.iterator()
            tier = this.tier
            repository = this.repository
            settingsState = this.settingsState
        }
        while (iterator.hasNext()) {
            val level = iterator.next() as LevelDefinition
            val value = modeState.value as GameMode
            val seed: Long? = when (GameModeSwitchMap.`$SwitchMap$unnamed$GameMode`[value.ordinal]) {
                1 -> {
                    // Seeds of this mode come from the repository and are mixed with the level id and tier
                    val hasher = SeedHasher.INSTANCE
                    val id = level.id
                    val lookupId = level.id
                    // Cleared before suspending so the producer is kept only in the saved field.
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
                    // Everything the loop needs was saved above, because the lookup may suspend.
                    val found = repository.lookupSeed(lookupId, tier, this)
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    if (found === suspended) {
                        return suspended
                    }
                    // A level without a stored seed gets no label.
                    val foundSeed = found as Long?
                    if (foundSeed != null) {
                        SeedHasher.mix(foundSeed xor SeedHasher.hash(id) xor tier.ordinal * 2654435769L)
                    } else {
                        null
                    }
                }
                else -> LocalSeeds.seedFor(settingsState.value as GameSettings, level.id, tier)
            }
            val pair: ValuePair?
            if (seed != null) {
                val label = LabelFormatter.format(seed, tier, level.id)
                val levelId = level.id
                pair = ValuePair(label, levelId)
            } else {
                pair = null
            }
            if (pair != null) {
                entries.add(pair)
            }
        }
        // Entries stay in level order, with levels lacking a seed left out.
        val labels = MapHelpers.toMap(entries)
        producer!!.value = labels
        return UnitValue.INSTANCE
    }
}
