package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * A mutual-exclusion lock for coroutines (kotlinx Mutex): suspending lock() from Kotlin, and lock(continuation)
 * for the hand-written state machines, which returns COROUTINE_SUSPENDED when the caller must wait (it is
 * resumed once the lock is its own) or Unit when the lock was taken at once. unlock(owner) releases it.
 */
class Owner {
    private val mutex = Mutex()

    val isLocked: Boolean get() = mutex.isLocked

    suspend fun lock(owner: Any? = null) = mutex.lock(owner)

    fun lock(cont: Continuation<kotlin.Unit>): Any? {
        val block: suspend () -> kotlin.Unit = { mutex.lock(null) }
        return block.startCoroutineUninterceptedOrReturn(cont)
    }

    fun tryLock(owner: Any? = null): Boolean = mutex.tryLock(owner)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
