package unnamed;

import java.lang.reflect.Field;

/**
 * A job's state cell (the coroutines part's job class; JobNodeBase, TerminalNode and the DataStore update message's
 * acknowledgement use it). GUESS: written from its callers only. The state is incomplete (an IncompleteState:
 * EmptyState2 at first, active or new) until resumeWith installs the final one: a FailureState for a failure,
 * else the result. Nothing here installs handler nodes (callers use none).
 */
public class JobState {
    /** Offset of the state field for Unsafe access (JobNodeBase swaps its node out of it). */
    public static final long stateOffset;

    static {
        try {
            Field field = JobState.class.getDeclaredField("state");
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(field);
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile Object state;

    public JobState(boolean active) {
        this.state = new EmptyState2(active);
    }

    /** The current state (read again on each call: it may change from other threads). */
    public final Object nextNode() {
        return UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset);
    }

    /** Whether this job handles its children's failures itself; a plain job does not. */
    public boolean isLeaf() {
        return false;
    }

    /** Whether cancelling completes this job at once; a plain job does not. */
    public boolean isComplete() {
        return false;
    }

    /** Starts the parent and follows it: when the parent fails or is cancelled, this job fails with its cause. */
    public final void attachTo(Job parent) {
        if (parent == null) {
            return;
        }
        parent.start();
        parent.invokeOnCompletion(true, true, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object cause) {
                if (cause != null) {
                    resumeWith(new FailureState((Throwable) cause, false));
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * Completes the job with the given final state (kotlinx's makeCompleting): true when this call completed it,
     * false when it was complete already.
     */
    public final boolean resumeWith(Object update) {
        while (true) {
            Object current = nextNode();
            if (!(current instanceof PendingState)) {
                return false;
            }
            if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, stateOffset, current, update)) {
                return true;
            }
        }
    }
}
