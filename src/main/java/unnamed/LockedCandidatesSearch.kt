package unnamed

import kotlin.sequences.SequenceScope

/**
 * Locked candidates.
 *
 * For a given candidate within a house, if all of its possible positions fall within a
 * second house, that candidate can be removed from the remaining cells of the second house.
 * There are two sub-types:
 *  * **Type 1 (Pointing)**: the candidate in a box is constrained to one row or column.
 *  * **Type 2 (Claiming)**: the candidate in a row or column is constrained to one box.
 */
suspend fun SequenceScope<Hint>.lockedCandidatesSearch(solver: BoundsHolder) {
    // Indices 0–8 are boxes, 9–17 rows and 18–26 columns, as the lookups below index them.
    val cells = SudokuTables.cells

    // --- Type 1: Pointing — box candidate confined to a row or column ---
    for (box in cells.filter { it.type == HouseType.BOX }) {
        for (digit in 1..9) {
            val positions = solver.cellsWithCandidate(box, digit)
            // Zero or one position is skipped; only two or more positions form a lock here.
            if (positions.size < 2) continue

            // Two or more distinct cells can't share both a row and a column, so at most one cross
            // type yields per digit.
            for (crossType in listOf(HouseType.ROW, HouseType.COLUMN)) {
                val crossIds = positions.map { id ->
                    if (crossType == HouseType.ROW) id / 9
                    else id % 9
                }.distinct()
                if (crossIds.size != 1) continue

                // Row 4 maps to cells[13] and column 4 to cells[22].
                val target = cells[crossIds[0] + crossType.offset]
                val eliminations = solver.cellsWithCandidate(target, digit)
                    .filter { it !in box.candidates }
                    .map { TripleCell(it, digit) }
                if (eliminations.isNotEmpty()) {
                    yield(Hint(
                        search = "locked-candidates",
                        eliminations = eliminations,
                        assistance = positions.toSet(),
                        regions = box.candidates.toSet() + target.candidates,
                        headline = "Look at ${box.label()}, then ${target.label()}.",
                        detail = "In ${box.label()}, $digit fits only in ${target.label()}, " +
                                "so the rest of ${target.label()} can't be $digit.",
                    ))
                }
            }
        }
    }

    // --- Type 2: Claiming — row/column candidate confined to a box ---
    for (virtual in cells.filter { it.type != HouseType.BOX }) {
        for (digit in 1..9) {
            val positions = solver.cellsWithCandidate(virtual, digit)
            if (positions.size < 2) continue
            // Box index from row and column: cell 40 is row 4, column 4, so box 4/3*3 + 4/3 = 4.
            val boxIds = positions.map { (it / 9 / 3 * 3) + (it % 9 / 3) }.distinct()
            if (boxIds.size != 1) continue
            val box = cells[boxIds[0]]

            val inBoxElsewhere = solver.cellsWithCandidate(box, digit)
                .filter { it !in virtual.candidates }
            // No hint when the box has the digit only on this line.
            if (inBoxElsewhere.isEmpty()) continue

            val eliminations = inBoxElsewhere.map { TripleCell(it, digit) }
            yield(Hint(
                search = "locked-candidates",
                eliminations = eliminations,
                assistance = positions.toSet(),
                regions = virtual.candidates.toSet() + box.candidates,
                headline = "Look at ${virtual.label()}, then ${box.label()}.",
                detail = "In ${virtual.label()}, $digit fits only in ${box.label()}, " +
                        "so the rest of that box can't be $digit.",
            ))
        }
    }
}

private val HouseType.offset: Int get() = if (this == HouseType.ROW) 9 else 18

// The names this search reads, over the sudoku candidate table (the first commit's BoundsHolder kind 0: the digits by square, 0 for empty,
// and each square's candidate mask, bit d for digit d) and its 27 regions (SudokuLayout: boxes, rows, columns).
private object SudokuTables {
    val cells: List<RegionDescriptor> get() = SudokuLayout.regions
}

private typealias HouseType = GroupKind

private val RegionDescriptor.type: GroupKind get() = kind

/** A region's squares. */
private val RegionDescriptor.candidates: List<Int> get() = cells

@Suppress("UNCHECKED_CAST")
private fun BoundsHolder.cellsWithCandidate(house: RegionDescriptor, digit: Int): List<Int> = filterByValue(house, digit) as List<Int>

/** A struck candidate: (square, digit), as SudokuPuzzle's hint reads the pattern's pairs. */
private fun TripleCell(cell: Int, digit: Int): Pair<Int, Int> = Pair(cell, digit)

/** The hint record (Hint): the technique, the struck candidates as its moves, the glowing squares, the houses read. */
private fun Hint(search: String, eliminations: List<Pair<Int, Int>>, assistance: Set<Int>, regions: Set<Int>, headline: String,
    detail: String): Hint = Hint(search, eliminations, assistance, regions, emptySet<Int>(), headline, detail)
