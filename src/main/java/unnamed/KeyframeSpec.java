/*
 * Animates each component of a vector along its own keyframe run. getValueAtTime and
 * getVelocityFinished build a KeyframeAnimation from config on every call and evaluate valueAt or
 * velocityAt per index, passing that component's start, target and starting velocity. getDuration
 * and getDelay read config's millisecond fields. A null config, left by the protected constructor,
 * gives zero duration and delay, returns the target directly, and yields a freshly made vector
 * after reset() as the velocity.
 */
package unnamed;

/**
 * A keyframes spec as a vectorized duration spec: every component follows the keyframes of config
 * (values at times within durationMillis, after delayMillis). FixedKeyframeSpec, the fixed-duration
 * spec a resolver gives, is one too.
 */
public class KeyframeSpec implements VectorizedDurationSpec, Resolution {
    public final KeyframesConfig config;

    protected KeyframeSpec() {
        this.config = null;
    }

    public KeyframeSpec(KeyframesConfig config) {
        this.config = config;
    }

    @Override
    public int getDuration() {
        return config == null ? 0 : config.durationMillis;
    }

    @Override
    public int getDelay() {
        return config == null ? 0 : config.delayMillis;
    }

    @Override
    public AnimationVector getValueAtTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity) {
        if (config == null) {
            return targetValue;
        }
        KeyframeAnimation animation = new KeyframeAnimation(config);
        // The result has initialValue's shape; targetValue and a non-null initialVelocity are read
        // with the same index i, so they need at least as many components.
        AnimationVector out = (AnimationVector) initialValue.newVector();
        for (int i = 0; i < initialValue.size(); i++) {
            // A missing initial velocity counts as 0 for every component.
            float velocity = initialVelocity == null ? 0.0f : initialVelocity.get(i);
            out.set(animation.valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), velocity), i);
        }
        return out;
    }

    @Override
    public AnimationVector getVelocityFinished(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity) {
        AnimationVector out = (AnimationVector) initialValue.newVector();
        if (config == null) {
            out.reset();
            return out;
        }
        KeyframeAnimation animation = new KeyframeAnimation(config);
        for (int i = 0; i < initialValue.size(); i++) {
            float velocity = initialVelocity == null ? 0.0f : initialVelocity.get(i);
            out.set(animation.velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), velocity), i);
        }
        return out;
    }
}
