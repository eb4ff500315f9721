package unnamed;

/**
 * The host's composition locals (see CompositionLocals) under these files' names.
 */
public final class PlatformLocals {
    public static final LocalKey LocalDensity = CompositionLocals.density;
    public static final LocalKey LocalWindowInfo = CompositionLocals.windowInfo;

    private PlatformLocals() {
    }
}
