package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A recomposer owned by one window (see Choreographer2): c is its lock, u its state (td2), h the
 * states written since its last frame. release() shuts it down when the window goes.
 */
public class CompositionRef extends Choreographer2 {
    public final Object c = new Object();
    public final MutableStateFlow u = StateFlowKt.MutableStateFlow(td2.Idle);
    public final SubscriptionNode h = new SubscriptionNode();
    /** The cause it was shut down with (null for a plain shutdown). */
    public Throwable e;

    /**
     * Brings the state up to date with the recorded writes (PendingWork while any are recorded,
     * else Idle) and returns the continuation waiting for work to resume, if any. Frames here are
     * asked for by the invalidated compositions themselves, so none waits: the result is null.
     */
    public final Object y() {
        synchronized (this.c) {
            td2 state = (td2) this.u.getValue();
            if (state.compareTo(td2.Idle) >= 0) {
                this.u.setValue(this.h.isEmpty() ? td2.Idle : td2.PendingWork);
            }
            return null;
        }
    }

    @Override
    public void recomposePending() {
        synchronized (this.c) {
            this.h.clear();
        }
        super.recomposePending();
        y();
    }

    /** Shuts the recomposer down: the state goes to ShutDown and no frame runs any more. */
    public final void release() {
        synchronized (this.c) {
            this.u.setValue(td2.ShutDown);
            this.h.clear();
        }
        cancel();
    }
}
