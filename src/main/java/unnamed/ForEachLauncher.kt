/*
 * Takes elements from channel one at a time and launches a LaunchTask for each in the receiving
 * scope, passing items, before and after along. Each hasNext check may suspend. Before it runs,
 * the iterator and scope are stored in fields and started is set, so a resume skips the setup and
 * continues the loop with the delivered Boolean. The coroutine finishes with Unit once hasNext
 * reports false.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator

class ForEachLauncher(
    val channel: qj,
    val items: AnimatableState,
    val before: MutableState,
    val after: MutableState,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(
    2,
    completion
), Function2<Any?, Continuation<Unit>?, Any?> {

    var iterator: ChannelIterator<Any?>? = null
    var started = false

    override fun invoke(p1: Any?, p2: Continuation<Unit>?): Any? {
        val scope = p1 as CoroutineScope2
        return (create(p2, scope) as ForEachLauncher)
            .invokeSuspend(Unit)
    }

    /**
     * Stores the scope in value, and invokeSuspend reads it from there on every entry, first or
     * resumed.
     */
    override fun create(completion: Continuation<*>?, input: Any?): Continuation<*> {
        val launcher = ForEachLauncher(
            channel,
            items,
            before,
            after,
            completion as Continuation<Any?>?
        )
        launcher.value = input
        return launcher
    }

    var value: Any? = null

    override fun invokeSuspend(raw: Any?): Any? {
        val result = resultOf(raw)
        val channel = this.channel
        val cursor: ChannelIterator<Any?>
        val scope: CoroutineScope2
        var next: Any?
        if (started) {
            cursor = iterator!!
            scope = value as CoroutineScope2
            next = result.getOrThrow()
        } else {
            result.getOrThrow()
            scope = value as CoroutineScope2
            cursor = channel.iterator()
            value = scope
            iterator = cursor
            started = true
            // The suspend block is started with this as its completion, so a suspended hasNext
            // later re-enters invokeSuspend with its Boolean as the result.
            next = suspend { cursor.hasNext() }.startCoroutineUninterceptedOrReturn(this)
            if (next === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        do {
            if (!(next as Boolean)) {
                return Unit
            }
            val o1 = cursor.next()
            // A second element is polled without suspending. When it comes back non-null, that
            // element is launched and the one from next is not.
            val o2 = channel.tryReceive().getOrNull()
            // the received element is used when the polled value unwraps to null
            val o3 = o2 ?: o1
            Launcher.launch(scope, null, LaunchTask(o3, items, before, after, null, 0), 3)
            value = scope
            iterator = cursor
            started = true
            next = suspend { cursor.hasNext() }.startCoroutineUninterceptedOrReturn(this)
        } while (next !== COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    }
}
