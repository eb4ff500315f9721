package unnamed

import java.io.File
import java.io.FileNotFoundException

/** The error of a store file that exists but can't be opened. */
object FileErrorHelpers {
    @JvmStatic
    fun missingParentError(parent: String?, cause: FileNotFoundException): Throwable {
        if (parent != null && !File(parent).isDirectory) {
            return FileNotFoundException("The parent directory $parent does not exist.").initCause(cause)
        }
        return cause
    }
}
