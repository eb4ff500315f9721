package unnamed;

/** The look switch under the name the board colour scheme asks it (ThemeSelector holds the mode). */
public final class DefaultSelector {
    private DefaultSelector() {
    }

    public static boolean isClassicTheme() {
        return ThemeSelector.isClassicTheme();
    }
}
