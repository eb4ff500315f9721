package unnamed;

/**
 * Colour set of one theme.
 */
public final class ThemeColors {
    /**
     * Arguments are primary, secondary, background, surface and onSurface, in that order. LIGHT's
     * secondary is its background colour at 55% alpha, and that colour is also DARK's background.
     */
    public static final ThemeColors LIGHT = new ThemeColors(
        Color2.WHITE,
        Color2.withAlpha(0.55F, Color.rgb(4280357983L)),
        Color.rgb(4280357983L),
        Color.rgbInt(1075909727),
        Color.rgb(4278746971L)
    );

    /**
     * The surface here is black at 45% alpha.
     */
    public static final ThemeColors DARK = new ThemeColors(
        Color.rgb(4293386239L),
        Color.rgb(4285488352L),
        Color.rgb(4280357983L),
        Color2.withAlpha(0.45F, Color2.BLACK),
        Color.rgb(4278249120L)
    );

    /** The default type scale; ThemeSelector copies it with the app font. */
    public static final TypeScale typography = new TypeScale();

    // Board palettes (BoardTheme order: background, backgroundDark, surface, text, muted, accent, secondary,
    // highlight, highlightText, outline, error, success, warning). No palette stands in the sources: the arcade
    // ones take the colours above and AppTheme's, the classic ones are print-like black on white / white on black.
    public static final BoardTheme lightTheme = new BoardTheme(Color.rgb(0xFFF3F0FFL), Color.rgb(0xFFE2DCF5L),
            Color2.WHITE, Color.rgb(4280357983L), Color.rgb(0xFF6B6680L), Color.rgb(4285488352L), Color.rgb(4291928879L),
            Color.rgb(0xFFD9D1FFL), Color.rgb(4280357983L), Color.rgb(0xFFB8B0D8L), Color.rgb(0xFFC62828L),
            Color.rgb(4278746971L), Color.rgb(0xFFEF6C00L));
    public static final BoardTheme darkTheme = new BoardTheme(Color.rgb(4280357983L), Color.rgb(0xFF120B36L),
            Color.rgb(0xFF2E2270L), Color.rgb(4293386239L), Color.rgb(0xFF9C94C8L), Color.rgb(4285488352L),
            Color.rgb(4291928879L), Color.rgb(0xFF4A3B9CL), Color.rgb(4293386239L), Color.rgb(0xFF5A4FA0L),
            Color.rgb(0xFFFF6B6BL), Color.rgb(4278249120L), Color.rgb(0xFFFFB74DL));
    public static final BoardTheme classicLightTheme = new BoardTheme(Color2.WHITE, Color.rgb(0xFFEEEEEEL), Color2.WHITE,
            Color2.BLACK, Color.rgb(0xFF666666L), Color.rgb(4283342700L), Color.rgb(0xFF888888L), Color.rgb(0xFFDDDDDDL),
            Color2.BLACK, Color2.BLACK, Color.rgb(0xFFB00020L), Color.rgb(0xFF2E7D32L), Color.rgb(0xFFE65100L));
    public static final BoardTheme classicDarkTheme = new BoardTheme(Color2.BLACK, Color2.BLACK, Color.rgb(0xFF1A1A1AL),
            Color2.WHITE, Color.rgb(0xFFAAAAAAL), Color.rgb(4283342700L), Color.rgb(0xFF888888L), Color.rgb(0xFF444444L),
            Color2.WHITE, Color2.WHITE, Color.rgb(0xFFFF6E6EL), Color.rgb(0xFF81C784L), Color.rgb(0xFFFFB74DL));

    public final long primary;
    public final long secondary;
    public final long background;
    public final long surface;
    public final long onSurface;
    // The dynamic board's outline, error and highlight (BoardColorScheme). GUESS, no file gives them: the outline is
    // primary at 30% (light lines on the indigo background), the error the red the first commit draws with
    // (MultiHandler), the highlight onSurface (teal / mint, the set's accent).
    public final long outline;
    public final long error;
    public final long highlight;

    public ThemeColors(long primary, long secondary, long background, long surface, long onSurface) {
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.outline = Color2.withAlpha(0.3F, primary);
        this.error = Color.rgb(4293212469L);
        this.highlight = onSurface;
    }

    /** Whether the board's theme is dark (WhosWhoPuzzle's name; = ListKt.isDark). */
    public static boolean isDark(BoardInfo board) {
        return ListKt.isDark(board);
    }

    /** A hue's strong colour (ListKt.hueColor; WhosWhoPuzzle's group columns). */
    public static long hueColor(float hue, boolean dark) {
        return ListKt.hueColor(hue, dark);
    }

    /** The Colour of the board colours the theme provides (SandLevel; = ComposeUtils.currentColours). */
    public static Colour current(Composer composer) {
        return ComposeUtils.currentColours(composer);
    }

    /** The Tally board's outer border colour: the text colour (GUESS: the thin lines take gridColor). */
    public static long boldLineColor(ColorSet colors) {
        return colors.textColor;
    }

    // DrawLetterBoard's hue colours (ListKt's hue helpers under these names; GUESS by name: level = hue).
    public static final java.util.List PALETTE = ListKt.HUES;

    public static long tileColor(float hue, boolean dark) {
        return ListKt.cellColor(hue, dark);
    }

    public static long accentColor(float hue) {
        return ListKt.toneFromHue(hue);
    }

    public static long contrastColor(long color) {
        return ListKt.contentColorFor(color);
    }

    /** The board's grid-line and border colour (UnblockPuzzle's classic board). */
    public static long outlineColor(BoardInfo board) {
        return board.outlineColor;
    }
}
