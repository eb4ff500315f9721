package unnamed

import kotlin.coroutines.Continuation
import kotlin.Function2

/**
 * The what-if search (WhatIfHintSearch.kt) as the compiled-form sequence block SunMoonSolver.createConstraints
 * chains last: on its first run it hands the scope the hints of a lazy sequence that runs the search.
 */
class WhatIfHintSearch(
    val pieces: List<*>,
    val boardSize: Int,
    val links: List<*>,
    val groups: List<*>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var scope: Any? = null
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>?, p1) as WhatIfHintSearch).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val copy = WhatIfHintSearch(pieces, boardSize, links, groups, completion)
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            // Resumed after the hints ran out.
            return Unit
        }
        started = true
        @Suppress("UNCHECKED_CAST")
        val hints = sequence<Any?> {
            WhatIfHintSearch(pieces as List<PieceType>, boardSize, links as List<Link>, groups as List<NamedList>)
        }
        return (scope as YieldScope).yieldAllFrom(this, hints.iterator())
    }
}
