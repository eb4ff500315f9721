/*
 * Holds the live state of one animation: the current value in an observable state holder, a
 * velocity vector, frame and finish timestamps in nanoseconds, and a running flag. The converter
 * links the two forms, turning a value into a vector when no starting velocity is given and
 * turning the vector back into a value when printing.
 */
package unnamed;

public final class AnimationState implements LazyValue2 {
    public final BoundsHolder converter;
    public final BooleanState valueState;
    /** The value state under its obfuscated name. */
    public final BooleanState f;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean running;

    public AnimationState(BoundsHolder boundsHolder, Object obj, AnimationVector vector, long j, long j2, boolean z) {
        this.converter = boundsHolder;
        this.valueState = StateFactory2.mutableStateOf(obj);
        this.f = this.valueState;
        AnimationVector velocity;
        if (vector != null) {
            velocity = FloatMath.copyVector(vector);
        } else {
            // With no vector supplied, one is derived from the value and reset, so the velocity
            // gets the value's vector shape.
            velocity = (AnimationVector) ((SuspendFunction1) boundsHolder.convertToVector).invoke(obj);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = j;
        this.finishedTimeNanos = j2;
        this.running = z;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        Object value = this.valueState.getValue();
        Object velocity = ((SuspendFunction1) this.converter.convertFromVector).invoke(this.velocityVector);
        return "AnimationState(value=" + value + ", velocity=" + velocity + ", isRunning=" + this.running
                + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }

    public AnimationState(BoundsHolder boundsHolder, Object obj, AnimationVector vector, int i) {
        // The bit of value 4 in i marks the vector as omitted, so i = 4 passes null and derives a
        // reset vector, while i = 0 keeps the given one; both timestamps start at Long.MIN_VALUE
        // and running starts false.
        this(boundsHolder, obj, (i & 4) != 0 ? null : vector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
