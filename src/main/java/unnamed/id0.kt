package unnamed

import kotlinx.coroutines.Job

/** A job under its short name; w() waits for it to finish. */
class id0(@JvmField val job: Job) {
    suspend fun w() = job.join()
}
