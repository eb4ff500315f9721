package unnamed;

/**
 * Composition locals (and, from other parts, theme composables) under this name. a, LOCAL and
 * DEFAULT are the reduced-motion flag (LocalFlags.reduceMotion: the screens read them to keep
 * animations still); LOCAL_DARK and LOCAL_DARK_THEME tell whether the app's theme is dark. The
 * theme root should provide it (LOCAL_DARK_THEME.provides(isDark)); where nothing does, the default
 * is the app's dark-mode setting (ThemeSelector.isDark()) as read the first time it is needed.
 * The hint composables under this name (rememberHintPaint, rememberHintPulse, rememberStyle,
 * current, shapeSet, callback) and `enabled` (a Boolean local ResetHelper reads as feedbackEnabled)
 * belong to other parts: add them here.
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
}
