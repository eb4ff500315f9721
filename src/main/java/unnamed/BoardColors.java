package unnamed;

import java.util.List;

/**
 * The hue colours of the Tally and Pearls boards (ListKt's hue helpers under the names these boards use): the hue
 * list, a board's two hues from its hash, and the strong tone of a hue for circles, clue and cell tints and lines.
 */
public final class BoardColors {
    public static final List HUES = ListKt.HUES;

    private BoardColors() {
    }

    /** Whether the board theme is dark (TintPalette.isDark). */
    public static boolean isDark(BoardTheme theme) {
        return TintPalette.isDark(theme);
    }

    /** Whether the board colours are the dark set: light text (the Tally board's ColorSet). */
    public static boolean isDark(ColorSet colors) {
        return Color2.luminance(colors.textColor) > 0.5f;
    }

    /** Two different hues (Floats) for a seed: the same board, the same pair (ColorScheme2.hashPair). */
    public static Pair huesFor(int seed) {
        return ColorScheme2.hashPair(seed);
    }

    // The strong tone of a hue (ListKt.tone); the boards lay it on at their own alphas. GUESS by name: the same tone
    // for each use (no file gives separate ones).
    public static long circleColor(float hue, boolean dark) {
        return ListKt.tone(hue, dark);
    }

    public static long clueBase(float hue, boolean dark) {
        return ListKt.tone(hue, dark);
    }

    public static long cellTint(float hue, boolean dark) {
        return ListKt.tone(hue, dark);
    }

    public static long lineColor(float hue, boolean dark) {
        return ListKt.tone(hue, dark);
    }
}
