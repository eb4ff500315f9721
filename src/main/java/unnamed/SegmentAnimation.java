package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The effect of BoardAnimator.animatedSegment (launched again when count changes): runs spec from
 * offset to count frame by frame on the main Choreographer, handing each value (a Float) to
 * callback; resumes when the spec has run its course or the effect's job is cancelled.
 */
public final class SegmentAnimation implements unnamed.Function2, Choreographer.FrameCallback {
    public final int count;
    public final int offset;
    public final AnimationSpec spec;
    public final qn0 callback;
    Continuation continuation;
    long startNanos = Long.MIN_VALUE;
    long durationNanos;

    public SegmentAnimation(int count, int offset, AnimationSpec spec, qn0 callback, Continuation completion) {
        this.count = count;
        this.offset = offset;
        this.spec = spec;
        this.callback = callback;
        this.continuation = completion;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        SegmentAnimation run = new SegmentAnimation(count, offset, spec, callback, (Continuation) completion);
        run.durationNanos = spec.durationNanos(offset, count, 0.0f);
        if (run.durationNanos <= 0L) {
            callback.i((float) count);
            return Unit.INSTANCE;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(run);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Choreographer.getInstance().postFrameCallback(run));
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Job job = continuation == null ? null : (Job) continuation.getContext().get(Job.Key);
        if (job != null && !job.isActive()) {
            continuation.resumeWith(new kotlin.Result.Failure(new java.util.concurrent.CancellationException("Segment animation cancelled")));
            return;
        }
        if (startNanos == Long.MIN_VALUE) {
            startNanos = frameTimeNanos;
        }
        long playTime = frameTimeNanos - startNanos;
        if (playTime >= durationNanos) {
            callback.i((float) count);
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
            return;
        }
        callback.i(spec.valueAt(playTime, offset, count, 0.0f));
        Choreographer.getInstance().postFrameCallback(this);
    }
}
