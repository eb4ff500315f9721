package unnamed;

/**
 * Window inset modifiers under the name the puzzle screens use.
 */
public final class InsetMods {
    private InsetMods() {
    }

    /** modifier padded by the window's safe drawing insets (see Insets.withSafePadding). */
    public static Mod withInsets(Mod modifier) {
        return Modifier4.combine(modifier, new Insets.SafePadding());
    }
}
