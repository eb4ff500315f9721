package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A DataStore update's answer: completed once by the writer (makeCompleting), awaited by updateData. */
class CompletableResult : JobState(true) {
    private val done = CompletableDeferred<Any?>()

    fun makeCompleting(update: Any?): Any? {
        resumeWith(update)
        if (update is FailureState) done.completeExceptionally(update.cause) else done.complete(update)
        return update
    }

    suspend fun await(): Any? = done.await()
}
