/*
 * Applies three values to a ScaleScope on each invoke: a uniform scale, a value set as both scaleX
 * and scaleY, and a pivot. Each value comes from its own optional ValueState, falling back to 1.0
 * or PackedOffset.Unspecified when that state is null. When the ScaleHolder is writable, its focus
 * states can multiply or override each value, and the result is written back into the holder.
 */
package unnamed;

public final class ScaleOffsetUpdater extends LambdaBase implements SuspendFunction1 {
    public final ScaleHolder scaleState;

    public final ValueState scaleSource;

    public final ValueState offsetSource;
    public final ValueState timeSource;

    public ScaleOffsetUpdater(ScaleHolder scaleHolder, ValueState valueState, ValueState valueState2, ValueState valueState3) {
        super(1);
        this.scaleState = scaleHolder;
        this.scaleSource = valueState;
        this.offsetSource = valueState2;
        this.timeSource = valueState3;
    }

    @Override
    public final Object invoke(Object obj) {
        long k;

        ScaleScope scaleScope = (ScaleScope) obj;
        ValueState valueState = this.scaleSource;
        float h = valueState != null ? ((Number) valueState.getValue()).floatValue() : 1.0f;
        ScaleHolder scaleHolder = this.scaleState;
        FocusSearchHolder focusSearchHolder = scaleHolder.focus;
        FloatState baseScale = (FloatState) focusSearchHolder.baseScale;
        // Example: scaleSource 2.0, with the holder writable, activeState true and scaleFactor
        // 0.5, gives 1.0; when the holder is not writable the factor is skipped and 2.0 is used.
        float h3 = h * ((scaleHolder.isWritable() && ((Boolean) ((BooleanState) focusSearchHolder.activeState).getValue()).booleanValue()) ? ((FloatState) focusSearchHolder.scaleFactor).h() : 1.0f);
        if (scaleHolder.isWritable()) {
            scaleHolder.scale = h3;
        }
        scaleScope.scaleUniform(h3);
        ValueState valueState2 = this.offsetSource;
        float h4 = valueState2 != null ? ((Number) valueState2.getValue()).floatValue() : 1.0f;
        boolean z = scaleHolder.isWritable() && (Boolean) ((BooleanState) focusSearchHolder.velocityFlag).getValue();
        // baseScale multiplies only when velocityFlag is set, and the same flag decides whether a
        // velocity sample is taken.
        float h5 = h4 * (z ? baseScale.h() : 1.0f);
        if (scaleHolder.isWritable()) {
            scaleHolder.offset = h5;
            if (z) {
                baseScale.h();
                VelocityTracker velocityTracker = scaleHolder.velocity;
                if (velocityTracker == null) {
                    // The tracker is created on first use and kept on the holder, so later samples
                    // land in the same tracker, timed from baseTime.
                    velocityTracker = new VelocityTracker(false);
                    scaleHolder.velocity = velocityTracker;
                }
                velocityTracker.addSample(h5, Durations.of(TimeSource.fromLong(scaleHolder.baseTime)));
            }
        }
        scaleScope.scaleX(h5);
        scaleScope.scaleY(h5);
        ValueState valueState3 = this.timeSource;
        if (valueState3 != null) {
            PackedOffset packedOffset = (PackedOffset) valueState3.getValue();
            k = packedOffset.value;
        } else {
            k = PackedOffset.Unspecified;
        }
        if (scaleHolder.isWritable() && (Boolean) ((BooleanState) focusSearchHolder.offsetFlag).getValue()) {
            // When offsetFlag is set, offsetState replaces the pivot outright instead of scaling
            // it.
            k = ((PackedOffset) ((BooleanState) focusSearchHolder.offsetState).getValue()).value;
        }
        if (scaleHolder.isWritable()) {
            scaleHolder.offsetBits = k;
        }
        scaleScope.setPivot(k);
        return Unit.INSTANCE;
    }
}
