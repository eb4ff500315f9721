package unnamed;

/**
 * A spec working on whole animation vectors: a() is whether it runs forever, c() its duration in
 * nanoseconds, l() the value and o() the velocity at a play time, from start to end with the start
 * velocity.
 */
public interface rf3 {

    default boolean a() {
        return false;
    }

    long c(za start, za end, za startVelocity);

    za l(long playTimeNanos, za start, za end, za startVelocity);

    za o(long playTimeNanos, za start, za end, za startVelocity);
}
