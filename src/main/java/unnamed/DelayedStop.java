package unnamed;

/**
 * The process lifecycle's delayed pause/stop (kind 9): posted 700 ms after the last activity pauses; sends ON_PAUSE
 * when no activity has resumed since, then ON_STOP when none is started either.
 */
public final class DelayedStop implements Runnable {
    private final DelayedResumeObserver owner;
    private final byte kind;

    public DelayedStop(DelayedResumeObserver owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DelayedResumeObserver owner = this.owner;
        if (owner.resumedCount == 0) {
            owner.pauseSent = true;
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (owner.startedCount == 0 && owner.pauseSent) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            owner.stopSent = true;
        }
    }
}
