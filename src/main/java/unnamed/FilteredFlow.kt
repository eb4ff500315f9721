package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Home's games in progress (kind 1): each change of the "saved_games" set (source) becomes the set
 * of saved-game keys that are among keys (the labels of today's boards) and not yet solved.
 */
class FilteredFlow(
    @JvmField val source: Flow<*>,
    @JvmField val keys: Set<*>,
    @JvmField val repository: ProgressRepository,
    @JvmField val kind: Byte,
) : DataFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { raw ->
            @Suppress("UNCHECKED_CAST")
            val games = ProgressRepository.parseAll(raw as Set<String>)
            val inProgress = HashSet<String>()
            for (game in games) {
                if (game.seed in keys && !game.stateHolder.state.isReady()) {
                    inProgress.add(game.seed)
                }
            }
            collector.emit(inProgress)
        }
    }
}
