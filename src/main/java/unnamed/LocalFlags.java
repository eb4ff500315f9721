package unnamed;

/**
 * The app-wide composition locals DaybookApp provides: reduced motion (false when nothing
 * provides it), haptics and sound.
 */
public final class LocalFlags {
    public static final LocalKey reduceMotion = LocalKey.withDefault("LocalReducedMotion", Boolean.FALSE);
    public static final LocalKey haptics = LocalKey.missing("LocalHaptics");
    public static final LocalKey sound = LocalKey.missing("LocalSound");

    private LocalFlags() {
    }
}
