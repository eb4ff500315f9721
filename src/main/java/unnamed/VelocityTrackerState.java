package unnamed;

import android.view.Choreographer;

/**
 * The fling behaviour a scroll logic holds (Repository.kt's velocityTracker): after a drag, fling runs a decaying
 * scroll frame by frame, each frame's delta going to the logic's scroll target through StateDispatcher kind 2, which
 * cancels the fling's job once a delta is not consumed (the content's end). A new touch stops it.
 * GUESS: the decay (velocity falling by e^(-FRICTION t), stopped under MIN_VELOCITY px/s) is inferred from kind 2's
 * per-frame step, the only caller's trace; no file holds the curve.
 */
public class VelocityTrackerState {
    static final float FRICTION = 4.0f;
    static final float MIN_VELOCITY = 50.0f;
    private kotlinx.coroutines.Job running;

    /** Flings logic's target with velocity (px/s, in its scroll state's direction). */
    public void fling(Repository logic, float velocity) {
        stop();
        if (Math.abs(velocity) < MIN_VELOCITY) {
            return;
        }
        kotlinx.coroutines.Job job = new RootJob(null);
        running = job;
        StateDispatcher step = new StateDispatcher(new ScrollConfig(logic, true), null, job, new FlingState(logic));
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            long start = Long.MIN_VALUE;
            float travelled;

            @Override
            public void doFrame(long frameTimeNanos) {
                if (!job.isActive()) {
                    return;
                }
                if (start == Long.MIN_VALUE) {
                    start = frameTimeNanos;
                }
                float seconds = (frameTimeNanos - start) / 1.0e9f;
                float decay = (float) Math.exp(-FRICTION * seconds);
                float position = velocity / FRICTION * (1.0f - decay);
                // Whole pixels, as ScrollState moves: a fraction left unconsumed would read as the content's end.
                float delta = Math.round(position - travelled);
                travelled += delta;
                if (delta != 0.0f) {
                    step.i(delta);
                }
                if (Math.abs(velocity * decay) < MIN_VELOCITY) {
                    job.cancel(null);
                }
                if (job.isActive()) {
                    Choreographer.getInstance().postFrameCallback(this);
                }
            }
        });
    }

    /** Stops a running fling. */
    public void stop() {
        if (running != null) {
            running.cancel(null);
            running = null;
        }
    }
}
