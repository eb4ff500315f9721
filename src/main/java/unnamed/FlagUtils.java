package unnamed;

/** The changed flags a restart passes on (see RecomposeScopeImplKt.updateChangedFlags); spreadBits under this name. */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static int spreadBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
