package unnamed

import android.content.Context
import java.io.File

/**
 * The preferences stores by name, kept under the app's files dir as datastore/<name>.preferences_pb
 * (the preferencesDataStore delegate's file: TaggedAction kind 28 on a PreferenceFile).
 * One instance per file.
 */
object DataStores {
    private val stores = HashMap<String, DataStore>()

    @JvmStatic
    fun fileFor(context: Context, name: String): File =
        TaggedAction(context, PreferenceFile(name), 28.toByte()).invoke() as File

    @JvmStatic
    fun create(context: Context, name: String): DataStore {
        val file = fileFor(context, name)
        return synchronized(stores) { stores.getOrPut(file.path) { DataStore(file) } }
    }
}
