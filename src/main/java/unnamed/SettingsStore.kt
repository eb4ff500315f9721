package unnamed

import java.io.File
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A preferences store kept in one file: string values and string-set values by key. Reads and updates go through the
 * file's DataStore (DataStoreImpl, the first commit's DataStore core): reads are flows of the current value; each
 * update is written to the file before it is published.
 */
open class SettingsStore(@JvmField val file: File) {
    /** The DataStore of the file (one a file while the process lives, so stores on one file see each other's writes). */
    private val store get() = DataStoreImpl.of(file)

    /** All values: the file's, read through the store on first use, then each update. */
    val data: StateFlow<Map<String, Any>>
        get() = Values(store)

    class Values(private val store: DataStoreImpl) : StateFlow<Map<String, Any>> {
        override val value: Map<String, Any>
            get() = toMap((store.cache.flow.value as? xz)?.b ?: runBlocking { store.data.first() })

        override val replayCache: List<Map<String, Any>> get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<Map<String, Any>>): kotlin.Nothing {
            store.data.map(::toMap).distinctUntilChanged().collect(collector)
            awaitCancellation()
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

    /** Applies change to a copy of the values; the store writes the file, then publishes the copy. */
    suspend fun edit(change: (MutableMap<String, Any>) -> Unit) {
        withContext(Dispatchers.IO) {
            store.updateData { current ->
                val next = LinkedHashMap(toMap(current))
                change(next)
                toSnapshot(next)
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
        /** The values of a preferences value (PreferencesSnapshot) by key name. */
        @JvmStatic
        fun toMap(snapshot: Any?): Map<String, Any> {
            val values = LinkedHashMap<String, Any>()
            for ((key, value) in (snapshot as PreferencesSnapshot).asMap()) {
                values[(key as Name).name] = value as Any
            }
            return values
        }

        @JvmStatic
        fun toSnapshot(values: Map<String, Any>): PreferencesSnapshot {
            val snapshot = PreferencesSnapshot(false)
            for ((key, value) in values) {
                snapshot.set(Name(key), value)
            }
            snapshot.freeze()
            return snapshot
        }

        /** Reads a preferences file through the file's DataStore's read (ReadFileJob); a missing file is an empty store. */
        @JvmStatic
        fun readFile(file: File): Map<String, Any> = runBlocking { toMap(DataStoreImpl.of(file).readData()) }

        /** Writes the values as one PreferencesProto through the DataStore's write (temporary file, then rename). */
        @JvmStatic
        fun writeFile(file: File, values: Map<String, Any>) {
            DataStoreImpl.of(file).writeData(toSnapshot(values), false, null)
        }
    }
}
