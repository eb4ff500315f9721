/*
 * Produces hints lazily into a YieldScope, in two modes chosen by kind. Kind 0 walks a list of
 * links against a list of piece types and yields one Hint2 per usable link, suspending after each
 * so that the next resume continues with the following link. Kind 1 asks a DelayedStep's fallback
 * for a ready-made list and yields its whole contents in one call. invoke clones through create
 * with the scope as collector, and started tells a fresh run from a resumed one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

class HintGenerator2 : RestrictedSuspendLambdaBase, Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    var collector: Any? = null
    /**
     * 0 means links and pieces sit in inputA and inputB; 1 means session, inputA and inputB hold
     * the step, the board and the explanation.
     */
    val kind: Byte
    val inputA: Any?
    val inputB: Any?
    var session: Any? = null

    constructor(
        step: DelayedStep,
        board: BoardSession,
        explanation: Explanation,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 1
        session = step
        inputA = board
        inputB = explanation
    }

    constructor(links: List<*>, pieces: List<*>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        inputA = links
        inputB = pieces
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>?, p1 as YieldScope) as HintGenerator2)
            .invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<*> {
        if (kind.toInt() == 0) {
            val next = HintGenerator2(inputA as List<*>, inputB as List<*>, completion)
            next.collector = value
            return next
        }
        val next = HintGenerator2(
            session as DelayedStep,
            inputA as BoardSession,
            inputB as Explanation,
            completion
        )
        next.collector = value
        return next
    }

    override fun invokeSuspend(raw: Any?): Any? {
        val result = resultOf(raw)
        if (kind.toInt() == 0) {
            // Yields one hint for every link that has exactly one filled end.
            val list = inputB as List<*>
            val collector = collector as YieldScope?
            val iterator: Iterator<*>
            if (started) {
                iterator = session as Iterator<*>
                result.getOrThrow()
            } else {
                result.getOrThrow()
                iterator = (inputA as List<*>).iterator()
            }
            while (iterator.hasNext()) {
                val link = iterator.next() as Link
                val from = link.fromIndex
                val isSame = link.same
                val to = link.toIndex
                val first = list[from] as PieceType
                val second = list[to] as PieceType
                var pair: Pair<Int, Int>
                val none = PieceType.NONE
                // First filled with second empty gives (from, to); the next check skips both-empty
                // and both-filled links, leaving only first empty with second filled, which gives
                // (to, from). Example: index 2 filled and index 5 empty yields a hint that fills
                // index 5.
                if (first != none && second == none) {
                    pair = Pair(from, to)
                } else {
                    if (second == none || first != none) continue
                    pair = Pair(to, from)
                }
                val knownIndex = pair.first.toInt()
                val targetIndex = pair.second.toInt()
                val known = list[knownIndex] as PieceType
                // An = link copies the known piece to the target; an x link uses known.opposite().
                val derived = if (isSame) known else known.opposite()
                val hint = Hint2(
                    "link",
                    java.util.Objects.requireNonNull(
                        java.util.Collections.singletonMap(
                            targetIndex,
                            derived
                        )
                    ),
                    null,
                    ArrayUtils.fromArray(arrayOf(from, to)),
                    java.util.Collections.singleton(knownIndex),
                    TextBuilder.concat("Look at the ", if (isSame) "=" else "x", " between the glowing squares."),
                    if (isSame) Strings.concat(
                        "The = says these two squares match. One is a ",
                        SunMoonSolver.displayName(known),
                        ", so the other is a ",
                        SunMoonSolver.displayName(derived),
                        " too."
                    ) else Strings.concat(
                        "The x says these two squares differ. One is a ",
                        SunMoonSolver.displayName(known),
                        ", so the other is a ",
                        SunMoonSolver.displayName(derived),
                        "."
                    ),
                    4
                )
                this.collector = collector
                this.session = iterator
                this.started = true
                // The run stops after every single hint; the state saved just above lets the next
                // resume re-enter the loop with the same iterator.
                collector!!.yieldValue(this, hint)
                return COROUTINE_SUSPENDED
            }
            return Unit
        }
        val collector = collector as YieldScope?
        if (started) {
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val producer = (session as DelayedStep).fallback
            // A missing fallback or a null result becomes an empty list, and an empty list
            // finishes without calling yieldAllFrom.
            val list: List<*> = (if (producer != null) (producer.invoke(
                (inputA as BoardSession).value,
                (inputB as Explanation).item
            ) as List<*>?) else null) ?: emptyList<Any?>()
            this.collector = null
            this.started = true
            if ((if (list.isEmpty()) Unit else collector!!.yieldAllFrom(this, list.iterator())) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
