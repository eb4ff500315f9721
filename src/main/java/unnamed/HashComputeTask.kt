package unnamed

/**
 * A DataStore read under a try-lock: the value with its hash, at the version step gives. GUESS: from
 * SuspendingHashCompute (the executor runs it with whether the lock was taken).
 */
class HashComputeTask(@JvmField val store: DataStoreImpl, @JvmField val step: suspend (Boolean) -> Int) : suspend (Boolean) -> xz {
    override suspend fun invoke(locked: Boolean): xz {
        val value = runScoped(ScopeTask(store, 1))
        return xz(value, value?.hashCode() ?: 0, step(locked))
    }
}
