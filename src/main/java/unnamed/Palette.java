package unnamed;

import java.util.List;

public class Palette {
    /** Two different hues for a seed (a board's hash: the same board, the same pair), as Floats. */
    public static ValuePair huePairFor(int seed) {
        return TilePalette.pairForSeed(seed);
    }

    public long backgroundColor;
    public long primaryText;
    public long secondaryText;
    public long accent;
    /** The companion instance. */
    public static final Palette DEFAULT = new Palette();
    public static List HUES;
    /** The companion instance. */
    public static final Palette INSTANCE = new Palette();
    public static float statusHeight;
    public static float gapHeight;
    public long error;
    public long onSurface;
    public long primary;
    public long outline;
    public long cardBackground;
    public long warning;
    public long text;
    /** Stone colours: white and black pieces and their edges. */
    public static final long whiteFill = 0xFFF7F7F2L << 32;
    public static final long whiteEdge = 0xFF9E9E96L << 32;
    public static final long blackFill = 0xFF26262AL << 32;
    public static final long blackEdge = 0xFF0A0A0CL << 32;
    public GradientBrush selected;
    public long background;
    /** The companion instance. */
    public static final Palette BASE = new Palette();
    public long exitColor;
    public long boardColor;
    public long cellColor;
    public static long strongColor(float p0, boolean p1){
        return ListKt.tone(p0, p1);
    }
    public static long softColor(float p0, boolean p1){
        return ListKt.cell(p0, p1);
    }
    public static long hueColor(float p0){
        return ListKt.tone(p0, false);
    }
    public static long contrastColor(long p0){
        return Color2.onColor(p0);
    }
    public static long tintColor(float p0, boolean p1){
        return ListKt.cell(p0, p1);
    }
    public static long lineColor(float p0, boolean p1){
        return ListKt.tone(p0, p1);
    }

    /**
     * The palette of a board theme, as the theme root provides it (PaletteLocals.LOCAL). GUESS: no file fills a
     * Palette; each role takes the theme colour of its name, the page background its background, the chips on a card
     * (background) its surface, the selected one the accent's card gradient (ComposeUtils.createBrush, as the result
     * card draws its own).
     */
    public static Palette of(BoardTheme theme) {
        Palette palette = new Palette();
        palette.backgroundColor = theme.background;
        palette.background = theme.surface;
        palette.cardBackground = theme.surface;
        palette.primaryText = theme.textColor;
        palette.text = theme.textColor;
        palette.onSurface = theme.textColor;
        palette.secondaryText = theme.muted;
        palette.accent = theme.accent;
        palette.primary = theme.accent;
        palette.outline = theme.outlineColor;
        palette.error = theme.error;
        palette.warning = theme.warningColor;
        palette.selected = ComposeUtils.createBrush(theme.accent, TilePalette.isDark(palette));
        return palette;
    }

    public static boolean isDark(BoardInfo board) {
        return ListKt.isDark(board);
    }
}
