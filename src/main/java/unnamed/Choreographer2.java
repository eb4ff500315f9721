package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

/**
 * The recomposer: the context compositions are made in. A composition with invalidated scopes asks
 * it for a frame; on the next frame of the main looper's Choreographer it runs the frame callbacks
 * waiting for that frame (animations) and then recomposes every composition that has work.
 * Subcompositions get a child context (TrackingComposer, see Composer.compositionContext) that
 * forwards to this; the methods only such a context needs do nothing here.
 */
public class Choreographer2 {
    private static Choreographer2 main;

    private Handler handler;
    private final ArrayList<Composition> compositions = new ArrayList<>();
    private final LinkedHashSet<Composition> pending = new LinkedHashSet<>();
    private final ArrayList<Object> frameCallbacks = new ArrayList<>();
    private final ArrayList<Object> frameEndCallbacks = new ArrayList<>();
    private final Choreographer.FrameCallback frame = this::doFrame;
    private final Runnable frameFromAnyThread = this::scheduleFrame;
    private boolean cancelled;
    private final CoroutineContext effectContext;
    public long lastFrameNanos;

    public Choreographer2() {
        this.effectContext = new MainDispatcher();
    }

    private synchronized Handler handler() {
        if (this.handler == null || this.handler.getLooper() != Looper.getMainLooper()) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        return this.handler;
    }

    /** The recomposer of the app's windows. */
    public static synchronized Choreographer2 getMain() {
        if (main == null) {
            main = new Choreographer2();
        }
        return main;
    }

    /** The composition locals a composition made in this context starts with. */
    public PersistentMap getLocalScope() {
        return PersistentMap.EMPTY;
    }

    /** The coroutine context effects of the compositions run in (the main looper). */
    public CoroutineContext getEffectContext() {
        return this.effectContext;
    }

    public void registerComposition(ControlRef composition) {
        synchronized (this.compositions) {
            this.compositions.add((Composition) composition);
        }
    }

    public void unregisterComposition(ControlRef composition) {
        synchronized (this.compositions) {
            this.compositions.remove(composition);
            this.pending.remove(composition);
        }
    }

    /** Composes the first content of a composition now. */
    public void composeInitial(ControlRef composition, Function2 content) {
        ((Composition) composition).setContent(content);
    }

    /** Compositions are not paused here: the content is composed at once and no scope is left (null). */
    public NodeEntry composeInitialPaused(ControlRef composition, Operation operation, Function2 content) {
        composeInitial(composition, content);
        return null;
    }

    /** Compositions are not paused here: the composition's invalidated scopes run at once and none is left (null). */
    public NodeEntry recomposePaused(ControlRef composition, Operation operation, NodeEntry pendingInvalidScopes) {
        ((Composition) composition).recompose();
        return null;
    }

    /** A composition has invalidated scopes: it is recomposed on the next frame. */
    public void invalidate(ControlRef composition) {
        synchronized (this.compositions) {
            this.pending.add((Composition) composition);
        }
        scheduleFrame();
    }

    /** Movable content moves within its composition here: no request gets state from elsewhere. */
    public PendingRequest resolveMovableContent(Request request) {
        return null;
    }

    /** The composition this context was made in: none for the recomposer. */
    public CompositionHost getComposition() {
        return null;
    }

    public long getCompositeKeyHash() {
        return 0L;
    }

    public boolean collectingCallByInformation() {
        return false;
    }

    public boolean collectingParameterInformation() {
        return false;
    }

    public boolean collectingSourceInformation() {
        return false;
    }

    public boolean collectingTraceInformation() {
        return false;
    }

    /** A composition made in this context starts composing; the recomposer keeps no count. */
    public void startComposing() {
    }

    /** A composition made in this context is done composing; the recomposer keeps no count. */
    public void doneComposing() {
    }

    /** The recomposer keeps no register of composers nor inspection tables. */
    public void registerComposer(Composer composer) {
    }

    public void unregisterComposer(Composer composer) {
    }

    public void recordInspectionTable(Set set) {
    }

    /** Scopes are not paused here, so none is reported. */
    public void reportPausedScope(ScopeUpdater scope) {
    }

