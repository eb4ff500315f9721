/*
 * With forcePlain set, it runs ScopeTask directly and returns the value, the value's hash (0 for
 * null) and step's result. Otherwise the scope's executor runs HashComputeTask with step.
 */
package unnamed

class SuspendingHashCompute(
    private val forcePlain: Boolean,
    private val scope: DataStoreImpl,
    private val step: suspend (Boolean) -> Int,
) : suspend () -> HashedResult {

    override suspend fun invoke(): HashedResult {
        if (forcePlain) {
            val value = runScoped(ScopeTask(scope, 1))
            val hash = (if (value != null) value.hashCode() else 0)
            return HashedResult(value, hash, step(forcePlain))
        }
        return scope.executor().execute(HashComputeTask(scope, step))
    }
}
