package unnamed;

/**
 * The word board's letter-square palette (ToggleStyles.StatusBadge and the presets' present-key style), light and
 * dark: a style (gradient fill, text colour, optional glow) for a present letter (markStyle), a typed square and the
 * next square to type, and plain colours for an empty square, its text, a refused word's squares and the current row.
 * The colours are ASSUMED (they stand in no file): chosen to tell the states apart and keep text readable beside the
 * green / mustard presets of ToggleStyles.
 */
public final class SquareColors {
    public static final SquareColors light = new SquareColors(
            new StrokeStyle(ColorUtils.fromArgb(0xFFD1A32FL), ColorUtils.fromArgb(0xFFC08A1EL), ColorUtils.fromArgb(0xFFFFFFFFL), null),
            new StrokeStyle(ColorUtils.fromArgb(0xFFE4E4ECL), ColorUtils.fromArgb(0xFFD6D6E2L), ColorUtils.fromArgb(0xFF1B1B1FL), null),
            new StrokeStyle(ColorUtils.fromArgb(0xFFFFFFFFL), ColorUtils.fromArgb(0xFFF1F0F8L), ColorUtils.fromArgb(0xFF1B1B1FL), null),
            ColorUtils.fromArgb(0xFF1B1B1FL), ColorUtils.fromArgb(0xFFB3261EL), ColorUtils.fromArgb(0xFFFFFFFFL),
            ColorUtils.fromArgb(0xFFF9DEDCL), ColorUtils.fromArgb(0xFFF1F0F8L), ColorUtils.fromArgb(0xFF278E8EL));
    public static final SquareColors dark = new SquareColors(
            new StrokeStyle(ColorUtils.fromArgb(0xFFE8B93AL), ColorUtils.fromArgb(0xFFD19A22L), ColorUtils.fromArgb(0xFF1B1B1FL),
                    new Color3(ColorUtils.fromArgb(0xFFFFC940L))),
            new StrokeStyle(ColorUtils.fromArgb(0xFF3A3A46L), ColorUtils.fromArgb(0xFF2E2E38L), ColorUtils.fromArgb(0xFFF2F2F5L), null),
            new StrokeStyle(ColorUtils.fromArgb(0xFF2A2A33L), ColorUtils.fromArgb(0xFF24242CL), ColorUtils.fromArgb(0xFFF2F2F5L), null),
            ColorUtils.fromArgb(0xFFF2F2F5L), ColorUtils.fromArgb(0xFFF9DEDCL), ColorUtils.fromArgb(0xFF1E1E24L),
            ColorUtils.fromArgb(0xFF601410L), ColorUtils.fromArgb(0xFF26262EL), ColorUtils.fromArgb(0xFF4FD1C5L));

    /** A present letter's square and key. */
    public final StrokeStyle markStyle;
    /** A square holding a typed (not yet sent) letter. */
    public final StrokeStyle typedStyle;
    /** The square the next letter goes into (also framed in nextBorderColor). */
    public final StrokeStyle nextStyle;
    public final long textColor;
    public final long refusedTextColor;
    public final long background;
    public final long refusedBackground;
    public final long rowBackground;
    public final long nextBorderColor;

    public SquareColors(StrokeStyle markStyle, StrokeStyle typedStyle, StrokeStyle nextStyle, long textColor, long refusedTextColor,
            long background, long refusedBackground, long rowBackground, long nextBorderColor) {
        this.markStyle = markStyle;
        this.typedStyle = typedStyle;
        this.nextStyle = nextStyle;
        this.textColor = textColor;
        this.refusedTextColor = refusedTextColor;
        this.background = background;
        this.refusedBackground = refusedBackground;
        this.rowBackground = rowBackground;
        this.nextBorderColor = nextBorderColor;
    }

    /** The palette of the current board theme: dark or light by its darkness, as ToggleStyles.colorsFor picks. */
    public static SquareColors current(Composer composer) {
        return ColorScheme2.isDark((BoardTheme) composer.consume(Colors.localTheme)) ? dark : light;
    }
}
