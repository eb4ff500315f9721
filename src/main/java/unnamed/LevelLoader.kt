package unnamed

import androidx.compose.runtime.MutableState

internal class LevelLoader(
    private val repository: ProgressRepository,
    private val level: Int,
    private val levelStats: LevelProgressCompanion,
    private val targetId: String,
    private val loadingState: MutableState<GameMode>,
    private val levelState: MutableState<PageLoadState?>,
) {
    suspend operator fun invoke() {
        val levelList = repository.levels(level)
        val solvedIds = levelStats.solvedIds(level)
        // The requested id wins, then the first unsolved level, then the first level; an empty
        // level list makes first() throw.
        val targetLevel = levelList.firstOrNull { it.id == targetId }
            ?: levelList.firstOrNull { !isSolved(it.id, solvedIds) }
            ?: levelList.first()
        loadingState.value = GameMode.LEVELS
        levelState.value   =
            PageLoadState(targetLevel.id, targetLevel.data, null, ramUsage = level)
    }
}
