package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The init tasks under the store's lock: reads the value, runs each task on it through the init api, and clears
 * the tasks. GUESS: from ReadDataCoroutine kind 0 (the lock block it runs when init tasks are pending).
 */
class InitAction(
    @JvmField val store: DataStoreImpl,
    @JvmField val readAction: StoreAction,
    @JvmField val initTasks: InitTasks,
    completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val data = Holder2()
        data.value = (suspendCoroutineUninterceptedOrReturn<Any?> { c -> store.readState(true, readAction, c) } as xz).b
        // Each task updates the value through the init api (InitializingUpdaterImpl: a changed value is written).
        val initialized = ChangeFlag()
        val api = InitializingUpdaterImpl(Owner(), initialized, data, store)
        for (task in initTasks.tasks.orEmpty()) {
            api.updateData(task)
        }
        initialized.value = true
        initTasks.tasks = null
        val current = data.value
        return xz(current, current?.hashCode() ?: 0, store.version())
    }
}
