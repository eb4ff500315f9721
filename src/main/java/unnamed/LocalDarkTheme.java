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
    /**
     * The hint paint: highlight from HintLocals.local; glow is color, or (bit 0 of defaults set)
     * the theme's accent; pulse stays at 1 while nothing is highlighted, otherwise it swings
     * between 0.45 and 1 every 700 ms (reversing).
     */
    public static HintPaint rememberHintPaint(int changed, int defaults, long color, Composer composer) {
        BoardHighlight highlight = (BoardHighlight) composer.consume(HintLocals.local);
        long glow = (defaults & 1) != 0 ? ((AppColors) composer.consume(ThemeLocals.colors)).accent : color;
        LazyValue2 pulse;
        if (highlight == null || highlight.isEmpty()) {
            composer.startReplaceGroup(-1502270381);
            Object still = composer.rememberedValue();
            if (still == EmptyMarker.INSTANCE) {
                still = MutableStates.mutableStateOf(1.0F);
                composer.updateRememberedValue(still);
            }
            pulse = (LazyValue2) still;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1502198829);
            InfiniteTransitionState transition = AnimationUtils.rememberInfiniteTransition("hint", composer, 0);
            RepeatableSpec spec = ObjectsUtil.infiniteRepeatable(ObjectsUtil.tween(700, null, 6), RepeatMode.Reverse, 4);
            pulse = (LazyValue2) (Object) AnimationUtils.animateFloat(transition, 0.45F, 1.0F, spec, "hint-pulse",
                    composer, 29112, 0);
            composer.endReplaceGroup();
        }
        return new HintPaint(highlight == null ? BoardHighlight.EMPTY : highlight, glow, pulse);
    }

    public static HintPaint rememberHintPulse(int changed, int defaults, long color, Composer composer) {
        return rememberHintPaint(changed, defaults, color, composer);
    }

    public static HintPaint rememberStyle(int changed, int defaults, long color, Composer composer) {
        return rememberHintPaint(changed, defaults, color, composer);
    }
    /** The hint paint as a HighlightState (highlight, glow colour, pulse as both pulse and shape). */
    public static HighlightState current(int changed, int defaults, long color, Composer composer) {
        HintPaint paint = rememberHintPaint(changed, defaults, color, composer);
        BoardHighlight h = paint.highlight;
        return new HighlightState(new CellSelection(h.strong, h.soft, h.warning), paint.glow, 1.0F, paint.pulse,
                paint.pulse);
    }
}
