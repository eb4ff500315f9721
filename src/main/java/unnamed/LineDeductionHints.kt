package unnamed

import kotlin.Unit

class LineDeductionHints(
    private val lineKind: Int,
    private val grid: ConstraintGrid,
) : suspend (HintSink) -> Unit {

    override suspend fun invoke(sink: HintSink) {
        val space = grid.space
        val size = grid.size
        val units = grid.units
        val technique = if (lineKind == 1) "locked-to-a-line" else "confined"
        val regions = grid.unitsOfKind(AxisKind.REGION)
        val rowHints = grid.unitsOfKind(AxisKind.ROW)
        val colHints = grid.unitsOfKind(AxisKind.COLUMN)

        // Groups of regions whose cells fall into exactly lineKind rows or columns.
        for (axis in listOf(AxisKind.ROW, AxisKind.COLUMN)) {
            // Picking lineKind regions needs strictly more regions than lineKind. The region list
            // is the same for both axes, so break ends the whole pass.
            if (lineKind >= regions.size) break
            for (group in iteratorOf(UnitCombinations(lineKind, regions))) {
                val cells = group.flatMap { grid.cellsOf(it) }
                // Cells are numbered row by row. With size 8, cell 19 is row 2 and column 3.
                val lines = listFrom(uniqueOf(cells.map { if (axis == AxisKind.ROW) it / size else it % size }))
                // If lineKind regions fit in exactly lineKind lines, those lines' kings all belong
                // to the group.
                if (lines.size != lineKind) continue
                val groupIndices = setFrom(group.map { it.index })
                val lineUnits = units.filter { it.kind == axis && lines.contains(it.index) }
                val lineCells = lineUnits.flatMap { grid.cellsOf(it) }
                // space maps a cell to its region index. Any cell in those lines whose region is
                // outside the group is eliminated.
                val outside = lineCells.filter { !groupIndices.contains(space[it]) }
                val eliminations = listFrom(uniqueOf(outside))
                // A group that removes nothing gives no new information, so no hint is emitted.
                if (eliminations.isEmpty()) continue
                val matchedLines = units.filter { it.kind == axis && lines.contains(it.index) }
                val members = setFrom(group.flatMap { it.members })
                val groupCells = setFrom(cells)
                val title =
                    if (lineKind == 1) {
                        "Look at ${group[0].label}."
                    } else {
                        "Look at ${joinNames(6, group.map { it.label }, false, null)} together."
                    }
                val explanation =
                    if (lineKind == 1) {
                        val line = matchedLines[0].label
                        val lineWord = textBefore(line, ' ')
                        val first = group[0].label
                        val second = group[0].label
                        "Every open square of $first is in $line, so that $lineWord's king must be $second. " +
                            "The rest of the $lineWord can be crossed out."
                    } else {
                        val names = joinNames(6, group.map { it.label }, false, null)
                        val lineNames = describeLines(axis, lines)
                        val subject = capitalized(names)
                        val count = countWord(lineKind, 9, 2)
                        val axisWord = if (axis == AxisKind.ROW) "rows" else "columns"
                        "$subject only fit in $lineNames, so those $count kings are theirs. " +
                            "Nothing else in those $axisWord can hold a king."
                    }
                // Single-unit hints report size 0; group hints report the number of units in the
                // group.
                val hintSize = if (lineKind == 1) 0 else lineKind
                sink.emit(
                    Hint(
                        technique = technique,
                        eliminations = eliminations,
                        focusCells = members,
                        groupCells = groupCells,
                        title = title,
                        explanation = explanation,
                        size = hintSize,
                    ),
                )
            }
        }

        // Groups of rows or columns whose cells reach exactly lineKind regions.
        for ((axis, lines) in listOf(AxisKind.ROW to rowHints, AxisKind.COLUMN to colHints)) {
            // Rows and columns are counted separately, so a short axis skips only its own pass.
            if (lineKind >= lines.size) continue
            for (group in iteratorOf(UnitCombinations(lineKind, lines))) {
                val cells = group.flatMap { grid.cellsOf(it) }
                val regionIndices = listFrom(uniqueOf(cells.map { space[it] }))
                // If lineKind lines reach exactly lineKind regions, those regions' kings must lie
                // in these lines.
                if (regionIndices.size != lineKind) continue
                val groupIndices = setFrom(group.map { it.index })
                val regionUnits = units.filter { it.kind == AxisKind.REGION && regionIndices.contains(it.index) }
                val regionCells = regionUnits.flatMap { grid.cellsOf(it) }
                val outside =
                    regionCells.filter {
                        // Cells of the reached regions that fall outside the chosen lines are
                        // eliminated.
                        !groupIndices.contains(if (axis == AxisKind.ROW) it / size else it % size)
                    }
                val eliminations = listFrom(uniqueOf(outside))
                if (eliminations.isEmpty()) continue
                val regionNames = regionIndices.map { grid.names[it] }
                val members = setFrom(group.flatMap { it.members })
                val groupCells = setFrom(cells)
                val title: String
                val explanation: String
                val hintSize: Int
                if (lineKind == 1) {
                    title = "Look at ${group[0].label}."
                    val line = group[0].label
                    val lineWord = textBefore(line, ' ')
                    explanation =
                        "Every open square in $line is ${regionNames[0]}, so ${regionNames[0]}'s king must be in that " +
                            "$lineWord. The rest of ${regionNames[0]} can be crossed out."
                    hintSize = 0
                } else {
                    title = "Look at ${describeLines(axis, listFrom(groupIndices))} together."
                    val subject = capitalized(describeLines(axis, listFrom(groupIndices)))
                    val reached = joinNames(6, regionNames, false, null)
                    val count = countWord(lineKind, 9, 2)
                    val rest = joinNames(6, regionNames, false, null)
                    explanation =
                        "$subject only reach $reached, so those $count colours' kings are in them. " +
                            "The rest of $rest can be crossed out."
                    hintSize = lineKind
                }
                sink.emit(
                    Hint(
                        technique = technique,
                        eliminations = eliminations,
                        focusCells = members,
                        groupCells = groupCells,
                        title = title,
                        explanation = explanation,
                        size = hintSize,
                    ),
                )
            }
        }
    }
}
