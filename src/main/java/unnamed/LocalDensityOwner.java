package unnamed;

public final class LocalDensityOwner {

    /** The density local. */
    public static final LocalKey h = AndroidLocals.density;
}
