package unnamed

import kotlin.coroutines.Continuation

/** A DataStore's version read run in the store's context (SuspendRetryCoroutine, CONTEXT mode). GUESS */
class ContextTask(@JvmField val store: DataStoreImpl, @JvmField val input: TaskInput?, completion: Continuation<Any?>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = store.read()
}
