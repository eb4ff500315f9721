package unnamed

import java.io.File

/** The file a DataStore keeps its preferences in (ReadFileJob reads it). */
class StorageFile(@JvmField val file: File)
