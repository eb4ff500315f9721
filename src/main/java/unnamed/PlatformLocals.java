package unnamed;

/**
 * The host's composition locals (see AndroidLocals) under these files' names.
 */
public final class PlatformLocals {
    public static final LocalKey LocalDensity = AndroidLocals.density;
    public static final LocalKey LocalWindowInfo = AndroidLocals.windowInfo;

    private PlatformLocals() {
    }
}
