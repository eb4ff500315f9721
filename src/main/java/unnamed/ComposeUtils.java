package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Runtime helpers under this name: coroutine scopes, launched and side effects (see
 * RuntimeHelpers). whitePointD65 is, despite its name, the scope of a context. AbstractRequest and PuzzleRuleBase
 * extend it.
 */
public class ComposeUtils {
    protected ComposeUtils() {
    }

    /** The settings list's fixed items between its groups of rows (SettingsContent; SettingsSpacers). */
    public static final xu fastOutSlowInEasing = new xu(-1583279403, false, new SettingsSpacers((byte) 0));
    public static final xu easeOutCubic = new xu(-1583279402, false, new SettingsSpacers((byte) 0));
    public static final xu fallback = new xu(-1583279401, false, new SettingsSpacers((byte) 0));
    public static final xu easeInOutCubic = new xu(-1583279400, false, new SettingsSpacers((byte) 1));

    /**
     * The card gradient of a game (or palette) colour: the colour at alpha 0.42 over the app's
     * background gradient (ShadowUtils.createColors' two colours for the theme), so the card reads as
     * that colour tinted into the page; the content colour is the colour moved towards black or white
     * until it reads at 4.5:1 on the card's start (black or white where no shade of it does); the
     * colour itself is the card's shadow (glow).
     */
    public static GradientBrush createBrush(long color, boolean dark) {
        long pageStart = Color2.fromArgbLong(dark ? 0xFF241A6BL : 0xFFF3EEFFL);
        long pageEnd = Color2.fromArgbLong(dark ? 0xFF120D33L : 0xFFFFF1F7L);
        long tint = Color2.withAlpha(0.42f, color);
        long start = Color2.compositeOver(tint, pageStart);
        long end = Color2.compositeOver(tint, pageEnd);
        long content = ColorContrast.contrastColor(4.5f, color, start);
        if (Color2.contrast(content, start) < 4.5f) {
            // A mid-tone card: plain black or white, whichever reads better.
            long black = Color2.fromArgbLong(0xFF000000L);
            long white = Color2.fromArgbLong(0xFFFFFFFFL);
            content = Color2.contrast(black, start) >= Color2.contrast(white, start) ? black : white;
        }
        return new GradientBrush(start, end, content, new Color3(color));
    }

    /** The board's palette (surface, outline, content) as the Colour the arrow board draws with. */
    public static Colour boardPalette(BoardInfo board) {
        Colour palette = new Colour();
        palette.surfaceColor = board.surface;
        palette.outlineColor = board.outline;
        palette.contentColor = board.onSurface;
        return palette;
    }

    /**
     * The board colours (BoardInfo) as the Colour the boards draw with: every colour role of Colour taken from the
     * board colour of the same role (GUESS by name: no file fills a Colour; see theme-w6.md), the selection and key
     * gradients made as createBrush makes the cards', the Delete/Enter keys in the accent.
     */
    public static Colour colourFor(BoardInfo board) {
        Colour c = boardPalette(board);
        // The scheme it was made of (TextLabel2's foreground, BoardSquareRenderer's Arcade tint).
        c.palette = board;
        boolean dark = ListKt.isDark(board);
        c.value = board.accent;
        c.primary = board.accent;
        c.secondary = board.secondary;
        c.onSurface = board.text;
        c.messageColor = board.mutedText;
        c.keyText = board.text;
        c.openColor = board.surface;
        c.numberColor = board.text;
        c.boardColor = board.background;
        c.mineColor = board.error;
        c.mineCellColor = Color2.withAlpha(0.3F, board.error);
        c.markedBackground = board.highlight;
        c.secondaryBackground = board.highlight;
        c.markedBorder = board.accent;
        c.accent = board.accent;
        c.ink = board.text;
        c.color = board.text;
        c.textColor = board.text;
        c.selectedBorder = board.accent;
        c.labelColor = board.text;
        c.conflictColor = board.error;
        c.borderColor = board.outline;
        c.filledBackground = board.highlight;
        c.filledText = board.text;
        c.highlight = board.highlight;
        c.lineColor = board.outline;
        c.markColor = board.accent;
        c.selectedColor = board.highlight;
        c.baseColor = board.surface;
        c.packed = board.surface;
        c.dot = board.text;
        c.clue = board.text;
        c.background = board.background;
        c.border = board.outline;
        c.clueBackground = board.surface;
        c.hoverColor = board.highlight;
        c.focusColor = board.accent;
        c.givenBackground = board.surface;
        c.errorBackground = Color2.withAlpha(0.2F, board.error);
        c.errorContent = board.error;
        c.givenContent = board.text;
        c.cellContent = board.text;
        c.cellBackground = board.surface;
        c.e = board.mutedText;
        c.g = board.outline;
        c.keyFill = board.surface;
        c.gridBackground = board.background;
        c.focusBorder = board.accent;
        c.activeColor = board.accent;
        c.inactiveColor = board.outline;
        c.usedKeyColor = board.mutedText;
        c.boardBackground = board.background;
        c.cellColor = board.surface;
        c.gradient = createBrush(board.accent, dark);
        c.selectedColors = c.gradient;
        c.selectedStyle = c.gradient;
        c.enteredColors = new GradientBrush(board.highlight, board.highlight, board.text);
        c.emptyColors = new GradientBrush(board.surface, board.surface, board.text);
        // GUESS by role: the letter board's tiles as the empty cells', swiped tiles in the selection gradient.
        c.tiles = c.emptyColors;
        c.selectedTiles = c.selectedColors;
        c.emptyCell = Color2.withAlpha(0.3F, board.outline);
        c.keyStyle = c.emptyColors;
        c.actionKey = new KeyStyle(board.accent, board.onAccent, new Color2(board.outline), null);
        // GUESS: the mines skin's squares (MinesGame.drawBoard): a closed square filled (the open ones
        // show the surface), a flagged one in the accent with the flag drawn in onAccent.
        c.closedFill = c.enteredColors;
        c.flagFill = new GradientBrush(board.accent, board.accent, board.onAccent);
        return c;
    }

