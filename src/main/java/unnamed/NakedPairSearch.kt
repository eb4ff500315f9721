package unnamed

import kotlin.sequences.Sequence

internal class NakedPairSearch(private val grid: BoundsHolder) {

    // Two empty squares of a house with the same two candidates rule those
    // candidates out of every other empty square of that house.
    fun run(): Sequence<NakedPairHint> = sequence {
        val candidates = grid.candidates
        for (house in Fallbacks.units) {
            val empty = house.cells.filter { grid.values[it] == 0 }
            for (i in empty.indices) {
                // Starting j after i tests each unordered pair of empty squares once.
                for (j in i+1 until empty.size) {
                    val a = empty[i]; val b = empty[j]
                    val ma = candidates[a]; val mb = candidates[b]
                    // A pair needs exactly two candidates in each square and the same two in both;
                    // squares with one or three candidates are skipped.
                    if (Integer.bitCount(ma) != 2 || ma != mb) continue
                    val (p1, p2) = digitsOf(ma, 9)
                    val others = empty.filter { it != a && it != b }
                    // Only other empty squares that still hold p1 or p2 give removals, one (cell,
                    // digit) entry per candidate struck.
                    val removals = others.flatMap { cell -> listOf(p1, p2).filter { hasCandidate(candidates[cell], it) }.map { cell to it } }
                    // Pairs that would remove nothing yield no hint.
                    if (removals.isNotEmpty()) yield(NakedPairHint("naked-pair", removals, setOf(a, b), house.cells.toSet(), "Look at ${house.label()}.", "Two squares of ${house.label()} can only be $p1 or $p2, so they take both, and no other square there can be $p1 or $p2."))
                }
            }
        }
    }
}

// The names this search reads, over the build's sudoku candidate table (kind 0: the digits by square, 0 for empty,
// and each square's candidate mask, bit d for digit d) and the pattern SudokuPuzzle's hint walks (ChainPattern).
private val BoundsHolder.values: List<Int> get() = first as List<Int>
private val BoundsHolder.candidates: IntArray get() = second as IntArray

private fun digitsOf(mask: Int, max: Int): List<Int> = (1..max).filter { hasCandidate(mask, it) }

private fun hasCandidate(mask: Int, digit: Int): Boolean = mask and (1 shl digit) != 0

private fun NakedPairHint(kind: String, removals: List<kotlin.Pair<Int, Int>>, highlights: Set<Int>, inputCells: Set<Int>,
    label: String, prefix: String): ChainPattern =
    ChainPattern(kind, prefix, label, highlights, inputCells, ArrayList(removals.map { Pair(it.first, it.second) }))

private typealias NakedPairHint = ChainPattern
