package unnamed;

/**
 * The host's density composition local (see AndroidLocals) under these files' names.
 */
public final class UiLocals {
    public static final LocalKey DENSITY = AndroidLocals.density;
    public static final LocalKey density = AndroidLocals.density;

    private UiLocals() {
    }
}
