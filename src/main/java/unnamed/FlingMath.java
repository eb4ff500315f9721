package unnamed;

/**
 * The spline fling of Android's scroller at one density: how far and how long a fling of a given
 * start velocity (px/s) runs, with the scroll friction given.
 */
public final class FlingMath {
    /** 9.80665 m/s^2 * 39.37 in/m * 160 dp/in * 0.84 (the platform's gravity constant), per density. */
    private static final float PHYSICAL_PER_DENSITY = 9.80665f * 39.37f * 160.0f * 0.84f;

    public final float friction;
    public final float physicalCoefficient;

    public FlingMath(float friction, s60 density) {
        this.friction = friction;
        this.physicalCoefficient = PHYSICAL_PER_DENSITY * density.b();
    }

    /** The log-deceleration a fling of that velocity starts with. */
    public double splineDeceleration(float velocity) {
        return FlingSpline.deceleration(velocity, this.friction * this.physicalCoefficient);
    }

    /** The distance (px, unsigned) and duration (ms) of a fling of that velocity. */
    public FlingResult flingInfo(float velocity) {
        double deceleration = splineDeceleration(velocity);
        double rate = FlingConstants.DECELERATION_RATE;
        float distance = (float) (this.friction * this.physicalCoefficient * Math.exp(rate / (rate - 1.0) * deceleration));
        long duration = (long) (Math.exp(deceleration / (rate - 1.0)) * 1000.0);
        return new FlingResult(velocity, distance, duration);
    }
}
