/*
 * Sequence body that scans a candidate grid and yields each deduction found. There are groups.size
 * * names.size rows and names.size columns, and a cell is tried only when its row is still
 * unsolved and its candidate bit is set. Each hit is yielded with the position saved in fields, so
 * the next resume continues with the following column of the same row; once every row is exhausted
 * the body returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

class SearchLoopCoroutine(

    val group      : WhosWhoState,
    val puzzle     : WordPuzzle,
    val solver     : SolverGrid,
    completion     : Continuation<Any?>?

):IndexedEnumBase(2, completion), Function2<Any?, Any?, Any?> {

    var row         : Int     = 0
    var rowCount    : Int     = 0
    var column      : Int     = 0
    var columnCount : Int     = 0
    /**
     * False only on the first entry; after each yield it is true and the saved position is
     * restored.
     */
    var resumed     : Boolean = false
    var scopeRef    : Any? = null

    override fun invoke (p1:Any?, p2:Any?):Any?
    {
        val scope = p1 as YieldScope
        return (create(p2 as Continuation<Any?>, scope) as SearchLoopCoroutine).invokeSuspend(Unit)
    }

    override fun create (completion:Continuation<Any?>, value:Any?):Continuation<Any?>
    {
        val coroutine = SearchLoopCoroutine(group, puzzle, solver, completion)
        coroutine.scopeRef = value as Continuation<Any?>
        return coroutine
    }

    override fun invokeSuspend (result:Any?):Any?
    {

        val names = group.names
        val scope = scopeRef as YieldScope
        var row         = 0
        var rowCount    = 0
        var column      = 0
        var columnCount = 0
        var found       : GridConfig2? = null

        if (resumed) {

            columnCount = this.columnCount
            column      = this.column
            rowCount    = this.rowCount
            row         = this.row
            CoreUtils.throwOnFailure(result)

            // finish the row that was being scanned before the last yield
            while (++column < columnCount) {

                val puzzle = this.puzzle
                // A row is unsolved while data holds a negative value. Bit column of grid marks
                // that column as still a candidate.
                if ((puzzle.data as IntArray)[row] < 0 && (((puzzle.grid as IntArray)[row] shr column) and 1) == 1) {

                    // Cells are numbered row by row with names.size columns: with 4 names, row 2,
                    // column 3 is cell 11.
                    val sum : Int = names.size * row + column
                    found = ClueText.findBranchDeduction(solver, puzzle, sum, 12)

                    if (found != null) {
                        break
                    }
                }
            }
            // Only a finished row moves on; a hit keeps row and column for the next resume.
            if (found == null) {
                row++
            }

        } else {

            CoreUtils.throwOnFailure(result)
            rowCount = group.groups.size * names.size
            row = 0

        }

        if (found == null) {

            outer@ while (true) {

                // Passing the last row ends the sequence without a final yield.
                if (row >= rowCount) {
                    return Unit
                }
                columnCount = names.size
                column = 0
                while (column < columnCount) {

                    val puzzle = this.puzzle
                    // only unsolved rows whose candidate mask still holds this column
                    if ((puzzle.data as IntArray)[row] < 0 && (((puzzle.grid as IntArray)[row] shr column) and 1) == 1) {

                        val sum : Int = names.size * row + column
                        found = ClueText.findBranchDeduction(solver, puzzle, sum, 12)

                        if (found != null) {
                            break@outer
                        }
                    }
                    column++
                }
                row++

            }

        }

        this.scopeRef    = scope
        this.row         = row
        this.rowCount    = rowCount
        this.column      = column
        this.columnCount = columnCount
        this.resumed     = true
        // found is never null here, since the scan reaches this point only by breaking on a hit.
        scope.yield(this, found)
        return COROUTINE_SUSPENDED
    }
}
