package unnamed;

/**
 * The report fragment's listener for the process lifecycle (kind 28): below API 29 the activity's start and resume
 * reach the process owner through it.
 */
public final class Reporter {
    private final DelayedResumeObserver owner;
    private final byte kind;

    public Reporter(DelayedResumeObserver owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void onCreate() {
    }

    public final void onStart() {
        DelayedResumeObserver owner = this.owner;
        if (++owner.startedCount == 1 && owner.stopSent) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            owner.stopSent = false;
        }
    }

    public final void onResume() {
        owner.activityResumed();
    }
}
