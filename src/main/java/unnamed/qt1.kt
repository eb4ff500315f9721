package unnamed

/** A collector that has failed: every value it is given throws its stored error, d. */
class qt1(@JvmField val d: Throwable) : m10 {
    override suspend fun i(value: Any?) {
        throw d
    }
}
