package unnamed;

/**
 * The host's density composition local (see CompositionLocals) under these files' names.
 */
public final class UiLocals {
    public static final LocalKey DENSITY = CompositionLocals.density;
    public static final LocalKey density = CompositionLocals.density;

    private UiLocals() {
    }
}
