package unnamed;

public class ColourValue {
    public static final long BLACK = 0xFF000000L << 32;
    /** color.copy(alpha = p0). */
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public ColourValue(long p0) {}
}
