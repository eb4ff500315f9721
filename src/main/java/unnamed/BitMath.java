package unnamed;

/**
 * The changed flags a restart passes on (see RecomposeScopeImplKt.updateChangedFlags), under two
 * names: spreadBits and adjustFlags.
 */
public final class BitMath {
    private BitMath() {
    }

    public static int spreadBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
