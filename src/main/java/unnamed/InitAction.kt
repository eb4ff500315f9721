package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The init tasks under the store's lock: reads the value, runs each task on it, writes a changed value, and clears
 * the tasks. GUESS: from ReadDataCoroutine kind 0 (the lock block it runs when init tasks are pending).
 */
class InitAction(
    @JvmField val store: DataStoreImpl,
    @JvmField val readAction: StoreAction,
    @JvmField val initTasks: InitTasks,
    completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        var current = (suspendCoroutineUninterceptedOrReturn<Any?> { c -> store.readState(true, readAction, c) } as xz).b
        for (task in initTasks.tasks.orEmpty()) {
            val next = task(current)
            if (next != current) {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> store.writeData(next, false, dy.of(c)) }
                current = next
            }
        }
        initTasks.tasks = null
        return xz(current, current?.hashCode() ?: 0, store.version())
    }
}
