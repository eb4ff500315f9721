/*
 * Generates "quota-almost-met" hints lazily as a resumable sequence body; invoke clones the
 * builder onto the yield scope and runs invokeSuspend. The scan takes groups in order, and for
 * each group with at least two free cells it tries every kind from PieceNames.kinds. When the
 * number of cells already holding a kind equals half - 1, each free cell is tested by filling the
 * group as if that cell took the kind and every other free cell took the opposite kind. If this
 * leaves three opposite-kind values in a row, the builder yields a hint that places the opposite
 * kind in that cell. Every loop position is copied into fields before each yield, so the next call
 * continues at the following cell.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

/**
 * Sequence body that looks for groups in which one piece kind is a single piece short of half
 * the row size and yields a "quota-almost-met" hint for every free cell that, given that kind,
 * would force three pieces of the other kind together.
 */
class QuotaHintBuilder(
    val quota: Int,
    val groups: List<*>,
    val assignments: List<*>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields hold the loop state across a yield; they are read back only once resumed is
     * true.
     */
    var groupIterator: Iterator<*>? = null
    var group: CellGroup? = null
    var freeCells: List<*>? = null
    var kindIterator: Iterator<*>? = null
    var currentKind: PieceType? = null
    var otherKind: PieceType? = null
    var cellIterator: Iterator<*>? = null
    var half: Int = 0
    var resumed: Boolean = false
    var scope: Continuation<Any?>? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as YieldScope
        return (create(p2 as Continuation<Any?>, scope) as QuotaHintBuilder).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val copy = QuotaHintBuilder(quota, groups, assignments, completion)
        copy.scope = value as Continuation<Any?>
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val savedScope = this.scope
        val scope = savedScope as YieldScope
        val resumed = this.resumed
        val quota = this.quota
        val assignments = this.assignments
        var cellIterator: Iterator<*>? = null
        var otherKind: PieceType? = null
        var currentKind: PieceType? = null
        var kindIterator: Iterator<*>? = null
        var freeCells: List<*>? = null
        var group: CellGroup? = null
        var groupIterator: Iterator<*>? = null
        var iterator: Iterator<*>? = null
        val half: Int
        var scanningCells: Boolean
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            half = this.half
            cellIterator = this.cellIterator
            otherKind = this.otherKind
            currentKind = this.currentKind
            kindIterator = this.kindIterator
            freeCells = this.freeCells
            group = this.group
            groupIterator = this.groupIterator
            StdUtils.throwOnFailure(result)
            scanningCells = true
        } else {
            StdUtils.throwOnFailure(result)
            // Example: a quota of 6 gives half 3, so a kind is examined only when exactly 2 of the
            // group's cells already hold it.
            half = quota / 2
            iterator = groups.listIterator(0)
            scanningCells = false
        }
        outer@ while (true) {
            if (scanningCells) {
                if (cellIterator!!.hasNext()) {
                    val index = (cellIterator.next() as Number).toInt()
                    val cells = group!!.cells
                    val name = group.name
                    val kind = currentKind
                    val other = otherKind
                    // Fill the group as if this cell took the kind and every other free cell the other kind.
                    val kinds = cells.map { cell ->
                        val position = (cell as Number).toInt()
                        // Cells already assigned keep their real kind; only free cells take the
                        // hypothetical kinds.
                        if (assignments[position] != PieceType.NONE) {
                            assignments[position] as PieceType
                        } else if (position == index) {
                            kind
                        } else {
                            other
                        }
                    }
                    // Finds the first window of three consecutive opposite-kind entries. With
                    // quota 6 the start runs from 0 to 3, so the last window covers indexes 3, 4
                    // and 5. This requires the group to have at least quota cells.
                    val start = (0 until quota - 2).firstOrNull { first ->
                        kinds[first] == other && kinds[first + 1] == other && kinds[first + 2] == other
                    }
                    if (start != null) {
                        // The hint places the opposite kind on the tested cell, highlights the
                        // whole group, and marks the three cells of the found window as the
                        // reason.
                        val placement = mapOf(index to other)
                        val groupCells = cells.toSet()
                        val triple = (start..start + 2).map { (cells[it] as Number).toInt() }.toSet()
                        val title = "${GroupNames.describe(name)} needs just one more ${PieceNames.singular(kind)}."
                        val detail = "${GroupNames.describe(name)} needs one more ${PieceNames.singular(kind)}. " +
                            "If it went here, the rest would be ${PieceNames.plural(other)}, " +
                            "and three would sit together. So this is a ${PieceNames.singular(other)}."
                        val hint = Hint2("quota-almost-met", placement, null, groupCells, triple, title, detail, 4)
                        // Saving every loop position before yielding lets the resumed branch
                        // restore them and continue with the next free cell of the same kind.
                        this.scope = savedScope
                        this.groupIterator = groupIterator
                        this.group = group
                        this.freeCells = freeCells
                        this.kindIterator = kindIterator
                        this.currentKind = currentKind
                        this.otherKind = otherKind
                        this.cellIterator = cellIterator
                        this.half = half
                        this.resumed = true
                        scope.yieldValue(this, hint)
                        return COROUTINE_SUSPENDED
                    }
                    // No run of three was found, so the next free cell is tried for the same kind.
                    continue@outer
                }
                // All free cells have been tried for this kind. The group iterator is restored and
                // control falls through to the remaining kinds of the same group.
                iterator = groupIterator
            } else {
                // The sequence ends when no groups remain.
                if (!iterator!!.hasNext()) return Unit
                val next = iterator.next() as CellGroup
                val free = next.cells.filter { assignments[(it as Number).toInt()] == PieceType.NONE }
                // A group needs the tested cell plus at least one other free cell, so groups with
                // fewer than two free cells are skipped.
                if (free.size < 2) continue@outer
                kindIterator = PieceNames.kinds.iterator()
                group = next
                freeCells = free
            }
            while (kindIterator!!.hasNext()) {
                val kind = kindIterator.next() as PieceType
                currentKind = kind
                val count = group!!.cells.count { assignments[(it as Number).toInt()] == kind }
                // A matching kind switches to cell scanning. The kind iterator is kept, so the
                // other kinds of this group are still checked afterwards.
                if (count == half - 1) {
                    otherKind = kind.opposite()
                    cellIterator = freeCells!!.iterator()
                    groupIterator = iterator
                    scanningCells = true
                    continue@outer
                }
            }
            // Every kind of this group has been checked, so control goes back to taking the next
            // group.
            scanningCells = false
        }
    }
}
