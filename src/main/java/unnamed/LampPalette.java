package unnamed;

/**
 * The Lamps board colours for light and dark themes (packed colours, ARGB in the high 32 bits):
 * tile styles for a numbered wall whose count is met (lampStyle), an open wall (emptyStyle) and a
 * lit square (shadedStyle), the cross mark, the lamp and its shade.
 */
public final class LampPalette {
    public static final LampPalette LIGHT = new LampPalette(
            new BrushStyle(0xFF3E2A00L << 32, 0xFFFFE08AL << 32, 0xFFFFC94DL << 32, null),
            new BrushStyle(0xFFFFFFFFL << 32, 0xFF4A5560L << 32, 0xFF37414AL << 32, null),
            new BrushStyle(0xFF3E2A00L << 32, 0xFFFFF6D6L << 32, 0xFFFFEDB3L << 32, null),
            0xFF8A939BL << 32, 0xFFF2B200L << 32, 0xFFB57F00L << 32);
    public static final LampPalette DARK = new LampPalette(
            new BrushStyle(0xFF2B1D00L << 32, 0xFFE6B84AL << 32, 0xFFC9952AL << 32, null),
            new BrushStyle(0xFFE8ECEFL << 32, 0xFF2A3138L << 32, 0xFF1E242AL << 32, null),
            new BrushStyle(0xFFF5E6C0L << 32, 0xFF4A3F22L << 32, 0xFF3B3219L << 32, null),
            0xFF6B747CL << 32, 0xFFFFC933L << 32, 0xFF9C7414L << 32);

    public final BrushStyle lampStyle;
    public final BrushStyle emptyStyle;
    public final BrushStyle shadedStyle;
    public final long crossColor;
    public final long lampColor;
    public final long shadeColor;

    public LampPalette(BrushStyle lampStyle, BrushStyle emptyStyle, BrushStyle shadedStyle, long crossColor,
            long lampColor, long shadeColor) {
        this.lampStyle = lampStyle;
        this.emptyStyle = emptyStyle;
        this.shadedStyle = shadedStyle;
        this.crossColor = crossColor;
        this.lampColor = lampColor;
        this.shadeColor = shadeColor;
    }
}
