package unnamed;

/** An animation with a known course: value and velocity at a play time, duration, target. */
public interface TimedAnimation {
    boolean isInfinite();

    Object valueAt(long playTimeNanos);

    AnimVector velocityVectorAt(long playTimeNanos);

    long getDurationNanos();

    VectorConverter getTypeConverter();

    Object getTargetValue();

    default boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }
}
