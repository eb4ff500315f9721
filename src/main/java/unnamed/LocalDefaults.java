package unnamed;

/** missing(name) reports a composition local read where nothing provides it. */
public final class LocalDefaults {
    private LocalDefaults() {
    }

    public static void missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
