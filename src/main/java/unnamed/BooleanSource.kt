package unnamed

/**
 * A yes/no answer read when needed, possibly from storage: SettingsRepository asks it whether
 * the player already has progress (to skip the welcome and pick the timer default).
 */
fun interface BooleanSource {
    suspend fun get(): Boolean
}
