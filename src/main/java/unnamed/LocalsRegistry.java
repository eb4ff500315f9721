package unnamed;

/**
 * The host's composition locals (see AndroidLocals) under these files' names.
 */
public final class LocalsRegistry {
    public static final LocalKey density = AndroidLocals.density;

    private LocalsRegistry() {
    }
}
