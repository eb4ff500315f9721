/*
 * Generates locked-candidates hints lazily as a suspendable sequence over the grid held in bs.
 * createCoroutine makes one instance per run, copying bs and keeping the HintScope. invokeSuspend
 * then scans all boxes, then all rows and columns, emitting each SolverHint through the scope and
 * suspending after each one. Before every emit the loop position is copied into fields and state
 * is set, so the next resume rebuilds the locals and continues right after the emitted hint. The
 * sequence ends once the line iterator is exhausted.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import unnamed.GroupKind as RegionKind
import kotlin.Unit

/**
 * bs supplies candidateCells, the cell indexes in a region where a digit is still a candidate; the
 * arithmetic below treats cells as 0–80 numbered row by row.
 */
class SolverHintsCoroutine(val bs: BoundsHolder, completion: Continuation<Any?>?) : SequenceLambda(2, completion), Function2 {
    /**
     * Saved loop position: the box or line iterator, the current region, the box's candidate cells
     * and the row/column kinds not yet tried; the last two are null in the line phase.
     */
    var outerIterator: Iterator<*>? = null
    var region: RegionDescriptor? = null
    var regionCells: ArrayList<*>? = null
    var kindIterator: Iterator<*>? = null
    /**
     * The digit, from 1 to 9, that was being checked when the last hint was emitted.
     */
    var digit: Int = 0
    /**
     * 0 before the first run, 1 after a box-phase emit, 2 after a line-phase emit; resuming with
     * any other value is an illegal-state error.
     */
    var state: Byte = 0
    var scope: Continuation<Any?>? = null

    /**
     * p1 is the HintScope and p2 the completion; a fresh coroutine is built for them and started
     * with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val hintScope = p1 as HintScope?
        return (createCoroutine(p2 as Continuation<Any?>?, hintScope) as SolverHintsCoroutine).invokeSuspend(KotlinUnit.INSTANCE)
    }

    /**
     * Each run gets its own instance sharing the same bs, with the scope to emit into taken from
     * value.
     */
    override fun createCoroutine(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val coroutine = SolverHintsCoroutine(bs, completion)
        coroutine.scope = value as Continuation<Any?>?
        return coroutine
    }

