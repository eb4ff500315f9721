package unnamed;

/**
 * A listener whose body its kind picks. The one kind any file builds is 24, AppLifecycleMonitor's
 * dispatchTask: below API 29 the activity's report fragment (LifecycleReportFragment) tells it of
 * the activity's create, start and resume, and it counts them into the process lifecycle.
 * GUESS: written from its callers only.
 */
public final class SelectorTask {
    public final Object owner;
    public final byte kind;

    public SelectorTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void onCreate() {
    }

    public final void onStart() {
        ((AppLifecycleMonitor) this.owner).onStarted();
    }

    public final void onResume() {
        ((AppLifecycleMonitor) this.owner).onResumed();
    }
}
