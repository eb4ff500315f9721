package unnamed;

import java.util.List;

public class ColorScheme2 {
    /** Two different hues for a seed (a board's hash: the same board, the same pair), as Floats. */
    public static Pair hashPair(int seed) {
        ValuePair hues = TilePalette.pairForSeed(seed);
        return new Pair(hues.first, hues.second);
    }

    public static List palette;
    public static List EMPTY;
    public static List colorSchemes;
    /**
     * Hue pairs (Floats) for the target board's tiles: each ListKt hue with the hue four steps (120 degrees) on. GUESS:
     * no file gives the list; PAIRS.get(0) is the preview's. The files read the pairs as Pair, p02 or ValuePair
     * (one pair under three names: a ValuePair is all three).
     */
    public static List PAIRS = huePairs();
    /** PAIRS under the name the word wheel's preview reads (WordWheelGame.Preview: entry 0's hues). */
    public static List PALETTE = PAIRS;

    private static List huePairs() {
        List hues = ListKt.HUES;
        java.util.ArrayList pairs = new java.util.ArrayList(hues.size());
        for (int i = 0; i < hues.size(); i++) {
            pairs.add(new ValuePair(hues.get(i), hues.get((i + 4) % hues.size())));
        }
        return java.util.Collections.unmodifiableList(pairs);
    }
    public static long offsetToLong(float p0) {
        return ListKt.cell(p0, false);
    }
    public static long computeLong(float p0, boolean p1) {
        return ListKt.tone(p0, p1);
    }
    public static long contrastColor(long p0) {
        return Color2.onColor(p0);
    }
    public static long colorFor(float p0, boolean p1) {
        return ListKt.tone(p0, p1);
    }
    public static long hueTint(float p0, boolean p1) {
        return Hues.vivid(p0, p1);
    }
    public static long hueColour(float p0, boolean p1) {
        return ListKt.tone(p0, p1);
    }
    public static long hueDeep(float p0) {
        return Hues.deep(p0, false);
    }
    public static boolean isDark(Palette p0) {
        return Color2.luminance(p0.backgroundColor) < 0.5f;
    }
    /** Whether the Material scheme is a dark one (its background, n, is dark). */
    public static boolean isDark(bt scheme) {
        return Color2.luminance(scheme.n) < 0.5f;
    }
    /** The pair of hues (start, end) a seed picks: WordWheelGame reads it as a Pair. */
    public static Pair pickHue(int p0) {
        return pairFor(p0);
    }
    public static long tint(float p0, boolean p1) {
        return ListKt.cell(p0, p1);
    }
    public static long hueColor(float p0) {
        return ListKt.tone(p0, false);
    }
    public static long contentColourFor(Object p0) {
        return Color2.onColor(((Number) p0).longValue());
    }
    /** One of PAIRS picked by a seed (a puzzle's hash: the same puzzle, the same pair; TargetPuzzle). */
    public static Pair pairFor(int p0){
        return (Pair) PAIRS.get(Math.floorMod(p0, PAIRS.size()));
    }

    /** Whether the app colours are the dark set: light text (SudokuPuzzle). */
    public static boolean isDark(AppColors colors) {
        return Color2.luminance(colors.text) > 0.5f;
    }

    public static boolean isDark(BoardTheme theme) {
        return isDarkTheme(theme);
    }

    /**
     * Whether cards on this theme get a drop shadow: light themes do (a shadow does not show on a
     * dark background, so dark themes get the same space as padding instead).
     */
    public static boolean hasShadow(BoardTheme theme) {
        return !isDarkTheme(theme);
    }

    /** Whether the theme is a dark one (its background is dark). */
    public static boolean isDarkTheme(BoardTheme theme) {
        return Color2.luminance(theme.background) <= 0.5f;
    }
}
