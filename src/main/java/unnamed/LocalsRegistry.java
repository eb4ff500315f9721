package unnamed;

/**
 * The host's composition locals (see CompositionLocals) under these files' names.
 */
public final class LocalsRegistry {
    public static final LocalKey density = CompositionLocals.density;

    private LocalsRegistry() {
    }
}
