package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Runs a suspend block in a context (withContext) and returns its result. */
object Dispatch {
    suspend fun runWith(context: CoroutineContext, block: suspend () -> Any?): Any? = withContext(context) { block() }
}
