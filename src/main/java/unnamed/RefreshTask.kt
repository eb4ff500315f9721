/*
 * Runs one repository action for the timestamp, chosen by mode: a refresh with flag false or true,
 * a user-input request, or the delay helper.
 */
package unnamed

class RefreshTask(private val service: AppContext, private val timestamp: Long, private val mode: Int) {
    suspend operator fun invoke() {
        val repository = service.repository
        when (mode) {
            0 -> repository.refresh(timestamp, false)
            1 -> repository.request(RequestSource.UserInput, InputRequest(timestamp))
            2 -> repository.refresh(timestamp, true)
            else -> DelayHelper.delay(repository, timestamp)
        }
    }
}
