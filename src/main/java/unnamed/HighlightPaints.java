package unnamed;

/**
 * Locals and hint-paint composables under this name. Runtime's part: LocalDarkTheme (the dark-theme
 * local, see LocalDarkTheme). rememberHintPaint (app) goes here too.
 */
public final class HighlightPaints {
    public static final LocalKey LocalDarkTheme = unnamed.LocalDarkTheme.LOCAL_DARK_THEME;

    private HighlightPaints() {
    }
}
