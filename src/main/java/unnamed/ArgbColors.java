/*
 * Both methods forward a long to Color2.fromArgbLong and return its result.
 */
package unnamed;

public class ArgbColors {
    public static long of(long p0){
        return Color2.fromArgbLong(p0);
    }

    public static long toColor(long argb) {
        return Color2.fromArgbLong(argb);
    }
}
