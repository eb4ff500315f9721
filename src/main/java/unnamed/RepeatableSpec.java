/*
 * Folds an unbounded play time into one pass of the inner spec; valueAt and velocityAt both query
 * the inner spec at that folded time, under one shared period.
 */
package unnamed;

/**
 * An animation played over and over, for ever: each pass runs the inner timed spec (a DurationSpec
 * or KeyframeAnimation); with RepeatMode.Reverse every other pass runs backwards.
 */
public final class RepeatableSpec implements AnimSpec {
    public final AnimationSpec animation;
    public final RepeatMode repeatMode;

    public RepeatableSpec(AnimationSpec animation, RepeatMode repeatMode) {
        this.animation = animation;
        // A null mode falls back to Restart, so passTime never compares against null.
        this.repeatMode = repeatMode == null ? RepeatMode.Restart : repeatMode;
    }

    private long period(float initial, float target) {
        // Clamped to 1 ns so passTime never divides by zero when the inner spec has no duration.
        return Math.max(1L, this.animation.durationNanos(initial, target, 0.0f));
    }

    /** The play time within the current pass. */
    private long passTime(long playTimeNanos, long period) {
        long pass = playTimeNanos / period;
        long within = playTimeNanos - pass * period;
        // Example: period 100 and play time 130 give pass 1, within 30; under Reverse this maps to
        // 100 - 30 = 70.
        return this.repeatMode == RepeatMode.Reverse && pass % 2 == 1 ? period - within : within;
    }

    @Override
    public long durationNanos(float initial, float target, float initialVelocity) {
        // Repeats for ever, so it never reports an end.
        return Long.MAX_VALUE;
    }

    @Override
    public float valueAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        long period = period(initial, target);
        return this.animation.valueAt(passTime(playTimeNanos, period), initial, target, 0.0f);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        long period = period(initial, target);
        float velocity = this.animation.velocityAt(passTime(playTimeNanos, period), initial, target, 0.0f);
        // A reversed pass plays the inner spec backwards, so its velocity's sign flips.
        boolean backwards = this.repeatMode == RepeatMode.Reverse && (playTimeNanos / period) % 2 == 1;
        return backwards ? -velocity : velocity;
    }
}
