/*
 * Walks the clues of input and checks both orderings of the left and right values of each clue of
 * kind 2 or 3 against grid. Each time an elimination is found, it yields a GridConfig2 step
 * through the ChainIterator receiver. Per ordering it first scans positions below the width for
 * confirmed values whose candidate mask is narrowed without being emptied (code 900). Then, for a
 * large enough first value, it gathers positions where nothing is eliminated (code 916). Before
 * each yield the loop locals are copied into fields and label is set to 1 or 2, and a resume
 * copies them back.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

class SubsetSolver(
    val input: SolverGrid,
    val grid: WordPuzzle,
    completion: Continuation<Unit>?,
) : IndexedEnumBase(2, completion), Function2<Any?, Continuation<Unit>?, Any?> {

    /**
     * These fields mirror the loop locals of invokeSuspend and are read only when it resumes after
     * a yield.
     */
    var outerIterator: Iterator<*>? = null
    var currentItem: Clue? = null
    var innerIterator: Iterator<*>? = null

    var limit = 0
    var index = 0
    var innerIndex = 0

    var candidateA = 0
    var candidateB = 0
    var offset = 0
    var flag = false

    var label: Byte = 0
    var scope: Any? = null

    override fun invokeSuspend(raw: Any?): Any? {
        val result = resultOf(raw)
        val size = input.width
        val scope = this.scope as ChainIterator
        var iterator: Iterator<*>? = null
        var clue: Clue? = null
        var secondPass: Iterator<*>? = null
        var bound = 0
        var counter = 0
        var clueIndex = 0
        var reverse = false
        var valueA = 0
        var valueB = 0
        var subIndex = 0
        // 0: advance the position, 1: take the next clue, 2: take the next direction
        var phase: Int
        when (label.toInt()) {
            // A fresh start iterates the clue list from the top and enters phase 1 with counter 0,
            // which counts every clue, whether it matches or not.
            0 -> {
                result.getOrThrow()
                iterator = (input.clues as List<*>).iterator()
                bound = size
                counter = 0
                phase = 1
            }
            // Resuming after a code 900 step restores the full position and enters phase 0, so the
            // position is advanced first and the same cell is not yielded again.
            1 -> {
                subIndex = offset
                valueB = candidateB
                valueA = candidateA
                reverse = flag
                clueIndex = innerIndex
                counter = index
                bound = limit
                secondPass = innerIterator
                clue = currentItem
                iterator = outerIterator
                result.getOrThrow()
                phase = 0
            }
            // Resuming after a code 916 step does not restore the values, reverse or position,
            // because phase 2 recomputes them for the next ordering or moves on to the next clue.
            2 -> {
                clueIndex = innerIndex
                counter = index
                bound = limit
                secondPass = innerIterator
                clue = currentItem
                iterator = outerIterator
                result.getOrThrow()
                phase = 2
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            when (phase) {
                0 -> subIndex++
                1 -> {
                    if (!iterator!!.hasNext()) {
                        return Unit
                    }
                    // clueIndex is the clue's place in the whole list, skipped clues included.
                    // With kinds 1 then 2, the second clue gets clueIndex 1 and counter becomes 2.
                    val next = counter + 1
                    val item = iterator.next() as Clue
                    clue = item
                    if (item.kind != 2 && item.kind != 3) {
                        counter = next
                        continue
                    }
                    secondPass = listOf(true, false).iterator()
                    clueIndex = counter
                    counter = next
                    phase = 2
                    continue
                }
                else -> {
                    if (!secondPass!!.hasNext()) {
                        phase = 1
                        continue
                    }
                    reverse = secondPass.next() as Boolean
                    if (reverse) {
                        valueA = clue!!.left
                        valueB = clue.right
                    } else {
                        valueA = clue!!.right
                        valueB = clue.left
                    }
                    subIndex = 0
                }
            }

            val kind = clue!!.kind
            if (subIndex < bound) {
                if (grid.isConfirmed(subIndex, valueA)) {
                    val candidates = grid.positionMask(subIndex)
                    // open keeps the candidates that are not eliminated. For example, candidates
                    // 0b1011 and eliminations 0b0010 give open 0b1001, which is neither 0 nor all
                    // candidates, so a step is yielded for bits 0 and 3.
                    val open = ClueText.collectEliminations(input, grid, kind, valueB, subIndex, candidates, reverse).inv() and candidates
                    if (open != 0 && open != candidates) {
                        val cells = (0 until bound)
                            .filter { (open shr it and 1) == 1 }
                            .map { grid.index(subIndex, 0) * bound + it }
                        val step = GridConfig2(3, clueIndex, null, cells, subIndex, valueA, valueB, 0, null, null, 900)
                        this.scope = scope
                        outerIterator = iterator
                        currentItem = clue
                        innerIterator = secondPass
                        limit = bound
                        index = counter
                        innerIndex = clueIndex
                        flag = reverse
                        candidateA = valueA
                        candidateB = valueB
                        offset = subIndex
                        label = 1
                        scope.yieldValue(this, step)
                        return COROUTINE_SUSPENDED
                    }
                }
                phase = 0
                continue
            }

            // Integer division gives a non-zero result only when valueA is at least size in
            // magnitude. With size 5, valueA 7 gives 1 and enters the check, while valueA 3 gives
            // 0 and moves on to the next ordering.
            if (valueA / size != 0) {
                val matches = (0 until bound).filter {
                    grid.isPossible(it, valueA) &&
                        ClueText.collectEliminations(input, grid, kind, valueB, it, grid.positionMask(it), reverse) == 0
                }
                if (matches.isNotEmpty()) {
                    val cells = matches.map { ClueText.cellIndex(input, it, valueA) }
                    val step = GridConfig2(3, clueIndex, null, cells, 0, valueA, valueB, 0, null, null, 916)
                    this.scope = scope
                    outerIterator = iterator
                    currentItem = clue
                    innerIterator = secondPass
                    limit = bound
                    index = counter
                    innerIndex = clueIndex
                    flag = reverse
                    candidateA = valueA
                    candidateB = valueB
                    label = 2
                    scope.yieldValue(this, step)
                    return COROUTINE_SUSPENDED
                }
            }
            phase = 2
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>?): Any? {
        val receiver = p1 as ChainIterator
        return (create(p2, receiver) as SubsetSolver)
            .invokeSuspend(Unit)
    }

    /**
     * Copies input and grid into a new solver and keeps the ChainIterator receiver in scope, which
     * invokeSuspend reads on every entry.
     */
    override fun create(completion: Continuation<*>?, input: Any?): Continuation<*> {
        val solver = SubsetSolver(
            this.input,
            this.grid,
            completion as Continuation<Unit>?,
        )
        solver.scope = input
        return solver
    }
}