    // Emits locked-candidates hints: first boxes whose candidates for a digit lie on one row or column,
    // then rows and columns whose candidates for a digit lie in one box.
    // State 1 resumes the box scan, state 2 the row/column scan.
    override fun invokeSuspend(result: Any?): Any? {
        val sequenceScope = scope as HintScope?
        val label = state
        val boxKind = RegionKind.BOX
        val rowKind = RegionKind.ROW
        val solver = bs
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        lateinit var boxes: Iterator<*>
        lateinit var current: RegionDescriptor
        lateinit var cells: ArrayList<*>
        lateinit var kinds: Iterator<*>
        var value = 0
        lateinit var lines: Iterator<*>
        lateinit var line: RegionDescriptor
        var lineDigit = 0
        // Set from the saved state so that the loops below skip their setup and re-enter exactly
        // where they stopped.
        var resumingBoxPhase = false
        var resumingLinePhase = false
        when (label.toInt()) {
            0 -> {
                ResultHelpers.throwOnFailure(result)
                // Phase one walks only the BOX regions, keeping the layout's order.
                val boxRegions = ArrayList<Any?>()
                val regionIterator = SudokuLayout.regions.listIterator(0)
                while (regionIterator.hasNext()) {
                    val candidate = regionIterator.next()
                    if ((candidate as RegionDescriptor).kind == boxKind) {
                        boxRegions.add(candidate)
                    }
                }
                boxes = boxRegions.iterator()
            }

            // Resuming after a box hint restores the kind iterator, so a kind not yet checked for
            // this box and digit is still tried before the digit advances.
            1 -> {
                value = digit
                kinds = kindIterator!!
                cells = regionCells!!
                current = region!!
                boxes = outerIterator!!
                ResultHelpers.throwOnFailure(result)
                resumingBoxPhase = true
            }

            // Resuming after a line hint moves to the next digit of the same line, because each
            // line has only one box target per digit.
            2 -> {
                lineDigit = digit
                line = region!!
                lines = outerIterator!!
                ResultHelpers.throwOnFailure(result)
                resumingLinePhase = true
            }

            else -> {
                ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (!resumingLinePhase) {
            while (resumingBoxPhase || boxes.hasNext()) {
                if (!resumingBoxPhase) {
                    current = boxes.next() as RegionDescriptor
                    value = 1
                }
                // Digits run from 1 to 9; a digit with fewer than two candidate cells in the box
                // is skipped without checking rows or columns.
                while (resumingBoxPhase || value < 10) {
                    if (!resumingBoxPhase) {
                        val found = solver.candidateCells(current, value)
                        if (found.size < 2) {
                            value++
                            continue
                        }
                        kinds = StdlibHelpers.listOf(arrayOf(rowKind, RegionKind.COLUMN)).iterator()
                        cells = found
                    }
                    resumingBoxPhase = false
                    while (kinds.hasNext()) {
                        val kind = kinds.next() as RegionKind
                        val lineIndexes = ArrayList<Any?>(StdlibHelpers.collectionSizeOrDefault(cells, 10))
                        val cellIterator = cells.iterator()
                        while (cellIterator.hasNext()) {
                            val cell = (cellIterator.next() as Number).toInt()
                            // The row index is cell / 9 and the column index cell % 9; for
                            // example, cells 3 and 4 lie in row 0 and 0 but in columns 3 and 4.
                            lineIndexes.add(if (kind == rowKind) cell / 9 else cell % 9)
                        }
                        val distinctLines = IterableHelpers.distinct(lineIndexes)
                        // Applies only when every candidate shares one line. The region index is
                        // that line plus 9 for rows or 18 for columns, so row 0 maps to regions[9]
                        // and column 3 to regions[21].
                        if (distinctLines.size == 1) {
                            val offset = if (kind == rowKind) 9 else 18
                            val target = SudokuLayout.regions.get((distinctLines.get(0) as Number).toInt() + offset) as RegionDescriptor
                            val targetCells = solver.candidateCells(target, value)
                            // Candidates of the digit in the target line but outside the box are
                            // the ones to eliminate; each becomes a (cell, digit) pair.
                            val outside = ArrayList<Any?>()
                            val targetSize = targetCells.size
                            var index = 0
                            while (index < targetSize) {
                                val cell = targetCells.get(index)
                                index++
                                val cellValue = (cell as Number).toInt()
                                if (!current.cells.contains(cellValue)) {
                                    outside.add(cell)
                                }
                            }
                            val eliminations = ArrayList<Any?>(StdlibHelpers.collectionSizeOrDefault(outside, 10))
                            val outsideSize = outside.size
                            var outsideIndex = 0
                            while (outsideIndex < outsideSize) {
                                val cell = outside.get(outsideIndex)
                                outsideIndex++
                                val cellValue = (cell as Number).toInt()
                                eliminations.add(Pair(cellValue, value))
                            }
                            // A pattern that would remove nothing produces no hint, and the search
                            // goes on with the next kind or digit.
                            if (!eliminations.isEmpty()) {
                                // Highlights the box's candidate cells and marks the union of the
                                // box and the target line as affected.
                                val highlighted = IterableHelpers.toSet(cells)
                                val affected = SetHelpers.plus(IterableHelpers.toSet(current.cells), target.cells)
                                val summary = StringHelpers.concat("Look at ", current.title(), ", then ", target.title(), ".")
                                val regionName = current.title()
                                val targetName = target.title()
                                // The target title up to a space is placed after "the rest of
                                // that" in the detail sentence.
                                val targetKind = TextHelpers.beforeSeparator(target.title(), ' ')
                                val builder = StringBuilder("In ")
                                builder.append(regionName)
                                builder.append(", ")
                                builder.append(value)
                                builder.append(" fits only in ")
                                BuilderHelpers.appendAll(builder, targetName, ", so the rest of that ", targetKind, " can't be ")
                                val hint = SolverHint("locked-candidates", eliminations, highlighted, affected, summary,
                                    StringHelpers.appendAndBuild(builder, value, "."))
                                // All loop state is saved before emitting, so the resume at state
                                // 1 can continue the kinds loop for this box and digit.
                                this.scope = sequenceScope as Continuation<Any?>?
                                this.outerIterator = boxes
                                this.region = current
                                this.regionCells = cells
                                this.kindIterator = kinds
                                this.digit = value
                                this.state = 1
                                sequenceScope!!.emit(this, hint)
                                return suspended
                            }
                        }
                    }
                    value++
                }
            }
            // Phase two covers every region that is not a box; rows and columns are handled the
            // same way.
            val lineRegions = ArrayList<Any?>()
            val regionIterator = SudokuLayout.regions.listIterator(0)
            while (regionIterator.hasNext()) {
                val candidate = regionIterator.next()
                if ((candidate as RegionDescriptor).kind != boxKind) {
                    lineRegions.add(candidate)
                }
            }
            lines = lineRegions.iterator()
        }

        while (true) {
            if (resumingLinePhase) {
                resumingLinePhase = false
                lineDigit++
            } else {
                if (!lines.hasNext()) {
                    // Once every line has been checked, the sequence ends by returning Unit.
                    return KotlinUnit.INSTANCE
                }
                line = lines.next() as RegionDescriptor
                lineDigit = 1
            }
            while (lineDigit < 10) {
                val found = solver.candidateCells(line, lineDigit)
                val lineCells = line.cells
                if (found.size >= 2) {
                    val boxIndexes = ArrayList<Any?>(StdlibHelpers.collectionSizeOrDefault(found, 10))
                    val foundSize = found.size
                    var index = 0
                    while (index < foundSize) {
                        val cell = found.get(index)
                        index++
                        val cellValue = (cell as Number).toInt()
                        // The box index is 3 × (row / 3) + column / 3. Cell 40 lies in row 4,
                        // column 4, giving 3 + 1 = box 4, which is used directly as the region
                        // index.
                        val boxRow = cellValue / 9 / 3 * 3
                        val boxColumn = cellValue % 9 / 3
                        boxIndexes.add(boxColumn + boxRow)
                    }
                    val distinctBoxes = IterableHelpers.distinct(boxIndexes)
                    // When all of the line's candidates fall in one box, the digit's candidates in
                    // that box that are off the line are eliminated.
                    if (distinctBoxes.size == 1) {
                        val target = SudokuLayout.regions.get((distinctBoxes.get(0) as Number).toInt()) as RegionDescriptor
                        val targetCells = solver.candidateCells(target, lineDigit)
                        val outside = ArrayList<Any?>()
                        val targetSize = targetCells.size
                        var targetIndex = 0
                        while (targetIndex < targetSize) {
                            val cell = targetCells.get(targetIndex)
                            targetIndex++
                            val cellValue = (cell as Number).toInt()
                            if (!lineCells.contains(cellValue)) {
                                outside.add(cell)
                            }
                        }
                        val eliminations = ArrayList<Any?>(StdlibHelpers.collectionSizeOrDefault(outside, 10))
                        val outsideSize = outside.size
                        var outsideIndex = 0
                        while (outsideIndex < outsideSize) {
                            val cell = outside.get(outsideIndex)
                            outsideIndex++
                            val cellValue = (cell as Number).toInt()
                            eliminations.add(Pair(cellValue, lineDigit))
                        }
                        if (!eliminations.isEmpty()) {
                            // The text names the box directly; the highlighted cells are the
                            // line's candidates, and the affected cells are the line plus the box.
                            val hint = SolverHint("locked-candidates", eliminations, IterableHelpers.toSet(found),
                                SetHelpers.plus(IterableHelpers.toSet(lineCells), target.cells),
                                StringHelpers.concat("Look at ", line.title(), ", then ", target.title(), "."),
                                "In " + line.title() + ", " + lineDigit + " fits only in " + target.title()
                                        + ", so the rest of that box can't be " + lineDigit + ".")
                            this.scope = sequenceScope as Continuation<Any?>?
                            this.outerIterator = lines
                            this.region = line
                            // The line phase keeps no cell list or kind iterator, so those fields
                            // are cleared before emitting.
                            this.regionCells = null
                            this.kindIterator = null
                            this.digit = lineDigit
                            this.state = 2
                            sequenceScope!!.emit(this, hint)
                            return suspended
                        }
                    }
                }
                lineDigit++
            }
        }
    }
}
