package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The saved games of a progress store: each change of the "saved_games" set parsed into a list of
 * SavedGame (kind 3; entries that fail to parse are left out).
 */
class SavedGameStore(
    @JvmField val source: StoreTable,
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : StoreTable {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { raw ->
            @Suppress("UNCHECKED_CAST")
            val entries = raw as Set<String>
            collector.emit(ProgressRepository.parseAll(entries))
        }
    }
}