    /** Runs callback (a function of the frame time in nanoseconds) on the next frame. */
    public void postFrameCallback(Object callback) {
        synchronized (this.compositions) {
            this.frameCallbacks.add(callback);
        }
        scheduleFrame();
    }

    /**
     * Runs callback (a no-argument function) once the next frame's recomposition is done. No
     * caller takes it back, so no handle is given (null).
     */
    public Effect scheduleFrameEndCallback(KeyRef callback) {
        synchronized (this.compositions) {
            this.frameEndCallbacks.add(callback);
        }
        scheduleFrame();
        return null;
    }

    /** Stops this recomposer: no frame runs any more and the pending work is dropped. */
    public void cancel() {
        synchronized (this.compositions) {
            this.cancelled = true;
            this.pending.clear();
            this.frameCallbacks.clear();
            this.frameEndCallbacks.clear();
        }
    }

    /**
     * Asks the main looper's Choreographer for the next frame. The request is the one frame callback, taken off the
     * Choreographer's queue and put back, not a mark kept here: a mark outlives a request the Choreographer drops (its
     * queue reset while the process lives on), and then no later change would ever get a frame.
     */
    private void scheduleFrame() {
        synchronized (this.compositions) {
            if (this.cancelled) {
                return;
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer choreographer = Choreographer.getInstance();
            choreographer.removeFrameCallback(this.frame);
            choreographer.postFrameCallback(this.frame);
        } else {
            // The same way off the main thread: at most one hop to the main looper waits in its queue.
            Handler handler = handler();
            handler.removeCallbacks(this.frameFromAnyThread);
            handler.post(this.frameFromAnyThread);
        }
    }

    /** One frame: frame callbacks first, then the recompositions, then the frame-end callbacks. */
    public void doFrame(long frameTimeNanos) {
        ArrayList<Object> callbacks;
        synchronized (this.compositions) {
            callbacks = new ArrayList<>(this.frameCallbacks);
            this.frameCallbacks.clear();
        }
        this.lastFrameNanos = frameTimeNanos;
        for (Object callback : callbacks) {
            Composer.call(callback, frameTimeNanos);
        }
        recomposePending();
        ArrayList<Object> ends;
        synchronized (this.compositions) {
            ends = new ArrayList<>(this.frameEndCallbacks);
            this.frameEndCallbacks.clear();
        }
        for (Object callback : ends) {
            Composer.call(callback);
        }
    }

    /** Recomposes every composition with invalidated scopes, until none is left. */
    public void recomposePending() {
        for (int round = 0; round < 100; round++) {
            ArrayList<Composition> work;
            synchronized (this.compositions) {
                work = new ArrayList<>(this.pending);
                this.pending.clear();
            }
            if (work.isEmpty()) {
                return;
            }
            for (Composition composition : work) {
                composition.recompose();
            }
        }
    }

    /**
     * Dispatches coroutines to the main looper. Delays are posted to the main looper too (as
     * Dispatchers.Main does), so they follow the looper's clock.
     */
    public static final class MainDispatcher extends kotlinx.coroutines.CoroutineDispatcher implements kotlinx.coroutines.Delay {
        private Handler handler;

        private synchronized Handler handler() {
            if (this.handler == null || this.handler.getLooper() != Looper.getMainLooper()) {
                this.handler = new Handler(Looper.getMainLooper());
            }
            return this.handler;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler().post(block);
        }

        @Override
        public Object delay(long timeMillis, kotlin.coroutines.Continuation continuation) {
            return kotlinx.coroutines.Delay.DefaultImpls.delay(this, timeMillis, continuation);
        }

        @Override
        public void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuation continuation) {
            final MainDispatcher dispatcher = this;
            final Handler handler = handler();
            final Runnable resume = () -> continuation.resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
            handler.postDelayed(resume, Math.min(timeMillis, MAX_DELAY));
            continuation.invokeOnCancellation(cause -> {
                handler.removeCallbacks(resume);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
            final Handler handler = handler();
            handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY));
            return () -> handler.removeCallbacks(block);
        }

        /** The longest delay a Handler takes (Long.MAX_VALUE / 2, as Dispatchers.Main caps it). */
        private static final long MAX_DELAY = Long.MAX_VALUE / 2;
    }
}
