/*
 * Reads a count, directly or in CONTEXT mode through a task on the scope's context, then awaits
 * the owner's gate.
 */
package unnamed

class SuspendRetryCoroutine(
    val owner: DataStoreImpl,
) : SuspendLambdaBase(1) {
    suspend fun invokeSuspend(o: Any?) {
        val count = if (owner.settings.mode != RunMode.CONTEXT) {
            (owner.source().read() as Number).toInt()
        } else {
            val input: TaskInput? = null
            (Dispatch.runWith(owner.scope.context, ContextTask(owner, input, null)) as Number).toInt()
        }

        try {
            owner.gate.await()
        } catch (e: Throwable) {
            owner.job.complete(FailedResult(e, count))
            throw e
        }
    }
}
