package unnamed;

public final class FixedKeyframeSpec extends KeyframeSpec {
    public final short durationMillis;
    private final int fullDurationMillis;

    public FixedKeyframeSpec(int durationMillis) {
        // The public field stores the duration as a short, so values above 32767 wrap there; for
        // example, 40000 becomes -25536. The full value is kept separately.
        this.durationMillis = (short)durationMillis;
        this.fullDurationMillis = durationMillis;
    }

    @Override
    public final int getDuration() {
        return fullDurationMillis;
    }

    @Override
    public final AnimationVector getVelocityFinished(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
                                                     AnimationVector initialVelocity) {
        // Velocity is returned unchanged.
        return initialVelocity;
    }

    @Override
    public final int getDelay() {
        return 0;
    }

    @Override
    public final AnimationVector getValueAtTime(long playTimeNanos, AnimationVector initialValue,
                                                AnimationVector targetValue, AnimationVector initialVelocity) {
        // There is no interpolation: the initial value holds until the duration has elapsed, then
        // the target. For example, 300 ms switches at 300,000,000 ns.
        return playTimeNanos < (long)fullDurationMillis * 1000000L ? initialValue : targetValue;
    }
}
