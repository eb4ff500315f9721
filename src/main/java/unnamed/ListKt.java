package unnamed;

import java.util.List;

/**
 * Colours made from a hue for the boards: tone (strong, for lines, marks and text) and cell (soft, for fills), each
 * in a light- and a dark-theme variant; and the contrast helpers.
 */
public class ListKt {
    /** Two different hues for a seed (a board's hash: the same board, the same pair), as Floats. */
    private static List palettePairs() {
        java.util.ArrayList pairs = new java.util.ArrayList();
        for (Object each : TilePalette.PAIRS) {
            pairs.add(new p02(((ValuePair) each).first, ((ValuePair) each).second));
        }
        return pairs;
    }

    public static Pair paletteFor(int seed) {
        ValuePair hues = TilePalette.pairForSeed(seed);
        return new Pair(hues.first, hues.second);
    }

    /** The strong colour of a hue: mid lightness, lighter on dark themes. */
    public static long tone(float hue, boolean dark) {
        return Color2.hsl(hue, 0.6f, dark ? 0.66f : 0.44f, 1.0f);
    }

    /** The soft colour of a hue: pale on light themes, deep on dark ones. */
    public static long cell(float hue, boolean dark) {
        return Color2.hsl(hue, 0.5f, dark ? 0.26f : 0.87f, 1.0f);
    }

    /** fg moved toward black or white (whichever contrasts with bg) until the contrast ratio reaches ratio. */
    public static long ensure(float ratio, long fg, long bg) {
        long target = Color2.onColor(bg);
        long c = fg;
        for (int i = 1; i <= 20 && Color2.contrast(c, bg) < ratio; i++) {
            c = Color2.lerp(fg, target, i / 20.0f);
        }
        return c;
    }

    public static List COLOURS;
    public static final List EMPTY = java.util.Collections.emptyList();
    /** Twelve hues, 30 degrees apart, for colour-coded pieces. */
    public static final java.util.List HUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(0.0f, 30.0f, 60.0f, 90.0f, 120.0f, 150.0f, 180.0f, 210.0f, 240.0f, 270.0f, 300.0f, 330.0f));
    public static List COLORS;
    /** The board tints as pairs of hues (p02 of Floats): TilePalette's pairs, in its order. GUESS: nothing fills it. */
    public static List PALETTE = palettePairs();
    public static List entries;
    /** PALETTE as the pearls card picture reads it (ExpandingDrawLambda: its first pair). */
    public static List pairs = PALETTE;
    public static List palette;
    public static Object DEFAULTS;
    /** The board tints as ValuePairs of hues, as the previews read them: TilePalette's pairs. GUESS: nothing fills it. */
    public static List colorPairs = TilePalette.PAIRS;
    public static List VALUES;
    public static List a;
    public static List colors;
    public static List items;
    public static long fillColour(float p0, boolean p1){
        return cell(p0, p1);
    }
    public static long outlineColour(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long cellColor(float p0, boolean p1){
        return cell(p0, p1);
    }
    public static long toneColor(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long toneFromHue(float p0){
        return tone(p0, false);
    }
    /** The Mines board's hue pair for a seed (HuePair.forSeed). */
    public static HuePair pairForSeed(int p0) {
        return HuePair.forSeed(p0);
    }
    public static long hueColor(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long tintColor(float p0, boolean p1){
        return cell(p0, p1);
    }
    public static long arrowColor(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long accentColour(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long accentColor(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long backgroundFor(float p0, boolean p1){
        return cell(p0, p1);
    }
    public static long textOn(long p0){
        return Color2.onColor(p0);
    }
    public static long accentFor(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long colorFor(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long contentColor(long p0) {
        return Color2.onColor(p0);
    }
    public static long blend(int p0, long p1, long p2){
        return Color2.lerp(p2, p1, p0 / 100.0f);
    }
    public static long foregroundColor(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long backgroundColor(float p0, boolean p1){
        return cell(p0, p1);
    }
    public static long contentColorFor(long p0){
        return Color2.onColor(p0);
    }
    public static long hueAccent(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long hueTint(float p0){
        return cell(p0, false);
    }
    public static long scaleValue(float p0, boolean p1){
        return tone(p0, p1);
    }
    public static long g(float p0){
        return tone(p0 * 360.0f, false);
    }
    public static long textColorFor(long p0) {
        return Color2.onColor(p0);
    }
    public static long ensureContrast(float p0, long p1, long p2){
        return ensure(p0, p1, p2);
    }
    public static long contrastColor(long p0){
        return Color2.onColor(p0);
    }
    public static long colorOf(float p0, boolean p1) {
        return tone(p0, p1);
    }

    /** Whether the board's theme is dark (its background is dark). */
    public static boolean isDark(BoardInfo board) {
        return ColorContrast.isLight(board);
    }

    /** Whether a colour scheme is dark (its background, n, is dark). */
    public static boolean isDark(bt scheme) {
        return Color2.luminance(scheme.n) <= 0.5f;
    }

    /** The contrast ratio of two colours (1..21). */
    public static float contrast(long a, long b) {
        return Color2.contrast(a, b);
    }
}
