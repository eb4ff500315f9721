package unnamed;

import android.os.Handler;

public final class AppLifecycleMonitor implements LifecycleProvider {
    public static final AppLifecycleMonitor instance = new AppLifecycleMonitor();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean pendingResume = true;
    public boolean pendingStop = true;
    public final LifecycleStateHolder registry = new LifecycleStateHolder(this, true);
    public final SelectorRunnable pauseTask = new SelectorRunnable(this, (byte) 8);
    public final SelectorTask dispatchTask = new SelectorTask(this, (byte) 24);

    /**
     * Only the change from zero resumed to one does anything. It dispatches ON_RESUME once while
     * pendingResume is set. Otherwise it cancels the scheduled pauseTask.
     */
    public final void onResumed() {
        int count = this.resumedCount + 1;
        this.resumedCount = count;
        if (count == 1) {
            if (this.pendingResume) {
                this.registry.dispatch(LifecycleEvent.ON_RESUME);
                this.pendingResume = false;
            } else {
                // a pause was scheduled; cancel it because we resumed again
                Handler handler = this.handler;
                handler.removeCallbacks(this.pauseTask);
            }
        }
    }

    @Override
    public final LifecycleStateHolder getLifecycle() {
        return this.registry;
    }
}
