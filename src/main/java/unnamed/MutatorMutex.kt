package unnamed

import java.util.concurrent.CancellationException
import kotlin.Function1
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lets one mutation run at a time: a new mutation cancels the one running (all have the same
 * priority) and then waits for it to leave before its block runs. The block is handed its
 * continuation as a dy, the type the first commit's blocks cast it to.
 */
class MutatorMutex {
    private val current = AtomicReference<Job?>(null)
    private val mutex = Mutex()

    private suspend fun run(block: Function1<Any?, Any?>): Any? = coroutineScope {
        val job = coroutineContext[Job]!!
        val previous = current.getAndSet(job)
        previous?.cancel(CancellationException("Mutation interrupted"))
        mutex.withLock {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(dy.of(continuation)) }
            } finally {
                current.compareAndSet(job, null)
            }
        }
    }

    companion object {
        /**
         * mutate in compiled form: block is a suspend lambda of no argument (invoked with its
         * continuation); the result, or the suspension marker, is returned.
         */
        @JvmStatic
        fun mutate(mutex: MutatorMutex, block: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? {
            val body: suspend () -> Any? = { mutex.run(block) }
            return body.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
