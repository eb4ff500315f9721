package unnamed

/** How a DataStore reads its coordinator's version: directly, or in the store's context (CONTEXT). GUESS: from SuspendRetryCoroutine. */
enum class RunMode { DIRECT, CONTEXT }
