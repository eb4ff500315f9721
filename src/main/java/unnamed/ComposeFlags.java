package unnamed;

/**
 * The changed-flags helper under another name; see RecomposeScopeImplKt.
 */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
