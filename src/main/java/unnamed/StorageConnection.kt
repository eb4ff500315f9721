package unnamed

import java.io.File

/**
 * A DataStore's open file (DataStoreProvider kind 0 makes it): the canonical file ReadFileJob reads and the store
 * writes, the file's coordinator, and what closing it does (CloseCallback: the file is no longer active).
 */
class StorageConnection(@JvmField val file: File, @JvmField val coordinator: Coordinator, @JvmField val onClose: CloseCallback)

/** ReadFileJob's name for the connection it reads through. */
typealias StorageFile = StorageConnection
