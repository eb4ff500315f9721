/*
 * Turns one pointer gesture on the letter grid into a change of the shared cell selection. A press
 * counts only on a cell whose letter count is positive. Dragging from it builds a path through
 * neighbouring cells, and a path that reaches two cells is submitted as a guess. A press that
 * never grows a path is treated as a tap that edits the selection left by earlier gestures.
 * selectedState and hintState are read and written here, and gridState supplies the counts and
 * grid shape at each step.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs
import kotlin.Unit

class CellSelectionJob(
    private val cellSize: Float,
    private val grid: DwindleState,
    private val gridState: MutableState<DwindleState>,
    private val selectedState: MutableState<List<Int>>,
    private val hintState: MutableState<Boolean>,
    private val hintFlag: Callback,
    private val hasSelection: MutableState<Any?>,
    private val board: MutableState<Any?>,
) {
    suspend fun AwaitPointerEventScope.resume() {
        val selectedCell = awaitFirstDown()
        var position = selectedCell.position
        val hit = DwindlePuzzle.tileAtPoint(position.x, position.y, cellSize, 0.71f, grid.width, grid.height) ?: return
        // A press on an empty cell returns before consume(), so the down event is not claimed by
        // this handler.
        if (gridState.value.letterCounts()[hit] <= 0) return
        val cellIndex = hit
        selectedCell.consume()
        // This is the selection as it stood before this gesture; only the tap branch at the end
        // uses it.
        var pendingCells = selectedState.value
        var selectedIndices = listOf(cellIndex)
        // With nothing selected yet, the pressed cell shows at once; an existing selection stays
        // visible until drag or tap decides.
        if (pendingCells.isEmpty()) {
            selectedState.value = selectedIndices
            hintState.value = false
        }
        var changed = false
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.id == selectedCell.id } ?: break
            val next = change.position
            change.consume()
            if (!change.pressed) break
            // Sample the dragged segment in small steps so fast moves still pass through every cell
            val points = interpolatePoints(cellSize / 8.0f, position, next)
            for (point in points) {
                val cell = DwindlePuzzle.tileAtPoint(point.x, point.y, cellSize, 0.42f, grid.width, grid.height) ?: continue
                val state = gridState.value
                val counts = gridState.value.letterCounts()
                val path: List<Int> = if (counts[cell] != 0) {
                    if (selectedIndices.isEmpty()) {
                        listOf(cell)
                    } else {
                        val last = selectedIndices.last()
                        val width = state.width
                        val diagonal = state.diagonal
                        // Cells are row-major, so row = index / width and column = index % width;
                        // with width 5, 7 (row 1, col 2) and 12 (row 2, col 2) differ by 1+0 and
                        // touch, while 7 and 13 touch only when diagonal is set.
                        val distance = abs(last / width - cell / width)
                        val distance2 = abs(last % width - cell % width)
                        if (distance + distance2 == 1 || (diagonal && distance == 1 && distance2 == 1)) {
                            // Only a neighbour of the last path cell reaches extendPath; other
                            // cells leave the path as it is.
                            extendPath(cell, selectedIndices)
                        } else {
                            selectedIndices
                        }
                    }
                } else {
                    selectedIndices
                }
                if (path != selectedIndices) {
                    // Once any path of two or more cells appears, changed stays true, so every
                    // later path is published, even one that shrinks back to a single cell.
                    if (path.size >= 2) {
                        hintState.value = false
                        changed = true
                    }
                    // Before changed is set, a single-cell path is tracked locally but not
                    // published.
                    if (changed) {
                        selectedState.value = path
                    }
                    selectedIndices = path
                }
            }
            position = next
        }
        // A gesture that formed a path submits the final local path, not the pending selection,
        // and skips the tap handling below.
        if (changed) {
            DwindlePuzzle.submitGuess(hintFlag, gridState as MutableValue, selectedState as MutableValue, hasSelection as MutableValue, board as MutableValue, selectedIndices)
            return
        }
        // A tap without dragging toggles the tapped cell on the existing selection
        val state = gridState.value
        val counts = gridState.value.letterCounts()
        if (counts[cellIndex] != 0) {
            val last = pendingCells.lastOrNull()
            // Tapping the last selected cell removes it. Tapping any other cell already in the
            // selection changes nothing. A neighbour of the last cell is appended, and any other
            // cell starts a new selection; with width 5, [3,4] plus 9 gives [3,4,9], and [3,4]
            // plus 4 gives [3].
            if (last != null && last == cellIndex) {
                pendingCells = pendingCells.dropLast(1)
            } else if (!pendingCells.contains(cellIndex)) {
                pendingCells = if (pendingCells.isNotEmpty()) {
                    val previous = pendingCells.last()
                    val width = state.width
                    val diagonal = state.diagonal
                    val distance = abs(previous / width - cellIndex / width)
                    val distance2 = abs(previous % width - cellIndex % width)
                    if (distance + distance2 == 1 || (diagonal && distance == 1 && distance2 == 1)) {
                        pendingCells + cellIndex
                    } else {
                        listOf(cellIndex)
                    }
                } else {
                    listOf(cellIndex)
                }
            }
        }
        selectedState.value = pendingCells
        // Every tap leaves hintState true, even one on an empty cell that keeps the selection
        // unchanged.
        hintState.value = true
    }
}
