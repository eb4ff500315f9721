package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A preferences store kept in one file: string values and string-set values by key. Reads are
 * flows of the current value; each update is written to the file before it is published.
 */
open class SettingsStore(@JvmField val file: File) {
    /** Stores on the same file share one state, so each sees the others' writes. */
    private val shared = FileState.of(file)
    private val lock get() = shared.lock
    private val state get() = shared.state

    /** All values, loaded from the file on first collection. */
    val data: StateFlow<Map<String, Any>>
        get() {
            ensureLoaded()
            return state
        }

    private fun ensureLoaded() {
        if (!shared.loaded) {
            synchronized(shared) {
                if (!shared.loaded) {
                    state.value = readFile(file)
                    shared.loaded = true
                }
            }
        }
    }

    /** The values of one file, loaded once. */
    class FileState {
        val lock = Mutex()
        val state = MutableStateFlow<Map<String, Any>>(emptyMap())
        @Volatile
        var loaded = false

        companion object {
            private val states = HashMap<String, FileState>()

            @JvmStatic
            fun of(file: File): FileState = synchronized(states) {
                states.getOrPut(file.absoluteFile.normalize().path) { FileState() }
            }
        }
    }

    /** The string under key, or null when unset. */
    fun stringFlow(key: String): StoreTable = ValueTable(this, key, false)

    /** The set under key, empty when unset. */
    fun stringSetFlow(key: String): StoreTable = ValueTable(this, key, true)

    /** The raw string entry of one setting. */
    fun entry(key: String): StoreTable = stringFlow(key)

    /** The string-set table under key. */
    fun table(key: String): StoreTable = stringSetFlow(key)

    suspend fun put(key: String, value: String) = putString(key, value)

    suspend fun store(key: String, value: String) = putString(key, value)

    suspend fun putString(key: String, value: String) {
        edit { it[key] = value }
    }

    /** Replaces the set under key with transform(current set). */
    suspend fun updateStringSet(key: String, transform: (Set<String>) -> Set<String>) {
        edit { values ->
            @Suppress("UNCHECKED_CAST")
            val current = values[key] as? Set<String> ?: emptySet()
            values[key] = LinkedHashSet(transform(current))
        }
    }

    /** updateStringSet under the names the progress writers use (share cards, saved games). */
    suspend fun edit(key: String, transform: (Set<String>) -> Set<String>) = updateStringSet(key, transform)

    suspend fun update(key: String, transform: (Set<String>) -> Set<String>) = updateStringSet(key, transform)

    /** Applies change to a copy of the values, writes the file, then publishes the copy. */
    suspend fun edit(change: (MutableMap<String, Any>) -> Unit) {
        lock.withLock {
            withContext(Dispatchers.IO) {
                ensureLoaded()
                val next = LinkedHashMap(state.value)
                change(next)
                if (next != state.value) {
                    writeFile(file, next)
                    state.value = next
                }
            }
        }
    }

    class ValueTable(private val store: SettingsStore, private val key: String, private val isSet: Boolean) : StoreTable {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            store.data.map { values ->
                val value = values[key]
                if (isSet) value as? Set<*> ?: emptySet<String>() else value as? String
            }.distinctUntilChanged().collect(collector)
        }
    }

    companion object {
        /**
         * Reads the values through the preferences file's serializer (PreferenceCodec.readFrom, the
         * PreferencesProto message); a missing file is an empty store.
         */
        @JvmStatic
        fun readFile(file: File): Map<String, Any> {
            val snapshot = try {
                FileInputStream(file).use { input -> PreferenceCodec.readFrom(input) }
            } catch (e: FileNotFoundException) {
                return emptyMap()
            }
            val values = LinkedHashMap<String, Any>()
            for ((key, value) in snapshot.asMap()) {
                values[(key as Name).name] = value as Any
            }
            return values
        }

        /**
         * Writes the values as one PreferencesProto (PreferenceCodec.writeTo) to a temporary file
         * first, so a failed write leaves the old file whole.
         */
        @JvmStatic
        fun writeFile(file: File, values: Map<String, Any>) {
            file.parentFile?.mkdirs()
            val snapshot = PreferencesSnapshot(false)
            for ((key, value) in values) {
                snapshot.set(Name(key), value)
            }
            val tmp = File(file.path + ".tmp")
            FileOutputStream(tmp).use { stream ->
                PreferenceCodec.writeTo(snapshot, FileOutputStreamWrapper(stream))
                stream.fd.sync()
            }
            if (!tmp.renameTo(file)) {
                throw java.io.IOException("Unable to rename $tmp to $file")
            }
        }
    }
}
