package unnamed

import android.content.Context
import java.io.File

/**
 * The preferences stores by name, kept under the app's files dir as datastore/<name>.preferences.
 * One instance per file.
 */
object DataStores {
    private val stores = HashMap<String, DataStore>()

    @JvmStatic
    fun fileFor(context: Context, name: String): File =
        File(File(context.applicationContext.filesDir, "datastore"), "$name.preferences")

    @JvmStatic
    fun create(context: Context, name: String): DataStore {
        val file = fileFor(context, name)
        return synchronized(stores) { stores.getOrPut(file.path) { DataStore(file) } }
    }
}
