package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * The two update steps of a DataStore: kind 0 (ReadDataCoroutine, in the update scope) queues the transform to the
 * store's writer and waits for its answer; kind 1 (UpdateDataCoroutine, in the caller's context) runs the transform on
 * the value read. GUESS: from those callers' arguments.
 */
class UpdateStep private constructor(
    @JvmField val kind: Byte,
    @JvmField val store: DataStoreImpl,
    @JvmField val transform: kotlin.Function2<Any?, Any?, Any?>,
    @JvmField val current: DataSnapshot?,
) : suspend (Any?) -> Any? {
    constructor(store: DataStoreImpl, transform: kotlin.Function2<Any?, Any?, Any?>, marker: UpdateMarker?, completion: Continuation<Any?>?) :
        this(0, store, transform, null)

    constructor(store: DataStoreImpl, marker: UpdateMarker?, transform: kotlin.Function2<Any?, Any?, Any?>, current: DataSnapshot?, completion: Continuation<Any?>?) :
        this(1, store, transform, current)

    override suspend fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val change = transform as suspend (Any?) -> Any?
        if (kind.toInt() == 1) return change(current!!.b)
        val ack = CompletableResult()
        val message = UpdateMessage(ack, coroutineContext, transform as kotlin.Function2<*, *, *>)
        @Suppress("UNCHECKED_CAST")
        (ReadFileJob(store, message, null) as suspend () -> Any?)()
        return ack.await()
    }
}
