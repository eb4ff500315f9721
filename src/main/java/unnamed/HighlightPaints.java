package unnamed;

/**
 * Locals and hint-paint composables under this name. Runtime's part: LocalDarkTheme (the dark-theme
 * local, see LocalDarkTheme) and rememberHintPaint (LocalDarkTheme's).
 */
public final class HighlightPaints {
    public static final LocalKey LocalDarkTheme = unnamed.LocalDarkTheme.LOCAL_DARK_THEME;

    private HighlightPaints() {
    }
    /** The boards' hint paint (see LocalDarkTheme.rememberHintPaint). */
    public static HintPaint rememberHintPaint(int changed, int defaults, long color, Composer composer) {
        return unnamed.LocalDarkTheme.rememberHintPaint(changed, defaults, color, composer);
    }
}
