package unnamed

import kotlinx.coroutines.currentCoroutineContext

class GuardedCollector(private val holder: Holder, private val scheduler: Scheduler) : Flow<Any?> {
    override suspend fun collect(collector: EmitterValue<Any?>) {
        try {
            holder.collect(collector)
        } catch (e: Throwable) {
            // upstream failed: run the completion action with the cause, then rethrow
            CompletionActions.runSafely(FailureBox(e), scheduler, e)
            throw e
        }
        // upstream completed normally: run the completion action without a cause
        val guard = GuardedResource(collector, currentCoroutineContext())
        // Release the guard even when the completion action throws, so it never outlives this
        // collection.
        try {
            scheduler.invoke(guard, null)
        } finally {
            guard.release()
        }
    }
}
