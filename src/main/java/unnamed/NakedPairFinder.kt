package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * NAKED PAIR: if two cells in a group have the same candidate pair {a,b} and nothing else,
 * then any other cell in that group cannot be a or b. Emit one Hint per such pair of cells,
 * listing every candidate it removes from the other empty cells of the group.
 */
suspend fun FlowCollector<Hint>.findNakedPairs(board: Flags) {
    val masks = board.masks
    for (group in Groups.groups) {
        // Only unsolved cells take part; a solved cell's mask is never read, so it can neither
        // form a pair nor lose candidates.
        val empties = group.cells.filter { board.values[it] == 0 }
        for (i in empties.indices) {
            // Starting j at i + 1 visits each unordered pair once, so a naked pair is never
            // reported twice in one group.
            for (j in i + 1 until empties.size) {
                val a = empties[i]; val b = empties[j]
                val mask = masks[a]
                if (mask.countOneBits() != 2) continue
                if (masks[b] != mask) continue

                // Both digits come from one two-bit mask; e.g. bits 3 and 7 set gives digits 3 and
                // 7, so the mask bit for digit d is 1 shl d.
                val (d1, d2) = Groups.bitsOf(mask)
                val others = empties.filter { it != a && it != b }
                val pairs = others.flatMap { p ->
                    listOf(d1, d2).filter { (masks[p] and (1 shl it)) != 0 }.map { PairKey(p, it) }
                }
                // A pair that removes nothing yields no hint, so a group whose other cells already
                // lack both digits stays silent.
                if (pairs.isNotEmpty()) emit(
                    Hint(
                        name = "naked-pair",
                        pairs = pairs,
                        premise = setOf(a, b),
                        scope = group.cells.toList(),
                        focus = "Look at ${group.name}.",
                        explanation = "Two cells of ${group.name} can only be $d1 or $d2, so they take both, and no other cell there can be $d1 or $d2.",
                    )
                )
            }
        }
    }
}
