package unnamed;

/**
 * Composition locals (and, from other parts, theme composables) under this name. a, LOCAL and
 * DEFAULT are the reduced-motion flag (LocalFlags.reduceMotion: the screens read them to keep
 * animations still); LOCAL_DARK and LOCAL_DARK_THEME tell whether the app's theme is dark. The
 * theme root should provide it (LOCAL_DARK_THEME.provides(isDark)); where nothing does, the default
 * is the app's dark-mode setting (ThemeSelector.isDark()) as read the first time it is needed.
 * rememberHintPaint (also spelled rememberHintPulse, rememberStyle) is the boards' hint paint: the
 * hint highlight the game screen provides (HintLocals.local), its glow colour and its pulse.
 * The other names here (current, shapeSet, callback, `enabled`) belong to other parts: add them.
 */
public final class LocalDarkTheme {
    public static final LocalKey a = LocalFlags.reduceMotion;
    public static final LocalKey LOCAL = LocalFlags.reduceMotion;
    public static final LocalKey DEFAULT = LocalFlags.reduceMotion;

    public static final LocalKey LOCAL_DARK_THEME = new LocalKey("LocalDarkTheme",
            (kotlin.jvm.functions.Function0<Object>) () -> ThemeSelector.isDark());
    public static final LocalKey LOCAL_DARK = LOCAL_DARK_THEME;

    private LocalDarkTheme() {
    }
    /** The boards' hint paint (see Highlights.rememberHintPaint). */
    public static HintPaint rememberHintPaint(int changed, int defaults, long color, Composer composer) {
        return Highlights.rememberHintPaint(changed, defaults, color, composer);
    }

    public static HintPaint rememberHintPulse(int changed, int defaults, long color, Composer composer) {
        return rememberHintPaint(changed, defaults, color, composer);
    }

    public static HintPaint rememberStyle(int changed, int defaults, long color, Composer composer) {
        return rememberHintPaint(changed, defaults, color, composer);
    }
    /** The hint paint as a HighlightState (highlight, glow colour, pulse as both pulse and shape). */
    public static HighlightState current(int changed, int defaults, long color, Composer composer) {
        return Highlights.remember(changed, defaults, color, composer);
    }
}
