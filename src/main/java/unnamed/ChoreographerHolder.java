package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import kotlin.coroutines.CoroutineContext;

/**
 * The main thread's UI dispatcher (LevelFactory3 kind 11 builds it with its frame clock): coroutines run on the
 * handler's looper, frames come from frame (the Choreographer frame clock the animations wait on). lockObject guards
 * the dispatcher's start. GUESS: the body stands in no file; dispatch posts to the handler (as Choreographer2's
 * MainDispatcher does).
 */
public final class ChoreographerHolder extends kotlinx.coroutines.CoroutineDispatcher {
    public static final Object lockObject = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final MonotonicClock frame = new MonotonicClock();

    public ChoreographerHolder(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.handler.getLooper().getThread() != Thread.currentThread();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.handler.post(block);
    }
}
