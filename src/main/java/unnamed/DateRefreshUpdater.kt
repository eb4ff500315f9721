/*
 * Runs one of four timed updates on a shared state holder, chosen by mode: a brief true pulse of
 * 450 ms, a loop that keeps the current date, clearing a string after 1.6 seconds, or setting a
 * flag after 150 ms.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.delay

class DateRefreshUpdater(private val mode: Int, private val stateHolder: iw0<Any?>) {
    suspend fun invoke() {
        when (mode) {
            0 -> {
                stateHolder.value = true
                delay(450L)
                stateHolder.value = false
            }

            1 -> {
                // Waits 30 seconds before the first check and then polls every 30 seconds; only
                // cancellation ends this loop.
                delay(30000L)
                while (true) {
                    val date = LocalDate.now()
                    val today = DateValue(date)
                    // Writes only when the date differs, so an unchanged date is not written
                    // again.
                    if (today != stateHolder.value) {
                        stateHolder.value = today
                    }
                    delay(30000L)
                }
            }

            2 -> {
                // Returns at once on null; a non-null value that is not a String throws.
                stateHolder.value as String? ?: return
                delay(1600L)
                stateHolder.value = null
            }

            else -> {
                // Throws if the value is null or not a Boolean.
                val alreadySet = stateHolder.value as Boolean
                if (alreadySet) {
                    return
                }
                delay(150L)
                stateHolder.value = true
            }
        }
    }
}
