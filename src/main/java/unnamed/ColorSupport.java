package unnamed;

public class ColorSupport {
    /** Color(0xAARRGGBB): a colour from its ARGB long. */
    public static long fromLong(long p0){
        return Color2.fromArgbLong(p0);
    }
}
