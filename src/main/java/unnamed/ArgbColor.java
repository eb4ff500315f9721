/*
 * Wraps a long colour value; withAlpha forwards to Color2.withAlpha.
 */
package unnamed;

public class ArgbColor {
    public static final long UNSPECIFIED = 16L;
    public long value;
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
}
