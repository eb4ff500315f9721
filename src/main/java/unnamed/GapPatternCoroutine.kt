/*
 * Scans lines of board cells and yields one hint each time a line shows a forced placement, as a
 * generator that can stop after any hint and resume. `pieces` holds the lines, and each line's
 * `items` are cell numbers used as indexes into `kinds`, which gives each cell's PieceType.
 * Variant 0 runs the pair scan and any other variant runs the gap scan. Before each yield the loop
 * position is written into the fields and `started` is set, so the next `invokeSuspend` picks up
 * one cell after the position that produced the last hint. A run must come from `invoke` or
 * `create`, because both scans cast `scope` to YieldScope first.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import kotlin.Function2
import kotlin.Unit

/**
 * Each instance holds one scan's progress, so `create` builds a fresh instance for each new scan.
 */
class GapPatternCoroutine(
    val pieces: List<*>,
    val kinds: List<Any?>,
    completion: Continuation<Any?>?,
    val variant: Byte
) : IndexedEnumBase(2, completion), Function2<YieldScope, Continuation<Any?>?, Any?> {
    /**
     * Saved by a run just before it yields. A resumed run reads these back and continues from
     * `index + 1` within `piece`.
     */
    var pieceIterator: Iterator<Any?>? = null
    var piece: NamedList? = null
    var indexes: List<Any?>? = null
    var index = 0
    var limit = 0
    /**
     * Only ever set to true, just before a yield. Once true, every later run takes the resume path
     * and does not restart the line iterator.
     */
    var started = false
    var scope: Any? = null

    /**
     * Always scans from the first line, because it builds a new instance with `p1` as receiver
     * rather than reusing this one.
     */
    override fun invoke(p1: YieldScope, p2: Continuation<Any?>?): Any? =
        (create(p2, p1) as GapPatternCoroutine).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> {
        // Only the constructor values are copied, so the saved position fields start at their
        // defaults.
        val continuation = GapPatternCoroutine(pieces, kinds, completion, variant)

        // The receiver becomes `scope`, which each run casts to YieldScope before yielding to
        // it.
        continuation.scope = receiver
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? = when (variant) {
        0.toByte() -> runPairs(result)
        else -> runSandwiches(result)
    }

    // Yields a hint for each two equal pieces that stand side by side in a line with an open end.
    private fun runPairs(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val coroutineScope2 = scope as YieldScope
        var limit = 0
        var index = 0
        var pieceIterator: Iterator<Any?>? = null
        var piece: NamedList? = null
        var indexes: List<Any?>? = null
        var iterator: Iterator<Any?>? = null
        var continuing: Boolean
        // On resume the locals are refilled from the fields, and `continuing = true` makes the
        // loop go on in the same line.
        if (started) {
            if (!started) {
                ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            limit = this.limit
            index = this.index
            indexes = this.indexes
            piece = this.piece
            pieceIterator = this.pieceIterator
            ResultChecks.throwOnFailure(result)
            continuing = true
        } else {
            ResultChecks.throwOnFailure(result)
            // A fresh run starts with the first line.
            iterator = pieces.listIterator(0)
            continuing = false
        }
        while (true) {
            val current: NamedList
            val currentIterator: Iterator<Any?>?
            val i: Int
            if (continuing) {
                i = index + 1
                currentIterator = pieceIterator
                current = piece!!
            } else {
                if (!iterator!!.hasNext()) break
                current = iterator.next() as NamedList
                val items = current.items
                // The limit is `size - 1`, so `i + 1` always stays inside the line. For example, 4
                // items give limit 3 and the pairs (0,1), (1,2) and (2,3). A line of 0 or 1 items
                // gives a limit of 0 or less and is skipped.
                limit = items.size - 1
                currentIterator = iterator
                indexes = items
                i = 0
            }
            if (i < limit) {
                // Each `kinds` entry reached here must be a PieceType, or the cast throws.
                val pieceType = kinds[(indexes!![i] as Number).toInt()] as PieceType
                if (pieceType != PieceType.NONE) {
                    val next = i + 1
                    if (kinds[(indexes[next] as Number).toInt()] == pieceType) {
                        // The ends are the cells just before and just after the pair, at `i - 1`
                        // and `i + 2`. `listOfNotNull` drops any end that comes back null. For a
                        // pair at `i = 0`, only the cell at position 2 can remain.
                        val mutableListOf = ListUtils2.listOfNotNull(*
                            arrayOf(
                                CollectionsHelper.getOrNull(i - 1, indexes) as Int?,
                                CollectionsHelper.getOrNull(i + 2, indexes) as Int?
                            )
                        )

                        // Only ends whose kind is NONE are kept.
                        val coloredBetween = mutableListOf.mapNotNull { index ->
                            if(kinds[(index as Int)] == PieceType.NONE) index else null
                        }

                        // When no end is NONE, no hint is made and the scan moves to the next
                        // position.
                        if (coloredBetween.isNotEmpty()) {
                            val complementType = pieceType.opposite()
                            // With two open ends the text reads "both ends", and with one it reads
                            // "the open end".
                            val endText = if (coloredBetween.size == 2) "both ends" else "the open end"
                            val capacity = MapUtils.mapCapacity(ListUtils2.collectionSizeOrDefault(coloredBetween, 10))
                            // Maps each open end to the opposite type, with a capacity of at least
                            // 16.
                            val mutableColoredBetween = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                            for (end in coloredBetween) {
                                mutableColoredBetween[end] = complementType
                            }
                            // The first set holds the pair's two cells plus the open ends. The
                            // second set holds only the pair's two cells.
                            val mutableEnds = ArraysHelper.toSet(arrayOf(indexes[i] as Int, indexes[next] as Int, *coloredBetween.map { it as Int }.toTypedArray()))
                            val mutatedPieceIndexes = ArraysHelper.toSet(arrayOf(indexes[i] as Int, indexes[next] as Int))
                            val focusText = TextHelper.concat("Look at the two ", PieceNames.plural(pieceType), " side by side in ", current.name, ".")
                            val pluralName = PieceNames.plural(pieceType)
                            var mustBeText = PieceNames.plural(complementType)
                            // With a single open end, the singular name with "a " is used instead
                            // of the plural.
                            if(coloredBetween.size!=2){
                                mustBeText = "a ".plus(PieceNames.singular(complementType))
                            }
                            val singularName = PieceNames.singular(pieceType)

                            val builder = TextHelper.builderOf("Two ", pluralName, " sit side by side in ", current.name, ", so ")
                            BuilderHelper.appendAll(builder, endText, " must be ", mustBeText, ". Another ")
                            val explanation = BuilderHelper.appendAndBuild(builder, singularName, " there would make three together.")

                            val hint = Hint2("pair", mutableColoredBetween, null, mutableEnds, mutatedPieceIndexes, focusText, explanation, 4)

                            // All position fields and `started` must be saved before yielding,
                            // because the return below leaves this run with nothing kept in
                            // locals.
                            this.scope = coroutineScope2
                            this.pieceIterator = currentIterator
                            this.piece = current
                            this.indexes = indexes
                            this.index = i
                            this.limit = limit
                            this.started = true
                            // Returning the suspended marker ends this run. The next run resumes
                            // at `i + 1` in the same line.
                            coroutineScope2.yieldValue(this, hint)
                            return suspended
                        }
                    }
                }
                // No hint at `i`, so the scan stays in this line and tries `i + 1`.
                piece = current
                pieceIterator = currentIterator
                index = i
                continuing = true
                continue
            }
            // The line is exhausted, so control goes back to the outer iterator for the next line.
            iterator = currentIterator
            continuing = false
        }
        // Reached only after every line has been scanned, which ends the sequence.
        return Unit
    }

    // Yields a hint for each empty cell lying between two equal pieces in a line.
    private fun runSandwiches(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val coroutineScope2 = scope as YieldScope
        var limit = 0
        var index = 0
        var pieceIterator: Iterator<Any?>? = null
        var piece: NamedList? = null
        var indexes: List<Any?>? = null
        var iterator: Iterator<Any?>? = null
        var continuing: Boolean
        if (started) {
            if (!started) {
                ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            limit = this.limit
            index = this.index
            indexes = this.indexes
            piece = this.piece
            pieceIterator = this.pieceIterator
            ResultChecks.throwOnFailure(result)
            continuing = true
        } else {
            ResultChecks.throwOnFailure(result)
            iterator = pieces.listIterator(0)
            continuing = false
        }
        while (true) {
            val current: NamedList
            val currentIterator: Iterator<Any?>?
            val i: Int
            if (continuing) {
                i = index + 1
                currentIterator = pieceIterator
                current = piece!!
            } else {
                if (!iterator!!.hasNext()) break
                current = iterator.next() as NamedList
                val items = current.items
                // The limit is `size - 2`, so `i + 2` stays inside the line. For example, 5 items
                // give the triples starting at 0, 1 and 2.
                limit = items.size - 2
                currentIterator = iterator
                indexes = items
                i = 0
            }
            if (i < limit) {
                val pieceType = kinds[(indexes!![i] as Number).toInt()] as PieceType
                // A gap matches when both outer cells share a type other than NONE and the middle
                // cell is NONE.
                if (pieceType != PieceType.NONE && kinds[(indexes[i + 2] as Number).toInt()] == pieceType && kinds[(indexes[i + 1] as Number).toInt()] == PieceType.NONE) {
                    val complementType = pieceType.opposite()
                    // A single entry maps the middle cell to the opposite type.
                    val iIncrease = Objects.requireNonNull(Collections.singletonMap(indexes[i + 1], complementType)) as Map<Any, *>
                    // The first set holds all three cells. The second set holds only the two outer
                    // cells.
                    val indexesIncreases = ArraysHelper.toSet(arrayOf(indexes[i] as Int, indexes[i + 1] as Int, indexes[i + 2] as Int))
                    val firstIndex = indexes[i]
                    val mIndexes = ArraysHelper.toSet(arrayOf(firstIndex as Int, indexes[i + 2] as Int))

                    val focusText = TextHelper.concat("Look at the gap between two ", PieceNames.plural(pieceType), " in ", current.name, ".")

                    val pluralName = PieceNames.plural(pieceType)
                    val complementName = PieceNames.singular(complementType)
                    val singularName = PieceNames.singular(pieceType)
                    val pluralRepeat = PieceNames.plural(pieceType)
                    val builder = TextHelper.builderOf("The gap between two ", pluralName, " must be a ", complementName, ": a ")
                    val explanation = TextHelper.appendAndBuild(builder, singularName, " there would make three ", pluralRepeat, " together.")

                    val hint = Hint2("sandwich", iIncrease, null, indexesIncreases, mIndexes, focusText, explanation, 4)
                    this.scope = coroutineScope2
                    this.pieceIterator = currentIterator
                    this.piece = current
                    this.indexes = indexes
                    this.index = i
                    this.limit = limit
                    this.started = true
                    // The fields were saved just above, so the next run continues at `i + 1`.
                    coroutineScope2.yieldValue(this, hint)
                    return suspended
                }
                // No gap at `i`, so the scan tries the next position in the same line.
                pieceIterator = currentIterator
                index = i
                piece = current
                continuing = true
                continue
            }
            iterator = currentIterator
            continuing = false
        }
        return Unit
    }
}
