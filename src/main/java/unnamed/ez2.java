package unnamed;

/** Animation helpers under the short name (StateDispatcher kind 1). */
public final class ez2 {
    private ez2() {
    }

    /** updateState: the animation state takes the scope's value, velocity, frame times and running flag. */
    public static void p(AnimationScope scope, AnimationState state) {
        state.f.setValue(scope.e.getValue());
        if (scope.velocityVector != null) {
            state.velocityVector = FloatMath.copyVector(scope.velocityVector);
        }
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos;
        state.finishedTimeNanos = scope.finishedTimeNanos;
        state.running = scope.running;
    }
}
