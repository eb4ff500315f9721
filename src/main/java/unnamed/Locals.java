package unnamed;

/**
 * The host's density composition local (see CompositionLocals) under these files' names.
 */
public final class Locals {
    public static final LocalKey DENSITY = CompositionLocals.density;
    public static final LocalKey density = CompositionLocals.density;
    public static final LocalKey LocalDensity = CompositionLocals.density;

    private Locals() {
    }
}
