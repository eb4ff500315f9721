package unnamed;

/**
 * How a value moves from an initial to a target value over time. Specs work on one float component
 * at a time; a vector animates each of its components with the same spec. Times are in
 * nanoseconds from the start of the animation.
 */
public interface AnimationSpec<T> {

    /** Time the component takes to arrive at target. */
    long durationNanos(float initial, float target, float initialVelocity);

    float valueAt(long playTimeNanos, float initial, float target, float initialVelocity);

    float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity);
}
