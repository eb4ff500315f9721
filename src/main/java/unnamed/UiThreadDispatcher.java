package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

/**
 * Dispatches to a looper thread through its Handler (Dispatchers.Main on the main looper). The
 * immediate variant (inner) runs a block at once when already on that thread; the plain one
 * always posts. Also a delay source: delayed blocks are posted with a delay.
 */
public final class UiThreadDispatcher extends Dispatcher implements DelaySource {
    public final Handler handler;
    public final String name;
    public final boolean immediate;
    /**
     * The immediate variant of this dispatcher (itself when it is immediate).
     */
    public final UiThreadDispatcher inner;

    public UiThreadDispatcher(Handler handler, String name) {
        this(handler, name, false);
    }

    private UiThreadDispatcher(Handler handler, String name, boolean immediate) {
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
        this.inner = immediate ? this : new UiThreadDispatcher(handler, name, true);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !this.immediate || Looper.myLooper() != this.handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!this.handler.post(block)) {
            // The looper has quit: the block runs on the default pool instead.
            kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        Handler target = this.handler;
        if (target.postDelayed(block, Math.min(timeMillis, 4611686018427387903L))) {
            return () -> target.removeCallbacks(block);
        }
        return FallbackExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public String toString() {
        String label = this.name != null ? this.name : this.handler.toString();
        return this.immediate ? label + ".immediate" : label;
    }
}
