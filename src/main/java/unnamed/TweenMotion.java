/*
 * Wraps a TweenSpec built from duration, delay and easing so it can serve as a MotionSpec; each of
 * the three timing queries is passed straight to that tween with the same arguments, so this
 * motion times values just as its tween does.
 */
package unnamed;

/** A tween used as enter/exit motion: durationMillis after delayMillis along easing. */
public final class TweenMotion<T> implements MotionSpec<T> {
    public final TweenSpec tween;

    public TweenMotion(int durationMillis, int delayMillis, Object easing) {
        this.tween = new TweenSpec(durationMillis, delayMillis, easing);
    }

    @Override
    public long durationNanos(float initial, float target, float initialVelocity) {
        return tween.durationNanos(initial, target, initialVelocity);
    }

    @Override
    public float valueAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        return tween.valueAt(playTimeNanos, initial, target, initialVelocity);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        return tween.velocityAt(playTimeNanos, initial, target, initialVelocity);
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on the wrapped tween alone, which keeps it consistent with hashCode,
        // taken from the same tween.
        return o instanceof TweenMotion && ((TweenMotion) o).tween.equals(tween);
    }

    @Override
    public int hashCode() {
        return tween.hashCode();
    }
}
