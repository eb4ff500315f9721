package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** withContext in compiled form for the DataStore core: context is a context or a scope (its context). */
object TaskRunner {
    @JvmStatic
    fun runIn(context: Any, block: Any, cont: Continuation<Any?>): Any? {
        val target = context as? CoroutineContext ?: (context as CoroutineScope).coroutineContext
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (Any?) -> Any?
        return suspend { withContext(target) { body(this) } }.startCoroutineUninterceptedOrReturn(cont)
    }
}
