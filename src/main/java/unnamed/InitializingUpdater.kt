/*
 * Applies a transform to a held value under a lock, and only while initialization is not yet
 * complete.
 */
package unnamed

class InitializingUpdaterImpl(
    @JvmField val mutex: Owner,
    @JvmField val initializer: ChangeFlag,
    @JvmField val dataHolder: Holder2,
    @JvmField val updateCollector: StoreController,
) {
    suspend fun updateData(transform: DataTransform): Any? {
        mutex.lock()
        try {
            if (initializer.value) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val next = transform.invoke(dataHolder.value)
            // An equal result skips both writes, so a transform that changes nothing does no store
            // write.
            if (next != dataHolder.value) {
                // The store write happens before the holder update, so if writeData throws, the
                // holder keeps its old value.
                updateCollector.writeData(next, false)
                dataHolder.value = next
            }
            return dataHolder.value
        } finally {
            // The lock is released in finally, so it is freed after the initialization error or a
            // failed transform too.
            mutex.unlock(null)
        }
    }
}
