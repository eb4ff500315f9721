package unnamed

import kotlin.coroutines.Continuation

/**
 * The version step of a DataStore read (SuspendingHashCompute's step): the coordinator's version after the read.
 * GUESS: from the reads that pass it (ReadDataCoroutine kind 0, UpdateDataCoroutine kind 3) to store.readState.
 */
class StoreAction(@JvmField val store: DataStoreImpl, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    suspend (Boolean) -> Int {
    override suspend fun invoke(locked: Boolean): Int = store.version()
}
