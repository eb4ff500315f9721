/*
 * Animates ticker across the span of rows covered by cells that are not already stored, keeping
 * the lowest row in counter. Afterwards cells always becomes the stored set.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun MinMaxSpanJob(
    cells: Set<Int>,
    skipCheck: Boolean,
    ticker: AnimatableState,
    stateFlow: ValueHolder,
    board: IntArrayPair,
    counter: RefreshAction
) {
    try {
        val columns = board.columns
        // Only the cells that are not in the stored set take part in the animation.
        val set = cells - (stateFlow.value as Set<Int>)
        if (set.isEmpty() || skipCheck) {
            return
        }

        val min = set.minOf { row -> columns[row] }
        counter.value = min
        val max = set.maxOf { row -> columns[row] }
        // For example, new cells mapping to 3 and 7 give totalRows 7 - 3 + 1 = 5 and a tween of 5
        // * 140 = 700.
        val totalRows = max - counter.value + 1
        // Snapping to 0 first makes every run climb from 0 up to totalRows instead of from the
        // previous value.
        suspendCoroutineUninterceptedOrReturn<Any?> { ticker.snapTo(it, 0f) }
        suspendCoroutineUninterceptedOrReturn<Any?> { AnimatableState.runAnimation(ticker,
            totalRows.toFloat(),
            Animations.tween(totalRows * 140, 2, Easings.SPRING), it
        ) }
    } finally {
        // In finally, so the stored set updates on early return or cancellation too.
        stateFlow.value = cells
    }
}
