package unnamed;

/**
 * Locals and hint-highlight composables under this name: localReducedMotion (LocalFlags.reduceMotion), and the
 * boards' hint paint (rememberHintPaint; LocalDarkTheme's hint-paint names call it) with its two other shapes,
 * remember (a HighlightState) and rememberHighlight (a ColorRole).
 */
public final class Highlights {
    public static final LocalKey localReducedMotion = LocalFlags.reduceMotion;

    private Highlights() {
    }

    /**
     * The hint paint: highlight from HintLocals.local; glow is color, or (bit 0 of defaults set)
     * the theme's accent; pulse stays at 1 while nothing is highlighted, otherwise it swings
     * between 0.45 and 1 every 700 ms (reversing).
     */
    public static HintPaint rememberHintPaint(int changed, int defaults, long color, Composer composer) {
        BoardHighlight highlight = current(composer);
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

    /**
     * The highlight a board shows: the one provided as HintLocals.local (a walkthrough step, an exam), else the
     * cells of the hint the game screen shows (HomeScreenContent provides its hint state as
     * BoardLocals.LocalBoardState): its primary cells strong, the others soft, a mistake as a warning (GUESS).
     */
    public static BoardHighlight current(Composer composer) {
        BoardHighlight highlight = (BoardHighlight) composer.consume(HintLocals.local);
        Object hint = composer.consume(BoardLocals.LocalBoardState);
        if ((highlight == null || highlight.isEmpty()) && hint instanceof MutableState
                && ((MutableState) hint).getValue() instanceof Explanation) {
            Explanation shown = (Explanation) ((MutableState) hint).getValue();
            java.util.LinkedHashSet others = new java.util.LinkedHashSet();
            if (shown.secondaryCells != null) {
                others.addAll(shown.secondaryCells);
            }
            if (shown.tertiaryCells != null) {
                others.addAll(shown.tertiaryCells);
            }
            java.util.Set primary = shown.primaryCells != null ? shown.primaryCells : java.util.Collections.emptySet();
            return new BoardHighlight(primary, others, shown.isMistake);
        }
        return highlight != null ? highlight : BoardHighlight.EMPTY;
    }

    /** The hint paint as a HighlightState: cells, glow colour, alpha 1, pulse as both pulse and shape. */
    public static HighlightState remember(int changed, int defaults, long color, Composer composer) {
        HintPaint paint = rememberHintPaint(changed, defaults, color, composer);
        BoardHighlight h = paint.highlight;
        return new HighlightState(h, paint.glow, 1.0F, paint.pulse,
                paint.pulse);
    }

    /** The hint paint kept in a colour role: highlight, tint (the glow colour) and shape (the pulse). */
    public static ColorRole rememberHighlight(int changed, int defaults, long color, Composer composer) {
        HintPaint paint = rememberHintPaint(changed, defaults, color, composer);
        boolean invalid = composer.changed(paint);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptyMarker.INSTANCE) {
            ColorRole role = new ColorRole("Hint");
            role.highlight = paint.highlight;
            role.tint = paint.glow;
            role.shape = paint.pulse;
            remembered = role;
            composer.updateRememberedValue(remembered);
        }
        return (ColorRole) remembered;
    }
}
