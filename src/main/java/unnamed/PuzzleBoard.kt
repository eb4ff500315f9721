/*
 * Hands out generated puzzle entries per technique key and reports which keys appear in a set of
 * passed ids. loadItem is a suspending state machine. It takes the mutex, then grows the per-key
 * list by calling the generator function with successive seeds until the requested index exists or
 * 4000 attempts have been used for that key. itemsByKey and countsByKey persist across calls and
 * are changed only while the mutex is held, so a later request continues from the attempt count
 * where an earlier one stopped. The set checks build ids from the generator id, a bar, then the
 * key.
 */
package unnamed

import java.util.Locale

/**
 * The card map's keys become the technique list. puzzleId must not be null, because the seed
 * computation asserts it.
 */
class PuzzleBoard(
    @JvmField val generator: Game,
    @JvmField val cards: Map<*, *>,
    @JvmField val store: qn0?,
    @JvmField val sourceProvider: PuzzleSourceProvider,
    @JvmField val name: String?,
    puzzleId: Int?,
    @JvmField val generatorFunction: un0?
) {
    /**
     * Snapshot of the card map's keys in that map's iteration order; keys, state and techniques
     * all refer to this one list.
     */
    @JvmField val keys: List<*> = CollectionUtils.toList(cards.keys)
    /**
     * Generated entries per key, filled lazily by loadItem. A list only grows, and it skips
     * entries whose id it already holds.
     */
    @JvmField val itemsByKey = HashMap<String?, Any?>()
    /**
     * Generation attempts already spent per key, so that the attempts for one key stay at most
     * 4000 across all calls.
     */
    @JvmField val countsByKey = HashMap<String?, Int?>()
    /**
     * Held across loadItem's body, so the two maps above are not changed by two loads at once.
     */
    @JvmField val mutex = Owner()
    @JvmField val definition: Game = generator
    @JvmField val titles: Map<*, *> = cards
    /** The technique list (= keys): what a hint set's level ranges (Range) read back through a lambda. */
    @JvmField val state: List<*> = keys
    /** generator and keys under the names the training screens (TrainingScreensKt) read them. */
    @JvmField val puzzle: PuzzleKind = generator as PuzzleKind
    @JvmField val techniques: List<*> = keys
    /**
     * For example, puzzleId 3 gives 3 * 1000 + 7000000 = 7003000; a null puzzleId throws here.
     */
    @JvmField val seed: Long? = puzzleId!! * 1000L + 7000000L

    /**
     * Binds the generator's generate method as the two-argument function that loadItem calls with
     * a seed and a difficulty.
     */
    constructor(generator: Game, cards: Map<*, *>, store: qn0?, sourceProvider: PuzzleSourceProvider, name: String?, puzzleId: Int?) : this(
        generator, cards, store, sourceProvider, name, puzzleId,
        BoundFunctionRef(2, generator, Game::class.java, "generate",
                "generate(JLcom/joebywan/daybook/core/Difficulty;)Lcom/joebywan/daybook/puzzles/PuzzleState;", 0,
                0)
    )

    /**
     * An empty key list counts as all present; otherwise the check stops at the first key missing
     * from the set.
     */
    fun containsAllKeys(set: Set<*>): Boolean {
        val keys = this.keys
        if (keys.isEmpty()) {
            return true
        }
        val iterator = keys.iterator()
        while (iterator.hasNext()) {
            if (!containsKeyInSet(iterator.next() as String, set)) {
                return false
            }
        }
        return true
    }

    fun containsKeyInSet(key: String, set: Set<*>): Boolean {
        val id = generator.getId()
        // Looks up the string id|key; for example, id G and key K give G|K.
        return set.contains(StringBuilder(id).append("|").append(key).toString())
    }

    /** containsKeyInSet and formatTitle under the names the training screens call them. */
    fun isPassed(technique: String, set: Set<*>): Boolean = containsKeyInSet(technique, set)

    fun techniqueTitle(technique: String): String = formatTitle(technique)

    /**
     * Counts the keys whose id|key entry is in the set; the negative check throws if the count
     * wraps past Int.MAX_VALUE.
     */
    fun countPresentKeys(set: Set<*>): Int {
        var count = 0
        val keys = this.keys
        if (keys.isEmpty()) {
            return 0
        }
        val iterator = keys.iterator()
        while (iterator.hasNext()) {
            if (containsKeyInSet(iterator.next() as String, set) && ++count < 0) {
                ListChecks.throwCountOverflow()
            }
        }
        return count
    }

    /**
     * Returns the entry at [index] for [key], generating puzzles until enough entries
     * exist or 4000 attempts were made; falls back to wrapping the index.
     */
    fun loadItem(key: String?, index: Int, continuation: ContinuationBase?): Any? {
        var currentKey = key
        var position = index
        val counts = this.countsByKey
        val frame: LoadItemContinuation
        // The sign bit of label marks a resume of this same frame, so the bit is cleared and the
        // saved frame is reused. Otherwise a new frame wraps the caller's continuation.
        if (continuation is LoadItemContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = LoadItemContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val lock: Owner
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume after the lock was granted: key and index come back from the frame, and the
            // lock is already held.
            position = frame.index
            lock = frame.lock
            val savedKey = frame.key
            RuntimeHelpers.throwOnFailure(result)
            currentKey = savedKey
        } else {
            RuntimeHelpers.throwOnFailure(result)
            // Key, lock and index are saved before lock can suspend, because a resume re-enters
            // with only the frame.
            frame.key = currentKey
            lock = this.mutex
            frame.lock = lock
            frame.index = position
            frame.label = 1
            val locked = lock.lock(frame)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (locked === suspended) {
                return suspended
            }
        }
        var entry: BoardEntry? = null
        try {
            val items = this.itemsByKey
            // A missing key gets an empty list, which is kept in the map so later calls reuse it.
            var existing = items.get(currentKey)
            if (existing == null) {
                existing = ArrayList<Any?>()
                items.put(currentKey, existing)
            }
            @Suppress("UNCHECKED_CAST")
            val list = existing as MutableList<Any?>
            val stored = counts.get(currentKey)
            var attempt = if (stored != null) stored else 0
            // Generation runs only when the index is past the end of the list and attempts remain;
            // the difficulty is looked up once per call.
            if (position >= list.size && attempt < 4000) {
                val difficulty = this.store!!.invoke(currentKey) as Difficulty
                while (position >= list.size && attempt < 4000) {
                    val function = this.generatorFunction
                    // Seeds step by 1000 from 7000000; for example, attempt 0 uses 7000000 and
                    // attempt 5 uses 7005000. A null state uses up the attempt without adding
                    // anything.
                    val state = function!!.invoke(attempt * 1000L + 7000000L, difficulty) as ItemState?
                    if (state != null) {
                        @Suppress("UNCHECKED_CAST")
                        val iterator = iterator(sourceProvider.sourceFor(state).entries as suspend SequenceScope<Any?>.() -> kotlin.Unit)
                        var candidate: Any? = null
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null
                                break
                            }
                            candidate = iterator.next()
                        } while (!ListChecks.areEqual((candidate as BoardEntry).source.title(), currentKey))
                        val found = candidate as BoardEntry?
                        if (found != null) {
                            // Only keep entries whose id is not stored yet.
                            var duplicate = false
                            if (!list.isEmpty()) {
                                for (item in list) {
                                    if (ListChecks.areEqual((item as BoardEntry).id, found.id)) {
                                        duplicate = true
                                        break
                                    }
                                }
                            }
                            if (!duplicate) {
                                list.add(found)
                            }
                        }
                    }
                    attempt++
                }
                // Storing the count lets the next call resume at this attempt instead of repeating
                // the same seeds.
                counts.put(currentKey, attempt)
            }
            entry = CollectionUtils.getOrNull(position, list) as BoardEntry?
            if (entry == null) {
                val size = list.size
                // Past the end, the index wraps: size 3 and index 7 give 7 % 3 = 1. An empty list
                // is taken modulo 1, giving index 0, which returns null.
                entry = CollectionUtils.getOrNull(position % (if (size >= 1) size else 1), list) as BoardEntry?
            }
        } finally {
            // Unlocking in finally releases the mutex even when generation throws.
            lock.unlock(null)
        }
        return entry
    }

    fun formatTitle(technique: String): String {
        // Looks up the technique's title in the generator's title table; a missing title gives the
        // fixed text Final board.
        var title = BoardTitles.forGame(generator.getId()).get(technique) as String?
        if (title != null) {
            // Upper-cases only the first character, using the root locale; an empty title is
            // returned as it is.
            if (title.length > 0) {
                val head = title[0].toString()
                val upper = head.uppercase(Locale.ROOT)
                title = upper + title.substring(1)
            }
            return title
        }
        return "Final board"
    }
}
