package unnamed;

/**
 * A per-pointer handler registry (ObserverHub): one suspending handler per pointer id, pointer changes queued and
 * applied on flushEvents under lock, reset clearing everything. kind is the subclass's tag.
 */
public abstract class ManagedSubscriptionBase {
    public final Object lock = new Object();
    public final byte kind;

    protected ManagedSubscriptionBase(byte kind) {
        this.kind = kind;
    }

    /** Queues the pointer's change; applied by the next flushEvents. */
    public abstract void onPointerAdded(PointerId pointerId);

    public abstract void onPointerRemoved(PointerId pointerId);

    /** Applies the queued changes under lock. */
    public abstract void flushEvents();

    public abstract void reset();

    /** The pointer's handler, made on first request. */
    public abstract SuspendFunction1 getHandler(PointerId pointerId);
}
