/*
 * Holds the bookkeeping of one animation run: start value, target, start time, wrapped spec and a
 * completion callback, plus observable value and running states. The constructor seeds the value
 * state from the initial object and marks the run as active. finish clears that flag and then
 * invokes the callback.
 */
package unnamed;

public final class TimedEffect2 {
    public AnimationSpec animationSpec;
    public final BooleanState isRunning;
    public final Supplier onFinished;
    public final long startTimeNanos;
    public final BoundsHolder startValue;
    public final Object targetValue;
    public final BooleanState value;
    /** The value state under the name the fling and swipe steps read it by. */
    public final BooleanState progressState;
    public long frameTime;
    public long finishTime;

    public TimedEffect2(Object obj, BoundsHolder boundsHolder, AnimationSpec animationSpec, long frameTime, Object obj2, long startTimeNanos, Supplier onFinished) {
        this.startValue = boundsHolder;
        this.targetValue = obj2;
        this.startTimeNanos = startTimeNanos;
        this.onFinished = onFinished;
        this.value = StateFactory2.createState(obj);
        // Same state object as value, so a write through either field is seen through the other.
        this.progressState = this.value;
        this.animationSpec = FloatMath.wrap(animationSpec);
        this.frameTime = frameTime;
        this.finishTime = Long.MIN_VALUE;
        this.isRunning = StateFactory2.createState(Boolean.TRUE);
    }

    public final void finish() {
        this.isRunning.setValue(Boolean.FALSE);
        // The flag is cleared before the callback, so code it runs already reads isRunning as
        // false; the supplier's return value is ignored.
        this.onFinished.get();
    }
}
