package unnamed;

/**
 * Composition locals (and, from other parts, theme composables) under this name. a, LOCAL and
 * DEFAULT are the reduced-motion flag (LocalFlags.reduceMotion: the screens read them to keep
 * animations still); LOCAL_DARK and LOCAL_DARK_THEME tell whether the app's theme is dark. The
 * theme root should provide it (LOCAL_DARK_THEME.provides(isDark)); where nothing does, the default
 * is the app's dark-mode setting (ThemeSelector.isDark()) as read the first time it is needed.
 * rememberHintPaint (also spelled rememberHintPulse, rememberStyle) is the boards' hint paint: the
 * hint highlight the game screen provides (HintLocals.local), its glow colour and its pulse.
 * current is the highlight state; shapeSet, callback and enabled are the game screen's feedback locals (below).
 */
public final class LocalDarkTheme {
    public static final LocalKey a = LocalFlags.reduceMotion;
    public static final LocalKey LOCAL = LocalFlags.reduceMotion;
    public static final LocalKey DEFAULT = LocalFlags.reduceMotion;

    public static final LocalKey LOCAL_DARK_THEME = new LocalKey("LocalDarkTheme",
            (kotlin.jvm.functions.Function0<Object>) () -> ThemeSelector.isDark());
    public static final LocalKey LOCAL_DARK = LOCAL_DARK_THEME;

    /*
     * The game screen's feedback locals (ResetHelper reads them): the haptics (ShapeSet; default the no-op set), the
     * sound callback (an Int -> Unit function; default a no-op) and whether feedback is on (default off). Their
     * defaults are the board locals' PuzzleLevels kinds 9, 10 and 8 (BoardAnimator holds 8 and 11 to 14).
     */
    public static final WrappedValueFactory shapeSet = new WrappedValueFactory(new PuzzleLevels((byte) 9), (byte) 0);
    public static final WrappedValueFactory callback = new WrappedValueFactory(new PuzzleLevels((byte) 10), (byte) 0);
    public static final WrappedValueFactory enabled = new WrappedValueFactory(new PuzzleLevels((byte) 8), (byte) 0);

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
