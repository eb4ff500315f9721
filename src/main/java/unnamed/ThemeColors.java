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

    public final long primary;
    public final long secondary;
    public final long background;
    public final long surface;
    public final long onSurface;

    public ThemeColors(long primary, long secondary, long background, long surface, long onSurface) {
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
    }
}
