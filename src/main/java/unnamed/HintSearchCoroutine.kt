/*
 * Lazy sequence builders that yield hint steps for a grid where each unit needs a king. Each yield
 * suspends until the consumer asks for the next element. Units that touch a fixed cell are skipped
 * in both searches. lastSquareHints reports units with exactly one free cell. pairedHints reports
 * free cells outside a unit that are adjacent to every free cell of that unit.
 */
package unnamed

suspend fun SequenceScope<HintStep>.lastSquareHints(grid: ConstraintGrid) {
    grid.units.listIterator(0).let {
        while (it.hasNext()) {
            val b = it.next() as AxisIndexLabel
            if (grid.touchesFixed(b)) {
                continue
            }
            val list = grid.freeCellsOf(b)
            // Units with zero free cells, or with two or more, give no hint here.
            if (list.size != 1) {
                continue
            }
            yield(
                HintStep(
                    "last-square",
                    list,
                    null,
                    null,
                    CollectionUtils.toImmutableList(b.items),
                    CollectionUtils.toImmutableList(b.items),
                    TextBuilder.join("Look at ", b.description, "."),
                    EnglishText.capitalize(b.description)
                        .plus(" has only one square left that could hold a king, so its king goes there."),
                ),
            )
        }
    }
}

suspend fun SequenceScope<HintStep>.pairedHints(grid: ConstraintGrid) {
    grid.units.listIterator(0).let {
        while (it.hasNext()) {
            val b = it.next() as AxisIndexLabel
            if (grid.touchesFixed(b)) {
                continue
            }
            val list = grid.freeCellsOf(b)
            val list1 = mutableListOf<Int>()
            for (cell in grid.cellRegions.indices) {
                // The cell must be adjacent to every free cell of the unit. If the unit has no
                // free cells, all() is true, so every free cell outside it qualifies.
                if (grid.isFree(cell) && (cell !in b.items) && list.all({ grid.adjacency[cell][it as Int] })) {
                    list1.add(cell)
                }
            }
            if (list1.isNotEmpty()) {
                // Each qualifying unit yields one hint, in the order of grid.units.
                yield(Techniques.buildHint(grid, b, list1))
            }
        }
    }
}

// Yields the producer's values until it returns null.
suspend fun SequenceScope<Any>.yieldUntilNull(next: () -> Any?) {
    while (true) {
        // A null from the producer ends the sequence, so null is never yielded.
        val value = next() ?: break
        yield(value)
    }
}
