package unnamed;

/**
 * The colour scheme under its other short name. Built from four colours it is a button's colour
 * set: container, content, disabled container, disabled content (a, b, c, d).
 */
public class wj extends bt {
    public wj(long[] colors) {
        super(colors);
    }

    public wj(long container, long content, long disabledContainer, long disabledContent) {
        super(new long[]{container, content, disabledContainer, disabledContent});
    }

    /**
     * The colour scheme of a board theme (what the theme root provides as the colour scheme local, dt.a / yj.a):
     * the scheme's roles in order from the theme's colours. GUESS: no scheme stands in any file; the background
     * roles take the theme's background, the text roles its text colour, the containers its surface and highlight.
     */
    public static wj of(BoardTheme theme) {
        long onAccent = Color2.onColor(theme.accent);
        return new wj(new long[]{theme.accent, onAccent, theme.highlightColor, theme.highlightText, theme.accent,
                theme.secondaryColor, Color2.onColor(theme.secondaryColor), theme.highlightColor, theme.highlightText,
                theme.success, Color2.onColor(theme.success), theme.highlightColor, theme.highlightText,
                theme.background, theme.textColor, theme.background, theme.textColor, theme.surface, theme.muted,
                theme.accent, theme.textColor, theme.background, theme.error, Color2.onColor(theme.error),
                theme.highlightColor, theme.textColor, theme.outlineColor, theme.outlineColor,
                Color2.fromArgbLong(0xFF000000L), theme.surface, theme.surface, theme.surface, theme.surface,
                theme.surface, theme.surface, theme.backgroundDark});
    }
}
