package unnamed;

/** The boards' look switch under the names the word boards ask it (ThemeSelector holds the mode). */
public final class ThemeSettings {
    private ThemeSettings() {
    }

    /** The print-like classic look. */
    public static boolean isClassicTheme() {
        return ThemeSelector.isClassicTheme();
    }

    /** Any look but the classic one. */
    public static boolean isModern() {
        return !ThemeSelector.isClassicTheme();
    }
}
