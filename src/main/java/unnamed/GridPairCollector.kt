/*
 * Walks every clue of the grid in order and yields pair deductions into a sequence being built,
 * each made by SpanSet with kind 2 and the clue's position in the list. Clue types 0, 1 and 4
 * compare what the puzzle confirms (isSet) or still allows (hasEdge) for each value from 0 until
 * size, then name grid cells through GridMath.cellIndex as placements or removals. Each type acts
 * only when both first and second divided by size give a nonzero result. Clues of any other type
 * yield nothing.
 */
package unnamed

// Yields one hint per matching value/cell combination; each hint carries the index of its clue.
suspend fun SequenceScope<GridConfig2>.collectGridPairs(
    grid: SolverGrid,
    puzzle: WordPuzzle
) {
    val size = grid.size
    (grid.clues as List<Clue>).forEachIndexed { index, clue ->
        val first = clue.first
        val second = clue.second
        // A type other than 0, 1 or 4 matches no branch, so that clue adds no hints.
        when (clue.type) {
            0 -> {
                // Integer division decides the guard: with size 5, first 6 and second 8 both give
                // 1 and pass, while first 3 gives 0 and skips the clue.
                if (first / size != 0 && second / size != 0) {
                    // Both orderings are tried, so each item of the pair takes a turn as the
                    // confirmed side.
                    for ((word1, word2) in listOf(first to second, second to first)) {
                        for (value in 0 until size) {
                            // A value confirmed for word1 that word2 still allows but has not
                            // confirmed becomes a placement of that value in word2's cell.
                            if (puzzle.isSet(value, word1) && !puzzle.isSet(value, word2) &&
                                puzzle.hasEdge(value, word2)
                            ) {
                                yield(
                                    SpanSet(
                                        kind = 2,
                                        clueIndex = index,
                                        placements = listOf(GridMath.cellIndex(grid, value, word2)),
                                        value = value,
                                        cell = word2,
                                        linkedCell = word1
                                    )
                                )
                            }
                        }
                    }
                    for ((word1, word2) in listOf(clue.first to clue.second, clue.second to clue.first)) {
                        // Values still open for word1 but already excluded for word2 are gathered
                        // into one hint that removes them all from word1, and nothing is yielded
                        // when none qualify.
                        val shared = (0 until size).filter { l1 ->
                            puzzle.hasEdge(l1, word1) && !puzzle.hasEdge(l1, word2)
                        }
                        if (shared.isNotEmpty()) {
                            val cells = shared.map { GridMath.cellIndex(grid, it, word1) }
                            yield(
                                SpanSet(
                                    kind = 2,
                                    clueIndex = index,
                                    removals = cells,
                                    cell = word1,
                                    linkedCell = word2
                                )
                            )
                        }
                    }
                }
            }
            1 -> {
                if (first / size != 0 && second / size != 0) {
                    for ((word1, word2) in listOf(first to second, second to first)) {
                        for (value in 0 until size) {
                            // In type 1 a value confirmed for word1 is instead removed from word2
                            // wherever word2 still allows it.
                            if (puzzle.isSet(value, word1) && puzzle.hasEdge(value, word2)) {
                                yield(
                                    SpanSet(
                                        kind = 2,
                                        clueIndex = index,
                                        removals = listOf(GridMath.cellIndex(grid, value, word2)),
                                        value = value,
                                        cell = word2,
                                        linkedCell = word1
                                    )
                                )
                            }
                        }
                    }
                }
            }
            4 -> {
                if (first / size != 0 && second / size != 0) {
                    // First cell of the row that holds the second cell
                    val rowStart = second / size * size
                    for (value in 0 until size) {
                        if (puzzle.isSet(value, clue.first)) {
                            val rowCells = (0 until size).map { it + rowStart }
                            val candidates = rowCells.filter {
                                // Candidates are the row's cells other than second and third that
                                // still allow the confirmed value, and that value is removed from
                                // each of them.
                                it != clue.second && it != clue.third && puzzle.hasEdge(value, it)
                            }
                            if (candidates.isNotEmpty()) {
                                yield(
                                    SpanSet(
                                        kind = 2,
                                        clueIndex = index,
                                        removals = candidates.map { GridMath.cellIndex(grid, value, it) },
                                        value = value,
                                        linkedCell = clue.first
                                    )
                                )
                            }
                        }
                    }
                    // A value that first allows while neither second nor third does is removed
                    // from first in a single hint.
                    val shared = (0 until size).filter {
                        puzzle.hasEdge(it, clue.first) && !puzzle.hasEdge(it, clue.second) &&
                            !puzzle.hasEdge(it, clue.third)
                    }
                    if (shared.isNotEmpty()) {
                        yield(
                            SpanSet(
                                kind = 2,
                                clueIndex = index,
                                removals = shared.map { GridMath.cellIndex(grid, it, clue.first) },
                                cell = clue.first
                            )
                        )
                    }
                }
            }
        }
    }
}

// The names this file uses on the Who's Who solver's types (ClueText reads them the same way).
private val SolverGrid.size: Int
    get() = width

private val Clue.type: Int
    get() = kind

/** A value (house) confirmed for an item. */
private fun WordPuzzle.isSet(house: Int, item: Int): Boolean = isLinked(house, item)

/**
 * A pair deduction as ClueText builds it: kind, clue index, cells to confirm or rule out, then
 * house, item and the linked item (absent ones take GridConfig2's defaults).
 */
private fun SpanSet(
    kind: Int,
    clueIndex: Int,
    placements: List<Int>? = null,
    removals: List<Int>? = null,
    value: Int? = null,
    cell: Int? = null,
    linkedCell: Int? = null
): GridConfig2 {
    // Bits 0x80, 0x100 and 0x200 are set every time, and bits 4, 8, 0x10, 0x20 and 0x40 each flag
    // one argument left null, e.g. placements only with value, cell and linkedCell given gives
    // 0x388.
    var defaults = 0x80 or 0x100 or 0x200
    if (placements == null) defaults = defaults or 4
    if (removals == null) defaults = defaults or 8
    if (value == null) defaults = defaults or 0x10
    if (cell == null) defaults = defaults or 0x20
    if (linkedCell == null) defaults = defaults or 0x40
    // Null value, cell or linkedCell is passed as 0, and its bit in defaults marks that 0 as
    // absent.
    return GridConfig2(kind, clueIndex, placements, removals, value ?: 0, cell ?: 0, linkedCell ?: 0, 0, null, null, defaults)
}
