/*
 * Holds the unspecified colour (space id 16) and an alpha-replacing passthrough.
 */
package unnamed;

public class ColorOps {
    public static final long UNSPECIFIED = 16L;
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
}
