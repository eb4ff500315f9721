package unnamed

/** A DataStore's file read (readDataFromFileOrDefault): kind 1 reads the store's file. GUESS: from SuspendingHashCompute. */
class ScopeTask(@JvmField val store: DataStoreImpl, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = store.readData()
}
