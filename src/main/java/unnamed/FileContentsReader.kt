/*
 * Reads StoredValues from a file through ValuesSerializer until the reader is closed. close only
 * sets a flag that later reads check, and a missing file yields StoredValues(true) instead of an
 * error.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileContentsReader(val file: File) : ClosableScope {
    val closed = AtomicBoolean(false)

    companion object {
        @JvmStatic
        suspend fun readContents(reader: FileContentsReader): StoredValues? {
            // After close, fail is called and null returned without opening the file.
            if (reader.closed.get()) {
                ObjectsUtil.fail("This scope has already been closed.")
                return null
            }
            try {
                return FileInputStream(reader.file).use { input: FileInputStream ->
                    ValuesSerializer.read(input)
                }
            } catch (e: FileNotFoundException) {
                // A file that is missing yields empty values; one that exists is read again
                if (reader.file.exists()) {
                    return FileInputStream(reader.file).use { input: FileInputStream ->
                        ValuesSerializer.read(input)
                    }
                }
                // Only FileNotFoundException is handled; other read failures propagate to the
                // caller.
                return StoredValues(true)
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
