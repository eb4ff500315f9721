package unnamed

import kotlin.coroutines.Continuation
import kotlin.Function2

/**
 * The sun/moon solver's "quota-met" source (SunMoonSolver.createConstraints, between the link and the
 * quota-almost-met sources): a row or column that already holds half its squares of one symbol gets the other
 * symbol in all its empty squares. One hint (Hint2) per such line and symbol, found at the first run and handed to
 * the sequence in one yieldAll.
 */
class RunConstraint(
    val boardSize: Int,
    val groups: List<*>,
    val pieces: List<*>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var scope: Any? = null
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>?, p1) as RunConstraint).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val copy = RunConstraint(boardSize, groups, pieces, completion)
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            return Unit
        }
        started = true
        val hints = search(boardSize, groups, pieces)
        if (hints.isEmpty()) {
            return Unit
        }
        return (scope as YieldScope).yieldAllFrom(this, hints.iterator())
    }

    companion object {
        /** Every quota-met hint of the board, line by line (rows, then columns), suns before moons. */
        @JvmStatic
        fun search(boardSize: Int, groups: List<*>, pieces: List<*>): List<Hint2> {
            val half = boardSize / 2
            val found = ArrayList<Hint2>()
            for (item in groups) {
                val group = item as NamedList
                val cells = group.items.map { (it as Number).toInt() }
                for (symbol in listOf(PieceType.SUN, PieceType.MOON)) {
                    val count = cells.count { pieces[it] == symbol }
                    val empty = cells.filter { pieces[it] == PieceType.NONE }
                    if (count != half || empty.isEmpty()) {
                        continue
                    }
                    val other = symbol.opposite()
                    val placements = LinkedHashMap<Any?, Any?>()
                    for (cell in empty) {
                        placements[cell] = other
                    }
                    val line = GroupNames.describe(group.name)
                    found.add(
                        Hint2(
                            "quota-met",
                            placements,
                            null,
                            LinkedHashSet<Any?>(cells.filter { pieces[it] == symbol }),
                            LinkedHashSet<Any?>(empty),
                            "$line has all its ${SunMoonSolver.pluralName(symbol)}.",
                            "$line already holds $half ${SunMoonSolver.pluralName(symbol)}, half its squares, so the rest are ${SunMoonSolver.pluralName(other)}.",
                            4,
                        )
                    )
                }
            }
            return found
        }
    }
}
