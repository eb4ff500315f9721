package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tile tones for the letter boards: whether the palette is dark, pairs of hues chosen from a seed,
 * and the tile and accent colours a hue gives.
 */
public final class TilePalette {
    /** The hues the boards tint with, in degrees. */
    private static final float[] HUES = {4.0f, 28.0f, 48.0f, 90.0f, 140.0f, 172.0f, 196.0f, 216.0f, 248.0f, 280.0f, 312.0f, 340.0f};

    /**
     * Every pair of two different hues, as ValuePairs of Floats, in the order pairForSeed picks them:
     * pair i has first hue i % 12 and second the (i / 12 % 11 + 1)-th hue after it.
     */
    public static final List PAIRS;

    static {
        int n = HUES.length;
        ArrayList pairs = new ArrayList(n * (n - 1));
        for (int i = 0; i < n * (n - 1); i++) {
            pairs.add(pairAt(i));
        }
        PAIRS = Collections.unmodifiableList(pairs);
    }

    private TilePalette() {
    }

    private static ValuePair pairAt(int index) {
        int n = HUES.length;
        int first = Math.floorMod(index, n);
        int second = (first + 1 + Math.floorMod(index / n, n - 1)) % n;
        return new ValuePair(HUES[first], HUES[second]);
    }

    /** A dark palette: its background is closer to black than to white. */
    public static boolean isDark(Palette palette) {
        return Color2.luminance(palette.backgroundColor) < 0.5f;
    }

    /** Two different hues for a seed (the same seed, the same pair): (first, second) as Floats. */
    public static ValuePair pairForSeed(int seed) {
        return pairAt(seed);
    }

    /** A tile's fill in a hue: pale on a light palette, deep on a dark one. */
    public static long tileColor(float hue, boolean dark) {
        return dark ? Color2.hsl(hue, 0.32f, 0.30f, 1.0f) : Color2.hsl(hue, 0.60f, 0.88f, 1.0f);
    }

    /** The strong colour of a hue, for marks and text on its tiles. */
    public static long accentColor(float hue) {
        return Color2.hsl(hue, 0.62f, 0.45f, 1.0f);
    }
}
