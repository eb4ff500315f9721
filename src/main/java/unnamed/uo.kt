package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope under its short name; h() is its context. */
class uo(@JvmField val context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    fun h(): CoroutineContext = context
}

/** Runs the two-argument function as the suspend block of one argument it is compiled from (scope, continuation). */
// GUESS: from awaitAndDispatch's block.d(scope) in a suspend function; s40's d takes the argument and the continuation.
suspend fun s40.d(scope: uo): Any? = suspendCoroutineUninterceptedOrReturn { continuation -> d(scope, continuation) }
