package unnamed;

/** Container and content colours of a button, enabled and disabled (packed colours). */
public final class ButtonColors implements ButtonColorSet {
    /** The baseline filled button: primary container, on-primary content, disabled on-surface at 12% / 38%. */
    public static final ButtonColors DEFAULT = new ButtonColors(bt.LIGHT.a, bt.LIGHT.b, Color2.withAlpha(0.12f, bt.LIGHT.q),
            Color2.withAlpha(0.38f, bt.LIGHT.q));
    /** DEFAULT under the obfuscated companion name. */
    public static final ButtonColors m = DEFAULT;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    /** The container and content colours under their obfuscated names (field order a, b). */
    public final long a;
    public final long b;

    /*
     * The board palette roles the game screens read off the theme's colours (ThemeResolver.resolve): styles are
     * (start, end, content) gradients; a role's "Size" long is the content colour drawn on it. GUESS: which theme
     * colour fills which role (no file shows the palette's values).
     */
    /** The selected cell: the accent, content on it in the accent's readable colour. */
    public final StrokeStyle selectedStyle;
    /** A filled (given) cell: the surface, content in the text colour. */
    public final StrokeStyle givenStyle;
    public final long selectionColor;
    /** A highlighted cell's fill and the content drawn on it. */
    public final long highlightColor;
    public final long highlightSize;
    /** An empty cell's fill and the content drawn on it. */
    public final long defaultColor;
    public final long defaultSize;
    /** The main action's fill (brush) and content (color), e.g. the word pill. */
    public final GradientBrush primary;
    /** A secondary action's fill and content. */
    public final GradientBrush secondary;
    /** The accent as a style; its color is the accent itself (the hint glow's seed). */
    public final GradientBrush accent;
    /** The tiles' gradient (surface to background), its content the text colour. */
    public final GradientBrush tileGradient;
    public final Color3 surface;
    public final long base;
    public final long content;
    public final long background;
    public final long foreground;
    public final long activeColor;
    public final long inactiveColor;
    public final long borderColor;
    /*
     * The calculator board's roles (CalculatorScreen): the solved/picked tile style, a used tile's style, the idle card
     * and its text, number tiles and their text, and the message line. GUESS: taken from the roles above.
     */
    public final GradientBrush activeBrush;
    public final GradientBrush selectedBrush;
    public final long idleColor;
    public final long idleTextColor;
    public final long numberColor;
    public final long numberTextColor;
    public final long messageColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this(containerColor, contentColor, disabledContainerColor, disabledContentColor, containerColor, containerColor,
                contentColor, disabledContainerColor, disabledContainerColor, contentColor, disabledContentColor);
    }

    /**
     * The button colours plus the palette roles from the board colours: accent and the colour that reads on it,
     * highlight and its text, surface, background, text and outline.
     */
    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            long accent, long highlight, long highlightText, long surface, long background, long text, long outline) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.a = containerColor;
        this.b = contentColor;
        long onAccent = Color2.onColor(accent);
        this.selectedStyle = new StrokeStyle(accent, accent, onAccent, null);
        this.givenStyle = new StrokeStyle(surface, surface, text, null);
        this.selectionColor = highlight;
        this.highlightColor = highlight;
        this.highlightSize = highlightText;
        this.defaultColor = background;
        this.defaultSize = text;
        this.primary = new GradientBrush(accent, accent, onAccent);
        this.secondary = new GradientBrush(surface, surface, text);
        this.accent = new GradientBrush(accent, accent, accent);
        this.tileGradient = new GradientBrush(surface, background, text);
        this.surface = new Color3(surface);
        this.base = surface;
        this.content = text;
        this.background = background;
        this.foreground = text;
        this.activeColor = accent;
        this.inactiveColor = outline;
        this.borderColor = outline;
        this.activeBrush = this.primary;
        this.selectedBrush = new GradientBrush(highlight, highlight, highlightText);
        this.idleColor = surface;
        this.idleTextColor = text;
        this.numberColor = surface;
        this.numberTextColor = text;
        this.messageColor = accent;
    }

    /** The buttons and palette of a board theme (ThemeResolver.R). */
    public static ButtonColors forTheme(BoardTheme theme) {
        return new ButtonColors(theme.accent, Color2.onColor(theme.accent), Color2.withAlpha(0.12f, theme.textColor),
                Color2.withAlpha(0.38f, theme.textColor), theme.accent, theme.highlightColor, theme.highlightText,
                theme.surface, theme.background, theme.textColor, theme.outlineColor);
    }

    /**
     * Colours of a filled button with the given container and content colours; disabled, the
     * content shows at 38% and the container at 12% of the content colour (Material's rule).
     */
    public static ButtonColors colors(long containerColor, long contentColor, Composer composer) {
        return new ButtonColors(containerColor, contentColor, Color2.withAlpha(0.12f, contentColor), Color2.withAlpha(0.38f, contentColor));
    }

    @Override
    public long containerColor(boolean enabled) {
        return enabled ? this.containerColor : this.disabledContainerColor;
    }

    @Override
    public long contentColor(boolean enabled) {
        return enabled ? this.contentColor : this.disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors that = (ButtonColors) other;
        return that.containerColor == this.containerColor && that.contentColor == this.contentColor
                && that.disabledContainerColor == this.disabledContainerColor
                && that.disabledContentColor == this.disabledContentColor;
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.containerColor) * 31 + Long.hashCode(this.contentColor);
        hash = hash * 31 + Long.hashCode(this.disabledContainerColor);
        return hash * 31 + Long.hashCode(this.disabledContentColor);
    }
}
