/*
 * Shared cubic Bézier easing curves, where DEFAULT is the same object as STANDARD_EASING, plus
 * SPRING built from Errors with the byte 5.
 */
package unnamed;

public abstract class Easing {
    public static final CubicBezier STANDARD_EASING = new CubicBezier(0.40f, 0.00f, 0.20f, 1.00f);
    public static final CubicBezier DEFAULT = STANDARD_EASING;
    public static final CubicBezier EMPHASIZED_EASING;
    public static final Errors SPRING;

    static {
        new CubicBezier(0.0f, 0.0f, 0.2f, 1.0f);
        EMPHASIZED_EASING = new CubicBezier(0.40f, 0.0f, 1.0f, 1.0f);
        SPRING = new Errors((byte) 5);
    }
}
