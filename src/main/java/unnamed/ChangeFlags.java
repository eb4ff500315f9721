package unnamed;

/** The changed flags a restart passes on (see RecomposeScopeImplKt.updateChangedFlags). */
public final class ChangeFlags {
    private ChangeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
