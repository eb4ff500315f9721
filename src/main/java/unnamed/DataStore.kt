package unnamed

import java.io.File

/**
 * The app's preferences store ("daybook", "daybook_launch"); one instance per file, from
 * DataStores.create.
 */
open class DataStore(file: File) : SettingsStore(file)
