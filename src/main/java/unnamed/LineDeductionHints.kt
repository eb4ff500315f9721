/*
 * Finds Kings deductions over groups of lineKind units and emits each one as a HintStep through
 * the sink. The first pass takes every combination of lineKind regions whose open squares fall in
 * exactly lineKind rows, then columns, and crosses out the other squares of those lines. The
 * second pass takes every combination of lineKind rows or columns whose open squares lie in
 * exactly lineKind regions, and crosses out the rest of those regions. A group that removes
 * nothing is skipped, and lineKind 1 gets single-unit wording and size 0.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LineDeductionHints(
    private val lineKind: Int,
    private val grid: ConstraintGrid,
) : suspend (HintSink) -> Unit {
    /** The compiled suspend-lambda form Mapper2 builds (its completion is unused: each run starts afresh). */
    constructor(lineKind: Int, grid: ConstraintGrid, completion: Continuation<*>?) : this(lineKind, grid)

    override suspend fun invoke(sink: HintSink) {
        val space = grid.space
        val size = grid.size
        // Holds the units of every kind; both passes look up here, by kind and index, the lines or
        // regions a group reaches.
        val units = grid.units as List<AxisIndexLabel>
        val technique = if (lineKind == 1) "locked-to-a-line" else "confined"
        val regions = grid.unitsOfKind(AxisKind.REGION)
        val rowHints = grid.unitsOfKind(AxisKind.ROW)
        val colHints = grid.unitsOfKind(AxisKind.COLUMN)

        // Groups of regions whose cells fall into exactly lineKind rows or columns.
        for (axis in listOf(AxisKind.ROW, AxisKind.COLUMN)) {
            // A group made of every region would leave nothing outside it, so combinations are
            // tried only while lineKind is below the region count. The region list is the same for
            // both axes, so breaking ends the whole pass.
            if (lineKind >= regions.size) break
            for (group in iteratorOf(UnitCombinations(lineKind, regions))) {
                val cells = group.flatMap { grid.cellsOf(it) }
                // Cells are numbered row by row, so with size 8, cell 19 lies in row 19 / 8 = 2
                // and column 19 % 8 = 3.
                val lines = listFrom(uniqueOf(cells.map { if (axis == AxisKind.ROW) it / size else it % size }))
                // The lineKind regions need lineKind kings and fit in exactly that many lines, so
                // every king of those lines belongs to the group.
                if (lines.size != lineKind) continue
                val groupIndices = setFrom(group.map { it.index })
                val lineUnits = units.filter { it.kind == axis && lines.contains(it.index) }
                val lineCells = lineUnits.flatMap { grid.cellsOf(it) }
                // space maps a square to its region index, which is compared with the group's unit
                // indices; the squares of those lines that lie in other regions are the ones
                // crossed out.
                val outside = lineCells.filter { !groupIndices.contains(space[it]) }
                val eliminations = listFrom(uniqueOf(outside))
                // Only groups that change the grid produce a hint.
                if (eliminations.isEmpty()) continue
                val matchedLines = units.filter { it.kind == axis && lines.contains(it.index) }
                // The units' own items become the focus, while groupCells holds the group's open
                // squares.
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
                // Single-unit hints carry size 0, and larger groups carry their lineKind.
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
            // Rows and columns are counted separately, so a lineKind that is too large skips only
            // that axis.
            if (lineKind >= lines.size) continue
            for (group in iteratorOf(UnitCombinations(lineKind, lines))) {
                val cells = group.flatMap { grid.cellsOf(it) }
                // Lists the distinct regions touched by the group's open squares; for lineKind 2,
                // two rows that hold only regions 4 and 6 pass the next check.
                val regionIndices = listFrom(uniqueOf(cells.map { space[it] }))
                if (regionIndices.size != lineKind) continue
                val groupIndices = setFrom(group.map { it.index })
                val regionUnits = units.filter { it.kind == AxisKind.REGION && regionIndices.contains(it.index) }
                val regionCells = regionUnits.flatMap { grid.cellsOf(it) }
                // A square of those regions is crossed out when its row, or its column by the same
                // index arithmetic, is not one of the group's lines.
                val outside =
                    regionCells.filter {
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
                    // groupIndices holds the group's line indices in the group's order.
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

// The names this generator reads, over the project's Kings grid (ConstraintGrid) and sequence builder.
// (Any: the builder's scope restricts suspension to its own extensions, so emit goes through the compiled-form yield)
private typealias HintSink = Any

/**
 * Hands the value and this coroutine's continuation to YieldScope.yieldValue, which decides
 * whether to suspend; the sink must be a YieldScope, or the cast throws ClassCastException.
 */
private suspend fun HintSink.emit(value: Any?) {
    suspendCoroutineUninterceptedOrReturn<Unit> { (this as YieldScope).yieldValue(it, value) }
}

/** The hint as the other Kings generators give it (Techniques.buildHint); HintStep keeps no group size. */
@Suppress("UNUSED_PARAMETER")
private fun Hint(technique: String, eliminations: List<Any?>, focusCells: Set<Any?>, groupCells: Set<Any?>,
    title: String, explanation: String, size: Int): HintStep =
    HintStep(technique, null, eliminations, null, LinkedHashSet(focusCells), LinkedHashSet(groupCells), title,
        explanation, 10, 0.toByte())

/** Cell -> region index. */
private val ConstraintGrid.space: List<Int> get() = cellRegions.map { (it as Number).toInt() }
/**
 * altitude serves as the row width in the index arithmetic.
 */
private val ConstraintGrid.size: Int get() = altitude
/** Region index -> region name. */
private val ConstraintGrid.names: List<Any?> get() = labels

/** A unit's open squares. */
private fun ConstraintGrid.cellsOf(unit: AxisIndexLabel): List<Int> = freeCellsOf(unit).map { (it as Number).toInt() }

private val AxisIndexLabel.kind: AxisKind get() = axis
private val AxisIndexLabel.label: String get() = description
private val AxisIndexLabel.members: List<Any?> get() = items

private fun <T> uniqueOf(items: Iterable<T>): List<T> = items.distinct()
private fun <T> listFrom(items: Iterable<T>): List<T> = items.toList()
private fun <T> setFrom(items: Iterable<T>): Set<T> = items.toSet()

/** Every choice of count units out of units, in list order. */
private class UnitCombinations(val count: Int, val units: List<Any?>) : kotlin.sequences.Sequence<List<AxisIndexLabel>> {
    // Yields index combinations in lexicographic order: for count 2 over 4 units, that is [0,1],
    // [0,2], [0,3], [1,2], [1,3], [2,3].
    override fun iterator(): Iterator<List<AxisIndexLabel>> = sequence {
        val picked = IntArray(count) { it }
        // When count is larger than the number of units, nothing is yielded; count 0 yields one
        // empty list.
        while (count <= units.size) {
            yield(picked.map { units[it] as AxisIndexLabel })
            var i = count - 1
            // Finds the rightmost index below its highest allowed value, units.size - count + i;
            // from [0,3] over 4 units, i drops to 0, so the next pick is [1,2].
            while (i >= 0 && picked[i] == units.size - count + i) i--
            if (i < 0) break
            picked[i]++
            for (j in i + 1 until count) picked[j] = picked[j - 1] + 1
        }
    }.iterator()
}

private fun <T> iteratorOf(items: kotlin.sequences.Sequence<T>): Iterator<T> = items.iterator()

/** "A", "A and B", "A, B and C" (mask/lastWord: the Kotlin defaults form; only "and" is used here). */
@Suppress("UNUSED_PARAMETER")
private fun joinNames(mask: Int, names: List<Any?>, oxford: Boolean, lastWord: String?): String {
    // Fewer than two names are joined plainly; three names "A", "B", "C" give "A, B and C".
    if (names.size <= 1) return names.joinToString()
    return names.dropLast(1).joinToString(", ") + " and " + names.last()
}

private fun textBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

private fun capitalized(text: String): String = text.replaceFirstChar { it.uppercaseChar() }

/** The number in words up to nine (a larger one in digits). */
@Suppress("UNUSED_PARAMETER")
private fun countWord(count: Int, max: Int, mask: Int): String {
    val words = listOf("no", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")
    // Values from 0 up to the smaller of max and 9 become words, so 3 gives "three", while 12 or a
    // negative count stays in digits.
    return if (count in 0..minOf(max, 9)) words[count] else count.toString()
}

/** "row 3" or "rows 2 and 4" (lines are 0-based indices). */
private fun describeLines(axis: AxisKind, lines: List<Any?>): String {
    val word = if (axis == AxisKind.ROW) "row" else "column"
    // Indices are shown 1-based, so row indices [1, 3] give "rows 2 and 4".
    val numbers = lines.map { (it as Number).toInt() + 1 }
    return if (numbers.size == 1) "$word ${numbers[0]}" else "${word}s " + joinNames(6, numbers, false, null)
}