    /**
     * The arcade unblock board's palette from the board colours: the board (showing in the gaps between cells) in the
     * outline colour, the cells in the surface, the exit arrow in the accent (GUESS by role; the classic board draws
     * the outline and background the same way).
     */
    public static Palette paletteFor(BoardInfo board) {
        Palette palette = new Palette();
        palette.boardColor = board.outline;
        palette.cellColor = board.surface;
        palette.exitColor = board.accent;
        return palette;
    }

    /** colourFor under the names LinksPuzzle, LoopPuzzle and DrawStep2 use. */
    public static Colour surfaceFor(BoardInfo board) {
        return colourFor(board);
    }

    public static Colour resolveScheme(BoardInfo board) {
        return colourFor(board);
    }

    public static Colour resolveColors(BoardInfo board) {
        return colourFor(board);
    }

    /** The Colour of the board colours the theme provides (ConfigKey.local). */
    public static Colour currentColours(Composer composer) {
        return colourFor((BoardInfo) composer.consume(ConfigKey.local));
    }

    /**
     * The buttons' colours of the board theme the theme provides (ConfigKey.localTheme): as ThemeResolver.R, filled
     * with the accent, content in the colour that reads on it; disabled, the theme's text at 12% and 38%.
     */
    public static ButtonColors currentColors(Composer composer) {
        BoardTheme theme = (BoardTheme) composer.consume(ConfigKey.localTheme);
        return new ButtonColors(theme.accent, Color2.onColor(theme.accent), Color2.withAlpha(0.12f, theme.textColor),
                Color2.withAlpha(0.38f, theme.textColor));
    }

    public static Colour rememberColour(Composer composer) {
        return currentColours(composer);
    }

    public static Colour D(Composer composer) {
        return currentColours(composer);
    }

    /** The board palette the theme provides (PaletteLocals.LOCAL; Palette.DEFAULT where none is). */
    public static Palette currentPalette(Composer composer) {
        return (Palette) composer.consume(PaletteLocals.LOCAL);
    }

    /**
     * coroutineScope(block) in compiled form, under the name the bring-into-view node calls: runs block in a child
     * scope of the caller's (its receiver seen as a CoroutineScope2) and returns its result or the suspension marker.
     */
    public static Object defaultRect(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(Coroutines.receiverAsScope(block), continuation);
    }

    /** coroutineScope(block) under the name the text context menu's session (OverlayHost.transform) calls. */
    public static Object runAwait(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return defaultRect(block, continuation);
    }

    /** compareBy(first, second): orders by first's value, ties by second's (Kotlin's compareValues: nulls first). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.Comparator comparing(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second) {
        return kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{first, second});
    }

    /** A coroutine scope over context (with a job of its own when context has none). */
    public static TaskScope whitePointD65(CoroutineContext context) {
        return CoroutineScope2.of(CoroutineScopeKt.CoroutineScope(context));
    }

    public static TaskScope createScope(CoroutineContext context) {
        return CoroutineScope2.of(CoroutineScopeKt.CoroutineScope(context));
    }

    /** rememberCoroutineScope. */
    public static RuntimeHelpers.RememberedScope createScope(Composer composer) {
        return RuntimeHelpers.createScope(composer);
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Composer composer, Object block, Object key) {
        RuntimeHelpers.launchEffect(block, composer, key);
    }

    /** SideEffect { effect }. */
    public static void sideEffect(Object effect, Composer composer) {
        RuntimeHelpers.sideEffect(effect, composer);
    }

