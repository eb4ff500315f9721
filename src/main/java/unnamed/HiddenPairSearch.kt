package unnamed

import kotlin.sequences.Sequence

/**
 * Hidden pair: within one house, two digits can only go in the same two free cells.
 * So those two cells can't hold anything else — strip all other candidates from them.
 */
internal fun searchHiddenPairs(grid: BoundsHolder): Sequence<HiddenPairHint> = sequence {
    for (house in houses) {
        val candidateCells = LinkedHashMap<Int, List<Int>>(9)
        for (digit in 1..9) {
            // A digit already placed in the house gets no cells, so it can never form a pair.
            candidateCells[digit] = if (grid.hasDigit(house, digit)) emptyList() else grid.cellsFor(house, digit)
        }
        for (first in 1..8) {
            for (second in (first + 1)..9) {
                val placesFirst = candidateCells.getValue(first)
                // Both digits must have exactly the same two cells; one digit's size check is
                // enough because the lists must then be equal.
                if (placesFirst.size != 2 || candidateCells.getValue(second) != placesFirst) {
                    continue
                }
                // Removable candidates are every other digit in the two pair cells.
                val cells = placesFirst.flatMap { idx ->
                    digitsInMask(grid.candidates[idx])
                        .filter { it != first && it != second }
                        .map { PairKey(idx, it) }
                }
                // If the pair cells hold only the two digits, nothing can be removed, so no hint
                // is yielded.
                if (cells.isEmpty()) continue

                yield(
                    HiddenPairHint(
                        kind = "hidden-pair",
                        cells = cells,
                        filled = placesFirst.toSet(),
                        house = house.cells.toSet(),
                        insight = "Look at ${house.displayName()}.",
                        explanation =
                            "In ${house.displayName()}, $first and $second fit only in the same two cells, " +
                                "so those two can't hold anything else.",
                    )
                )
            }
        }
    }
}

// The names this search reads, over the sudoku candidate table (the first commit's BoundsHolder kind 0: the digits by square, 0 for empty,
// and each square's candidate mask, bit d for digit d), its 27 regions (SudokuLayout) and the pattern SudokuPuzzle's hint walks.
private val houses: List<RegionDescriptor> get() = SudokuLayout.regions

private val BoundsHolder.candidates: IntArray get() = second as IntArray

private fun BoundsHolder.hasDigit(house: RegionDescriptor, digit: Int): Boolean = containsValue(house, digit)

@Suppress("UNCHECKED_CAST")
private fun BoundsHolder.cellsFor(house: RegionDescriptor, digit: Int): List<Int> = candidateCells(house, digit) as List<Int>

private fun digitsInMask(mask: Int): List<Int> = (1..9).filter { mask and (1 shl it) != 0 }

private fun RegionDescriptor.displayName(): String = describe()

private fun HiddenPairHint(kind: String, cells: List<PairKey<Int, Int>>, filled: Set<Int>, house: Set<Int>, insight: String,
    explanation: String): ChainPattern =
    ChainPattern(kind, explanation, insight, filled, house, ArrayList(cells.map { Pair(it.first, it.second) }))

private typealias HiddenPairHint = ChainPattern
