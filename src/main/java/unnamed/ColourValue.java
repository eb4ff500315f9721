package unnamed;

public class ColourValue {
    public static final long BLACK = 0xFF000000L << 32;
    /** color.copy(alpha = p0). */
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    /** The colour it holds (PuzzleGridContent hands the current word's hue in it). */
    public final long value;

    public ColourValue(long p0) {
        this.value = p0;
    }
}
