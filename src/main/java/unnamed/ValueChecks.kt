package unnamed

/** Equality as DataStore tests a transform's result against the stored value. */
object ValueChecks {
    @JvmStatic
    fun isSame(a: Any?, b: Any?): Boolean = a == b
}
