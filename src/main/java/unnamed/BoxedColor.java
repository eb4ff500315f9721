/*
 * Holds a packed long colour value and offers the Color2 alpha helper beside two constant colours.
 */
package unnamed;

public class BoxedColor {
    /** A neutral grey. */
    public static final long NEUTRAL = 0xFF8A8A8AL << 32;
    public static final long TRANSPARENT = 0L;
    public final long value;
    public static long withAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
    public BoxedColor(long value) {
        this.value = value;
    }
}
