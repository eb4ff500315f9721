/*
 * ThreadLocal calls initialValue once per thread on its first get, so kind 0 ties its context to
 * the calling thread's own Choreographer and Looper. The kind byte is fixed at construction and
 * never changes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;
import kotlin.coroutines.CoroutineContext;

/** Per-thread frame dispatcher context, or a per-thread Random. */
public final class ThreadLocalSource extends ThreadLocal {
    public final byte kind;

    public ThreadLocalSource(byte type) {
        super();
        this.kind = type;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0 -> {
                Object mainDispatcher = ChoreographerHolder.lockObject;
                Choreographer choreographer = Choreographer.getInstance();
                CoroutineContext coroutineContext;
                Looper looper = Looper.myLooper();
                // On a thread with no Looper, fail is called with a message, and null is returned
                // if that call comes back.
                if (looper != null) {
                    Handler handler = Coroutines.createHandler(looper);
                    ChoreographerHolder dispatcher = new ChoreographerHolder(choreographer, handler);
                    // The context combines the dispatcher with its frame element.
                    coroutineContext = BundleFactory.plus(dispatcher, dispatcher.frame);
                } else {
                    ContinuationErrors.fail("no Looper on this thread");
                    coroutineContext = null;
                }
                return coroutineContext;
            }
            default -> {
                // Each thread gets its own Random, so threads never share one.
                return new Random();
            }
        }
    }
}
