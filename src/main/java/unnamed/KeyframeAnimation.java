/*
 * Evaluates a keyframes animation. frames builds a sorted keyframe list, padded with the initial
 * value at time 0 and the target at the configured duration when no keyframe covers those ends.
 * valueAt interpolates between the two frames around the delayed play time, using the earlier
 * frame's easing. velocityAt differences valueAt over the preceding millisecond.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A keyframes spec: between keyframes the value moves linearly, through the easing set on the
 * earlier keyframe. Time 0 holds the initial value and the end the target, unless a keyframe sets
 * them.
 */
public final class KeyframeAnimation implements AnimSpec {
    public final KeyframesConfig config;

    public KeyframeAnimation(KeyframesConfig config) {
        this.config = config;
    }

    @Override
    public long durationNanos(float initial, float target, float initialVelocity) {
        // The delay counts toward the total: a 300 ms duration with a 100 ms delay gives
        // 400,000,000 ns.
        return (this.config.durationMillis + this.config.delayMillis) * 1000000L;
    }

    private ArrayList<Keyframe> frames(float initial, float target) {
        ArrayList<Keyframe> frames = new ArrayList<>(this.config.keyframes);
        // Sorts a copy, leaving config.keyframes in its given order.
        frames.sort(Comparator.comparingInt(k -> k.timeMillis));
        if (frames.isEmpty() || frames.get(0).timeMillis > 0) {
            frames.add(0, new Keyframe(initial, 0));
        }
        if (frames.get(frames.size() - 1).timeMillis < this.config.durationMillis) {
            frames.add(new Keyframe(target, this.config.durationMillis));
        }
        return frames;
    }

    private static float number(Object value) {
        return ((Number) value).floatValue();
    }

    @Override
    public float valueAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        // Integer division truncates to whole milliseconds, and times inside the delay clamp to 0;
        // for example, 250,000,000 ns with a 100 ms delay gives 150.
        float ms = Math.max(0L, playTimeNanos / 1000000L - this.config.delayMillis);
        ArrayList<Keyframe> frames = frames(initial, target);
        Keyframe last = frames.get(frames.size() - 1);
        if (ms >= last.timeMillis) {
            return number(last.value);
        }
        // Scans from the later frames downward to find the segment whose start is at or before ms.
        for (int i = frames.size() - 2; i >= 0; i--) {
            Keyframe from = frames.get(i);
            if (ms >= from.timeMillis) {
                Keyframe to = frames.get(i + 1);
                float span = to.timeMillis - from.timeMillis;
                // A zero-length span (two frames at one time) jumps straight to the later value;
                // with frames 0 at 0 ms and 10 at 100 ms, ms 25 gives 2.5 without easing.
                float fraction = span <= 0 ? 1.0f : (ms - from.timeMillis) / span;
                if (from.easing instanceof EasingFunction) {
                    fraction = ((EasingFunction) from.easing).transform(fraction);
                }
                return number(from.value) + (number(to.value) - number(from.value)) * fraction;
            }
        }
        return number(frames.get(0).value);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        // Backward difference over one millisecond, scaled to units per second; at play time 0
        // both times match, so velocity is 0.
        long before = Math.max(0L, playTimeNanos - 1000000L);
        if (before == playTimeNanos) {
            return 0.0f;
        }
        return (valueAt(playTimeNanos, initial, target, 0f) - valueAt(before, initial, target, 0f)) * 1.0e9f / (playTimeNanos - before);
    }
}
