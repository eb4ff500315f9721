package unnamed;

/**
 * A runnable whose body its kind picks. The one kind any file builds is 8, AppLifecycleMonitor's
 * pauseTask: posted 700 ms after the last resumed activity pauses (LifecycleFragmentCallbacks) and
 * taken back when one resumes first, it sends the process lifecycle's ON_PAUSE, then its ON_STOP.
 * GUESS: written from its callers only.
 */
public final class SelectorRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public SelectorRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppLifecycleMonitor monitor = (AppLifecycleMonitor) this.owner;
        monitor.dispatchPauseIfNeeded();
        monitor.dispatchStopIfNeeded();
    }
}
