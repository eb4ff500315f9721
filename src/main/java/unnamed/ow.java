package unnamed;

/**
 * Composition-local helpers under an obfuscated name: h is the density local (the one the host
 * provides, AndroidLocals.density); b(name) reports a local read where nothing provides it.
 */
public final class ow {
    public static final LocalKey h = AndroidLocals.density;

    private ow() {
    }

    public static void b(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
