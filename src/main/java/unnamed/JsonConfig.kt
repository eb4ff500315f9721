package unnamed

/**
 * The JSON format of stored key values.
 */
object JsonConfig {
    @JvmField
    val json = JsonFormat(false, true)
}
