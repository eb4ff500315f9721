package unnamed

/** Whether the puzzle (game id) is among the level's solved game ids. */
internal fun isSolved(id: String, solvedIds: Set<*>): Boolean = id in solvedIds

/**
 * A level puzzle's play route as the level loader builds it: no day, the level number under
 * the parameter name its caller passes (ramUsage); the seed stays 0, since a level route plays
 * the level entry's own seed.
 */
internal fun PageLoadState(puzzleId: String, difficulty: Difficulty, day: CalendarDate?, ramUsage: Int?): PageLoadState =
    PageLoadState(puzzleId, difficulty, day, 0L, ramUsage, false, false, 0)
