package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A file-backed preferences DataStore (DataStoreProvider's DataStoreImpl): the jobs of the first commit's DataStore
 * core run its reads (ReadDataCoroutine, SuspendingHashCompute, ReadFileJob) and updates (ReadDataCoroutine with
 * ScopedDataStore, ReadFileJob, UpdateDataCoroutine); this class holds what they call on it: the state cache, the
 * coordinator lock and version, the file write. GUESS: written from those calls (one process, so the coordinator is a
 * mutex and a counter); one instance per file, kept in [active] while the process lives.
 */
class DataStoreImpl(@JvmField val storage: ActionHost) : DataStoreCore {
    /** The file, opened on first use (DataStoreProvider kind 0: canonical file, one active store a file). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val connection: kotlin.Lazy<StorageConnection> = lazy(DataStoreProvider(this, 0) as () -> StorageConnection)
    /** The connection's coordinator (DataStoreProvider kind 1): the file's lock and version. */
    @Suppress("UNCHECKED_CAST")
    val coordinator: DelayProvider by lazy(DataStoreProvider(this, 1) as () -> DelayProvider)

    /** The latest state (fd3 unread, xz data, ld2 read failure), as the readers' flow. */
    @JvmField val cache = StateCache()
    @JvmField val initTasks = InitTasks(null)

    class StateCache {
        @JvmField val flow = MutableStateFlow<rv2>(fd3.INSTANCE)

        /** A newer data state replaces the cached one; an unread or failed cache takes any state. */
        fun resolve(next: rv2): rv2 {
            while (true) {
                val cached = flow.value
                val updated = when (cached) {
                    is xz -> if (next.version > cached.version) next else cached
                    is ErrorState, is ClosedState -> cached
                    else -> next
                }
                if (flow.compareAndSet(cached, updated)) return updated
            }
        }

        /** A failed first read (FailedResult) goes to the cache as any state does. */
        fun complete(next: rv2): rv2 = resolve(next)
    }

    /** How the coordinator's version is read (SuspendRetryCoroutine): directly, one process. GUESS */
    class Settings(@JvmField val mode: RunMode)
    @JvmField val settings = Settings(RunMode.DIRECT)
    /** The context a CONTEXT-mode version read runs in. */
    class Scope(@JvmField val context: CoroutineContext)
    @JvmField val scope = Scope(Dispatchers.IO)
    /** The cache as the first read completes it. */
    @JvmField val job = cache

    /** The version as SuspendRetryCoroutine reads it (coordinator.getVersion). */
    fun source(): DataStoreImpl = this
    fun read(): Any = version()

    /** The one-time init (ReadDataCoroutine kind 0) that the first read awaits; run again after a failure. */
    inner class Gate {
        private val once = Mutex()
        @Volatile private var done = false

        suspend fun await() {
            if (done) return
            once.withLock {
                if (!done) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> ReadDataCoroutine(initTasks, this@DataStoreImpl, c).invokeSuspend(Unit) }
                    done = true
                }
            }
        }
    }
    @JvmField val gate = Gate()

    /** The coordinator's version, moved on by each write. */
    fun version(): Int = coordinator.version.get()

    fun lock(): DataStoreImpl = this

    fun executor(): DataStoreImpl = this

    /** coordinator.lock in compiled form: block (a suspend lambda) runs holding the lock. */
    fun runLocked(block: Any, cont: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend () -> Any?
        val owner = coordinator.owner
        return suspend {
            owner.lock()
            try {
                body()
            } finally {
                owner.unlock(null)
            }
        }.startCoroutineUninterceptedOrReturn(cont)
    }

    /** coordinator.tryLock: task learns whether the lock was taken. */
    suspend fun execute(task: suspend (Boolean) -> xz): xz {
        val locked = coordinator.owner.tryLock()
        try {
            return task(locked)
        } finally {
            if (locked) coordinator.owner.unlock(null)
        }
    }

    /** Reads the file as a data state; hasLock: the caller holds the lock (no try-lock). */
    fun readState(hasLock: Boolean, versionStep: Any, cont: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val step = versionStep as suspend (Boolean) -> Int
        return suspend { SuspendingHashCompute(hasLock, this, step).invoke() }.startCoroutineUninterceptedOrReturn(cont)
    }

    /** The stored preferences, or an empty set when there is no file (ReadFileJob's read). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun readData(): Any? = (ReadFileJob(connection.value, null) as suspend () -> Any?)()

    /** Writes newData whole to a temporary file, then renames it over the store's file. */
    override fun writeData(newData: Any?, updateCache: Boolean, continuation: dy?): Any? {
        val file = connection.value.file
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        FileOutputStream(tmp).use { stream ->
            PreferenceCodec.writeTo(newData, FileOutputStreamWrapper(stream))
            stream.fd.sync()
        }
        if (!tmp.renameTo(file)) {
            throw IOException("Unable to rename $tmp to $file. This likely means that there are multiple instances of DataStore for this file.")
        }
        val next = coordinator.version.incrementAndGet()
        if (updateCache) cache.resolve(xz(newData, newData?.hashCode() ?: 0, next))
        return next
    }

    /** writeData as the init api calls it (this store's write never suspends). */
    suspend fun writeData(newData: Any?, updateCache: Boolean): Any? = writeData(newData, updateCache, null)

    /** transformAndWrite under the coordinator lock (ReadFileJob's UpdateBlock). */
    fun transformAndWrite(transform: kotlin.Function2<Any?, Any?, Any?>, callerContext: CoroutineContext, cont: Continuation<Any?>): Any? {
        val scope = CoroutineScope2.of(CoroutineScope(callerContext)) as CoroutineScope2
        // coordinator.lock { .. }: the block is the update coroutine, started afresh by the lock with its own frame.
        val block = UpdateDataCoroutine(this, scope, transform, cont)
        return suspend { coordinator.delay(block) }.startCoroutineUninterceptedOrReturn(cont)
    }

    /** The first read (and init tasks) when nothing is cached yet; else the cached state. */
    private suspend fun readStart(): rv2 {
        val cached = cache.flow.value
        if (cached is xz || cached is ErrorState) return cached
        return try {
            // The coroutine's own suspend invokeSuspend (the base class has a compiled one of the same name).
            val firstRead: suspend SuspendRetryCoroutine.(Any?) -> Unit = SuspendRetryCoroutine::invokeSuspend
            SuspendRetryCoroutine(this).firstRead(null)
            cache.flow.value
        } catch (e: Throwable) {
            ld2(e, -1)
        }
    }

    /** The preferences: the current value, then each newer one, until the store is closed. */
    val data: Flow<Any?> = flow {
        val start = readStart()
        val out = StateDispatcher2(this, 0)
        out.emit(start)
        @Suppress("UNCHECKED_CAST")
        cache.flow.takeWhile(StateCheckContinuation(2, null, 0) as suspend (rv2) -> Boolean)
            .dropWhile(SuspendingAction(start as xz, null) as suspend (rv2) -> Boolean)
            .collect(out)
    }

    /** Replaces the preferences with transform(current); returns the new value. */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = transform as kotlin.Function2<Any?, Any?, Any?>
        return suspendCoroutineUninterceptedOrReturn { c -> ReadDataCoroutine(this, block, c).invokeSuspend(Unit) }
    }

    companion object {
        /** The stores of this process by file (a restart starts with none). */
        @JvmField val active = HashMap<String, DataStoreImpl>()

        @JvmStatic
        fun of(file: File): DataStoreImpl = synchronized(active) {
            // The storage as the preferences delegate makes it: the file's producer (the coordinator: OpcodeFunction 29).
            active.getOrPut(file.absoluteFile.normalize().path) {
                DataStoreImpl(ActionHost(object : ActionOwner {
                    override fun invoke(): Any = file
                }))
            }
        }
    }
}
