package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * The body AnimatableState.runAnimation runs under its mutex (invoked with its continuation): it
 * drives the animation frame by frame on the main looper's Choreographer, writing each value
 * (clamped to the bounds) and velocity into the state, then resumes the caller. Stops early when
 * the value hits a bound or the caller's job is cancelled.
 */
public final class RunAnimationContinuation implements Function1<Object, Object>, Choreographer.FrameCallback {
    public final AnimatableState state;
    public final Object initialVelocity;
    public final TypedAnimationState animation;
    public final long lastFrameTimeNanos;
    Continuation continuation;
    long startTimeNanos = Long.MIN_VALUE;

    public RunAnimationContinuation(AnimatableState state, Object initialVelocity, TypedAnimationState animation, long lastFrameTimeNanos,
            Continuation completion) {
        this.state = state;
        this.initialVelocity = initialVelocity;
        this.animation = animation;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.continuation = completion;
    }

    @Override
    public Object invoke(Object completion) {
        continuation = (Continuation) completion;
        // The animatable now heads for this target (its target value: what LaunchTask compares a new target with).
        state.currentValue.setValue(animation.targetValue);
        state.isRunning.setValue(Boolean.TRUE);
        state.animationState.running = true;
        if (animation.getDurationNanos() == 0L) {
            finish(animation.targetValue, null);
            return Unit.INSTANCE;
        }
        post();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    void post() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(this);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Choreographer.getInstance().postFrameCallback(this));
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Job job = continuation == null ? null : (Job) continuation.getContext().get(Job.Key);
        if (job != null && !job.isActive()) {
            state.reset();
            continuation.resumeWith(new Result.Failure(new CancellationException("Animation cancelled")));
            return;
        }
        if (startTimeNanos == Long.MIN_VALUE) {
            startTimeNanos = frameTimeNanos;
        }
        long playTime = frameTimeNanos - startTimeNanos;
        Object value = animation.valueAt(playTime);
        Object clamped = state.coerceInBounds(value);
        state.animationState.valueState.setValue(clamped);
        state.animationState.velocityVector = animation.velocityVectorAt(playTime);
        state.animationState.lastFrameTimeNanos = frameTimeNanos;
        if (animation.isFinished(playTime) || clamped != value) {
            finish(clamped, frameTimeNanos);
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    void finish(Object value, Long frameTimeNanos) {
        state.animationState.valueState.setValue(value);
        state.animationState.finishedTimeNanos = frameTimeNanos != null ? frameTimeNanos : state.animationState.lastFrameTimeNanos;
        state.animationState.running = false;
        state.isRunning.setValue(Boolean.FALSE);
    }
}
