package unnamed;

/** Colour constants and helpers under short names (b copy with alpha, c alpha, h describe). */
public class xs {
    public static final int h = 0;
    /** Unspecified. */
    public static final long g = 16L;
    /** White. */
    public static final long b = 0xFFFFFFFFL << 32;
    /** Transparent. */
    public static final long f = 0L;
    /** A dispatcher other files reach under this name (another class sharing it). */
    public static Object a;
    public static long b(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public static float c(long p0) {
        return Color2.alpha(p0);
    }
    public static String h(long p0) {
        return Color2.describe(p0);
    }
    public xs(long p0) {}
}
