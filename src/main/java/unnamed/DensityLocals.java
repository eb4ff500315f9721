package unnamed;

/**
 * The host's density composition local (see CompositionLocals) under these files' names.
 */
public final class DensityLocals {
    public static final LocalKey DENSITY = CompositionLocals.density;
    public static final LocalKey density = CompositionLocals.density;
    public static final LocalKey CURRENT = CompositionLocals.density;

    private DensityLocals() {
    }
}
