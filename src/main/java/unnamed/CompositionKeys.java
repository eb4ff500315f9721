package unnamed;

/** Composition locals under the progress indicator's name: densityKey is the density local (ow.h). */
public final class CompositionKeys {
    public static final LocalKey densityKey = ow.h;

    private CompositionKeys() {
    }
}
