package unnamed;

/**
 * Two hues for a Mines board: first tints the closed squares, second colours the flags. A Pair of the two floats
 * (the board body, DragHandleComposable, takes it as a Pair).
 */
public final class HuePair extends Pair {
    public HuePair(float first, float second) {
        super(first, second);
    }

    /** A hue pair picked from a seed (a puzzle id's hash), so one puzzle always looks the same. */
    public static HuePair forSeed(int seed) {
        java.util.Random random = new java.util.Random(seed);
        float first = random.nextInt(360);
        // The flag hue sits well away from the closed-square hue.
        float second = (first + 120 + random.nextInt(120)) % 360;
        return new HuePair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HuePair && first.equals(((HuePair) other).first) && second.equals(((HuePair) other).second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }
}
