package unnamed;

/**
 * The host's density composition local (see AndroidLocals) under these files' names.
 */
public final class DensityLocals {
    public static final LocalKey DENSITY = AndroidLocals.density;
    public static final LocalKey density = AndroidLocals.density;
    public static final LocalKey CURRENT = AndroidLocals.density;

    private DensityLocals() {
    }
}
