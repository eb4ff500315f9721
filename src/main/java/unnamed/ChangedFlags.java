package unnamed;

/** The changed flags a restart passes on (see RecomposeScopeImplKt.updateChangedFlags); update under this name. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