    /**
     * BackHandler(enabled, onBack) for Cache.Switch / ConditionalInvoker (same parameter shape:
     * enabled flag, no-argument callback). ComposeUtils2 is outside the core, so it is reached by
     * name, as the shared restart blocks are.
     */
    public static void switchContent(boolean enabled, ContentSource onBack, Composer composer, int changed) {
        Func0 callback = new Func0() {
            @Override
            public Object invoke() {
                return onBack.invoke();
            }
        };
        RecomposeScopeImplKt.restart(null, "ComposeUtils2", "BackHandler", enabled, callback, composer, changed);
    }

    public static void render(boolean enabled, ContentSource onBack, Composer composer, int changed) {
        switchContent(enabled, onBack, composer, changed);
    }

    /**
     * Channel(capacity) in compiled form (the defaults mask leaves overflow = suspend and no undelivered-element
     * handler): a kotlinx buffered channel; Integer.MAX_VALUE is Channel.UNLIMITED.
     */
    public static Channel channel(int capacity, int defaults, Object onUndelivered) {
        return new qj(capacity);
    }

    /**
     * padding(all) under the name MiscUtils' choice rows use (the row's outer margin before its background, each
     * choice's margin before its tint). GUESS from the (modifier, dp) shape: padding, not height (14 dp would be too
     * low for the row's text).
     */
    public static Modifier4 padded(Object modifier, float all) {
        return ModifierOps.padding(modifier, all);
    }

    /** border(width, color, shape) (BoardCellContent's region outline, BoxGridComposable's boxes). */
    public static Modifier4 border(Object modifier, float width, long color, Object shape) {
        return ModifierOps.border(modifier, width, color, shape);
    }

    /**
     * CornerRadius.shrink(value) under the name RectDraw's border stroke uses: both radii of the packed corner radius
     * (x in the high 32 bits, y in the low, as float bits) less value, not below 0 (the stroke is drawn half a stroke
     * inside the corner).
     */
    public static long scale(float value, long cornerRadius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Cancels scope's job. */
    public static void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * The element names of a descriptor as a set: the kept set when it has one (rk), else built
     * from its elements.
     */
    public static java.util.Set n(mp2 descriptor) {
        if (descriptor instanceof rk) {
            return ((rk) descriptor).g();
        }
        int count = descriptor.d();
        java.util.HashSet names = new java.util.HashSet(count);
        for (int i = 0; i < count; i++) {
            names.add(descriptor.e(i));
        }
        return names;
    }

    // Layout helpers the composables call under this name (the layout's ModifierOps does the work).

    /** The modifier with its composed parts made for this composer (Compose's materializeModifier). */
    public static Modifier4 materialize(Object composer, Object modifier) {
        return ModifierOps.materialize(composer, modifier);
    }

    public static Modifier4 clip(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    /** onGloballyPositioned: callback gets the layout coordinates after each placement. */
    public static Modifier4 onPositioned(Object modifier, Object callback) {
        return ModifierOps.onGloballyPositioned(modifier, callback);
    }

    /** onPositioned under the name LevelHeaderContent calls. */
    public static Modifier4 S(Object modifier, Object callback) {
        return ModifierOps.onGloballyPositioned(modifier, callback);
    }

    /** Two packed values (colour models, ...) are the same. */
    public static boolean u(long a, long b) {
        return a == b;
    }

    /** A pixel size rounded to whole pixels (an infinite size stays unbounded). */
    public static int roundedPixels(float px) {
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Seconds as a clock, minutes:seconds (125 -> "2:05"), as the app's Cache.formatMinutesSeconds. */
    public static String formatClock(int seconds) {
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatSeconds(int seconds) {
        return formatClock(seconds);
    }

    /** Null-safe natural order (Kotlin's compareValues): null comes first. */
    @SuppressWarnings("unchecked")
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /**
     * The contents StreakLambda kinds 2 and 3 show their remembered lambdas with (show's seventh argument). No file
     * gives them, and nothing builds those kinds.
     */
    public static final Object optionsA = null;
    public static final Object optionsB = null;

    /**
     * What StreakLambda kinds 2 and 3 show with their remembered click lambda and content. Its body stands in no
     * file of the sources, and nothing builds those kinds.
     */
    public static void show(ContentSource onClick, Object modifier, boolean enabled, Object second, Object third,
            Object fourth, Object content, ComposerScope composer, int changed) {
        throw new IllegalStateException("ComposeUtils.show: StreakLambda's remembered content has no body in the sources");
    }

    /** The current theme's colours (background, highlight, borderColor), as the board reads them (MamboBoardContent). */
    public static BoardInfo colorScheme(mo0 composer) {
        return (BoardInfo) composer.k(ConfigKey.local);
    }
}
