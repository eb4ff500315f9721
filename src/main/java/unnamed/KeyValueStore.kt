package unnamed

/**
 * The preferences store under the name SavedGamesRepository uses.
 */
typealias KeyValueStore = SettingsStore
