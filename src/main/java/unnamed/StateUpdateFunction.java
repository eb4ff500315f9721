/*
 * Starts a timed animation run when called with a frame time as a Long. It builds a TimedEffect2
 * from the initial value, the animation's converter and target, the initial velocity and the frame
 * time. It then runs the first frame through CharTypes.doFrame with the duration scale and
 * onFrame. The run is published in the holder only afterwards.
 */
package unnamed;

public final class StateUpdateFunction implements SuspendFunction1 {
    public final Holder2 holder;
    public final Object initialValue;
    public final TargetAnimation animation;
    public final ConditionChecker initialVelocity;
    public final AnimationState state;
    public final float durationScale;
    public final SuspendFunction1 onFrame;

    public StateUpdateFunction(Holder2 holder, Object initialValue, TargetAnimation animation,
            ConditionChecker initialVelocity, AnimationState state, float durationScale, SuspendFunction1 onFrame) {
        this.holder = holder;
        this.initialValue = initialValue;
        this.animation = animation;
        this.initialVelocity = initialVelocity;
        this.state = state;
        this.durationScale = durationScale;
        this.onFrame = onFrame;
    }

    @Override
    public final Object invoke(Object frameTime) {
        long longValue = (Long) frameTime;
        TargetAnimation animation = this.animation;
        ValueConverter converter = animation.getConverter();
        Object targetValue = animation.getTargetValue();
        AnimationState state = this.state;
        // The cancel callback is bound to the shared animation state, so cancelling the run
        // reaches that state.
        CancelCallback onCancel = new CancelCallback(state, (byte) 2);
        Object initialValue = this.initialValue;
        ConditionChecker initialVelocity = this.initialVelocity;
        // The same frame time is passed twice, so the run's two time arguments start equal.
        TimedEffect2 scope = new TimedEffect2(initialValue, converter, initialVelocity, longValue, targetValue, longValue,
                onCancel);
        CharTypes.doFrame(scope, longValue, durationScale, animation, state, onFrame);
        // Set only after doFrame returns, so anything reading holder.value sees a run that has
        // already processed its first frame.
        holder.value = scope;
        return Unit.INSTANCE;
    }
}
