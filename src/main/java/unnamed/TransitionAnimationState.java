package unnamed;

/**
 * One animation of a transition (obfuscated TransitionAnimationState): its value state follows a
 * target-based animation by the transition's play time; finished once the play time passes the
 * animation's duration (or at once when the transition scales to the end).
 */
public class TransitionAnimationState {
    public final MutableValue value;
    public TypedAnimationState animation;
    public boolean isFinished = true;
    public long offsetNanos;

    public TransitionAnimationState(Object initialValue) {
        this.value = new MutableValue(initialValue);
    }

    /** Starts animating towards target under spec from the current value. */
    public void updateTarget(Object target, AnimationSpec spec, BoundsHolder converter, long playTimeNanos) {
        this.animation = new TypedAnimationState(spec, converter, value.getValue(), target, null);
        this.offsetNanos = playTimeNanos;
        this.isFinished = false;
    }

    public long durationNanos() {
        return animation == null ? 0L : animation.getDurationNanos();
    }

    public void onPlayTimeChanged(long playTimeNanos, boolean scaleToEnd) {
        if (animation == null) {
            isFinished = true;
            return;
        }
        long play = scaleToEnd ? animation.getDurationNanos() : playTimeNanos - offsetNanos;
        value.setValue(animation.valueAt(play));
        if (animation.isFinished(play)) {
            isFinished = true;
        }
    }
}
