/*
 * A packed long colour with static helpers that forward to Color2: withAlpha, blend, fade and
 * scaled all make the same Color2.withAlpha call, unitValue reads the alpha, and format describes
 * the colour.
 */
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
    public static long blend(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
    public static String format(long p0) {
        return Color2.describe(p0);
    }
    /**
     * The constructor stores the same long in both value and colour, so the two fields start out
     * equal.
     */
    public Tint(long p0) {
        this.value = p0;
        this.colour = p0;
    }
    /** The Box measure policy (see BoxMeasurePolicy.of). */
    public static BoxPolicy boxMeasurePolicy(BoxAlignment p0, boolean p1) {
        // The cast expects BoxMeasurePolicy.of to return a BoxPolicy; any other result throws
        // ClassCastException here.
        return (BoxPolicy) BoxMeasurePolicy.of(p0, p1);
    }

    /** The colour at the given alpha (a see-through tint to lay over a background). */
    public static long fade(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }

    public static long scaled(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
}
