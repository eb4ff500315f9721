package unnamed;

/**
 * The look the theme is drawn in (ThemeSelector.themeState holds the current one).
 */
public enum ThemeMode {
    ARCADE,
    CLASSIC;

    public static boolean isClassic() {
        return ThemeSelector.isClassicTheme();
    }

    /** The classic look draws boards in their print-like preview style. */
    public static boolean isPreview() {
        return ThemeSelector.isClassicTheme();
    }

    /** Boards use the board theme's plain colours (the classic look) rather than their own palette. */
    public static boolean useBoardTheme() {
        return ThemeSelector.isClassicTheme();
    }
}
