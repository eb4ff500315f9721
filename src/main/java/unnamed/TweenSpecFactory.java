package unnamed;

/** tween, infiniteRepeatable and drawWithContent with their default arguments. */
public abstract class TweenSpecFactory {

    /** Bit 1 of defaults: 300 ms; bit 2: no delay; bit 4: fast-out-slow-in easing. */
    public static TweenSpec tween(int durationMillis, int defaults, Object easing) {
        int duration = (defaults & 1) != 0 ? 300 : durationMillis;
        Object shownEasing = (defaults & 4) != 0 ? Easings.DEFAULT : easing;
        return new TweenSpec(duration, 0, shownEasing);
    }

    /** Bit 2 of defaults: RepeatMode.Restart. */
    public static RepeatableSpec infiniteRepeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return new RepeatableSpec(animation, (defaults & 2) != 0 ? RepeatMode.Restart : repeatMode);
    }

    /** Draws with block, which draws the content itself where it wants it. */
    public static Modifier4 drawWithEffect(Object modifier, Object block) {
        return ModifierOps.drawWithContent(modifier, block);
    }
}
