package unnamed;

/** Tile tones for the letter boards: whether the palette is dark, and a pair of hues chosen from a seed. */
public final class TilePalette {
    /** The hues the boards tint with, in degrees. */
    private static final float[] HUES = {4.0f, 28.0f, 48.0f, 90.0f, 140.0f, 172.0f, 196.0f, 216.0f, 248.0f, 280.0f, 312.0f, 340.0f};

    private TilePalette() {
    }

    /** A dark palette: its background is closer to black than to white. */
    public static boolean isDark(Palette palette) {
        return Color2.luminance(palette.backgroundColor) < 0.5f;
    }

    /** Two different hues for a seed (the same seed, the same pair): (first, second) as Floats. */
    public static ValuePair pairForSeed(int seed) {
        int n = HUES.length;
        int first = Math.floorMod(seed, n);
        int second = (first + 1 + Math.floorMod(seed / n, n - 1)) % n;
        return new ValuePair(HUES[first], HUES[second]);
    }
}
