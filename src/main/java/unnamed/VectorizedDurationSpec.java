/*
 * Adapts a fixed-duration spec to tf3: k, n, l and o only forward to the four named methods,
 * casting each za argument to AnimationVector.
 */
package unnamed;

/** A fixed-length vectorized spec under the names the keyframe specs implement. */
public interface VectorizedDurationSpec extends tf3 {

    /**
     * Implementers supply these four methods; the defaults below hold no logic of their own.
     */
    int getDuration();

    int getDelay();

    AnimationVector getValueAtTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity);

    AnimationVector getVelocityFinished(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity);

    @Override
    default int k() {
        return getDuration();
    }

    @Override
    default int n() {
        return getDelay();
    }

    @Override
    default za l(long playTimeNanos, za start, za end, za startVelocity) {
        // The cast throws ClassCastException when a za passed in is not an AnimationVector, and o
        // casts the same way.
        return getValueAtTime(playTimeNanos, (AnimationVector) start, (AnimationVector) end, (AnimationVector) startVelocity);
    }

    @Override
    default za o(long playTimeNanos, za start, za end, za startVelocity) {
        return getVelocityFinished(playTimeNanos, (AnimationVector) start, (AnimationVector) end, (AnimationVector) startVelocity);
    }
}
