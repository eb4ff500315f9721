package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The effect of BoardAnimator.animatedSegment (launched again when count changes): count is the segment's restart
 * counter (BoardAnimator bumps it after setting the animated value to 0), offset a delay in ms. Once bumped, after
 * the delay it runs spec from 0 to 1 frame by frame on the main Choreographer, handing each value (a Float) to
 * callback; resumes when the spec has run its course or the effect's job is cancelled. A counter never bumped (0)
 * runs nothing. GUESS: as the counters' comment in BoardAnimator.rememberBoardState reads.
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
        if (count == 0) {
            return Unit.INSTANCE;
        }
        SegmentAnimation run = new SegmentAnimation(count, offset, spec, callback, (Continuation) completion);
        run.durationNanos = spec.durationNanos(0.0f, 1.0f, 0.0f);
        if (run.durationNanos <= 0L && offset <= 0) {
            callback.i(1.0f);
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
        long playTime = frameTimeNanos - startNanos - offset * 1_000_000L;
        if (playTime >= durationNanos) {
            callback.i(1.0f);
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
            return;
        }
        if (playTime >= 0L) {
            callback.i(spec.valueAt(playTime, 0.0f, 1.0f, 0.0f));
        }
        Choreographer.getInstance().postFrameCallback(this);
    }
}
