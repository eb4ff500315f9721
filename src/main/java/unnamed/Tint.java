package unnamed;

public class Tint {
    public long value;
    public static Object boundsColor;
    public static Object transparent;
    public static final long UNSPECIFIED = 16L;
    public static final long base = 16L;
    public static final int SENTINEL = 0;
    public static final int marker = 0;
    public long colour;
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public static float unitValue(long p0){
        return Color2.alpha(p0);
    }
    public static void blend(float p0, Object p1){
        throw new UnsupportedOperationException("Tint.blend");
    }
    public static void format(long p0){
        throw new UnsupportedOperationException("Tint.format");
    }
    public Tint(long p0) {}
    public static BoxPolicy boxMeasurePolicy(BoxAlignment p0, boolean p1){
        throw new UnsupportedOperationException("Tint.boxMeasurePolicy");
    }
}
