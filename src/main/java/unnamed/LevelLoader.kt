/*
 * Chooses which level of a set to open and publishes it. It takes the level whose id matches
 * targetId, otherwise the first level not yet solved, otherwise the first level in the list. It
 * then switches the mode to LEVELS and sets the page state to that level's id and data, with the
 * other fields left at their defaults.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class LevelLoader(
    private val repository: ProgressRepository,
    private val level: Int,
    private val levelStats: LevelProgressCompanion,
    private val targetId: String,
    private val loadingState: MutableState<GameMode>,
    private val levelState: MutableState<PageLoadState?>,
) : BinaryFunction {
    /** The compiled suspend-lambda form ScreenLambda builds and starts on its scope. */
    constructor(repository: ProgressRepository, level: Int, levelStats: LevelProgressCompanion, targetId: String,
        loadingState: MutableState<GameMode>, levelState: MutableState<PageLoadState?>, completion: Continuation<*>?) :
        this(repository, level, levelStats, targetId, loadingState, levelState)

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)

    suspend operator fun invoke() {
        val levelList = repository.levels(level)
        val solvedIds = levelStats.solvedIds(level)
        // An empty level list makes first() throw, and neither state is then written.
        val targetLevel = levelList.firstOrNull { it.id == targetId }
            ?: levelList.firstOrNull { !solvedIds.contains(it.id) }
            ?: levelList.first()
        loadingState.value = GameMode.LEVELS
        levelState.value   =
            PageLoadState(targetLevel.id, targetLevel.data, null, 0L, false, level, false, false)
    }
}
