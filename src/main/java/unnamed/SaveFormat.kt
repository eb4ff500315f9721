package unnamed

/**
 * The JSON format of saved games: keys the current version doesn't know are skipped.
 */
object SaveFormat {
    @JvmField
    val json = JsonFormat(false, true)
}
