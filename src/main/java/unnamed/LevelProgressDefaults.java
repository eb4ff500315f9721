package unnamed;

/**
 * The companion object of LevelProgressCompanion (LevelProgressCompanion.Companion / DEFAULTS); the callers only
 * read the instance.
 */
public final class LevelProgressDefaults {
}
