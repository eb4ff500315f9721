/*
 * Boxes one packed colour in packed, and builds packed colours by handing ARGB values and alpha
 * changes to Color2.
 */
package unnamed;

public class Color {
    public static Object defaultShape;
    public long packed;
    public static long of(long p0){
        return Color2.fromArgbLong(p0);
    }
    public static long rgb(long p0){
        return Color2.fromArgbLong(p0);
    }
    /**
     * A negative int sign-extends, but the 32-bit shift pushes those high bits out, so 0xFF000000
     * packs to BLACK.
     */
    public static long rgbInt(int argb) {
        return Color2.fromArgb(argb);
    }
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public Color(long packed) {
        this.packed = packed;
    }
}
