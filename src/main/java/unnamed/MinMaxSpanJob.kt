package unnamed

suspend fun MinMaxSpanJob(
    cells: Set<Int>,
    skipCheck: Boolean,
    ticker: AnimatableState,
    stateFlow: ValueHolder<Set<Int>>,
    board: IntArrayPair,
    counter: RefreshAction
) {
    try {
        val columns = board.columns
        // Only the cells that are not in the stored set take part in the animation.
        val set = cells - stateFlow.value
        if (set.isEmpty() || skipCheck) {
            return
        }

        val min = set.minOf { row -> columns[row] }
        counter.value = min
        val max = set.maxOf { row -> columns[row] }
        // The span counts both ends, e.g. columns 3 to 7 give 5 rows and a 700 ms animation.
        val totalRows = max - counter.value + 1
        // Restarting from 0 replays the whole span even if an earlier animation stopped partway.
        ticker.snapTo(0f)
        ticker.runAnimation(
            totalRows.toFloat(),
            ComposeUtils2.newDelayedFadeSpec(totalRows * 140, 2, Easings.SPRING)
        )
    } finally {
        // Stored even on early return or cancellation, so the next call only animates cells added
        // since.
        stateFlow.value = cells
    }
}
