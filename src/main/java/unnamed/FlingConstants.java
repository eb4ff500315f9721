package unnamed;

/** The constants of Android's fling deceleration curve (as OverScroller and the decay animation use them). */
public final class FlingConstants {
    /** ln(0.78) / ln(0.9): the exponent of the deceleration curve (about 2.358). */
    public static final double DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    /** The point of the spline where its slope turns from acceleration to deceleration. */
    public static final float INFLECTION = 0.35f;
    public static final float START_TENSION = 0.5f;
    public static final float END_TENSION = 1.0f;

    private FlingConstants() {
    }
}
