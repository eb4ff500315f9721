package unnamed

import kotlinx.coroutines.flow.first

/**
 * Reads the current value of a stored entry.
 */
object EntryReader {
    @JvmStatic
    suspend fun current(entry: StoreTable): String? = entry.first() as String?
}
