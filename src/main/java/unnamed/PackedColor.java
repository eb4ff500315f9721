/*
 * Holds a packed colour as a long; describe and withAlpha hand their arguments straight to
 * Color2's methods of the same name.
 */
package unnamed;

public class PackedColor {
    public static final int MARKER = 0;
    public long value;
    public static final long DEFAULT = 16L;
    public static String describe(long p0){
        return Color2.describe(p0);
    }
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public PackedColor(long value) {
        this.value = value;
    }
}
