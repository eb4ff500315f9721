package unnamed;

/** The animation specs of the clue list: instant (snap: no duration) and tween. */
public final class Animations {
    private Animations() {
    }

    /** snap(): jumps to the target at once. */
    public static TweenSpec instant() {
        return new TweenSpec(0, 0, Easings.LINEAR);
    }

    /** tween(durationMillis, delay, easing) with its defaults mask (see TweenSpecFactory.tween). */
    public static TweenSpec tween(int durationMillis, int defaults, Object easing) {
        return TweenSpecFactory.tween(durationMillis, defaults, easing);
    }
}
