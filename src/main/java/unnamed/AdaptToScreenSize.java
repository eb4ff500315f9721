package unnamed;

/** Static helper under the board screens' name: Z = updateChangedFlags (the restart blocks pass their flags through it). */
public final class AdaptToScreenSize {
    private AdaptToScreenSize() {
    }

    public static int Z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
