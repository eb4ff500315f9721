/*
 * Static colour helpers that forward to Color2, plus same, which compares two packed colours by
 * exact equality of all 64 bits.
 */
package unnamed;

public class ColorValues {
    public static final int STABILITY = 0;
    public static String describe(long p0) {
        return Color2.describe(p0);
    }
    public static long fromArgb(long p0){
        return Color2.fromArgbLong(p0);
    }
    public static long fromLong(long p0) {
        return Color2.fromArgbLong(p0);
    }
    public static boolean same(long p0, long p1) {
        return p0 == p1;
    }
}
