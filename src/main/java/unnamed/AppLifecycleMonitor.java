package unnamed;

import android.app.Application;
import android.content.Context;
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

    /**
     * Whether attach has run (the startup initializer attaches it once).
     */
    public boolean attached;

    /**
     * Starts tracking: the lifecycle is CREATED from here on and every activity of the application
     * reports to it (LifecycleFragmentCallbacks). GUESS: no body stands in any file.
     */
    public final void attach(Context context) {
        if (this.attached) {
            return;
        }
        this.attached = true;
        this.handler = new Handler();
        this.registry.handleEvent(LifecycleEvent.ON_CREATE);
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new LifecycleFragmentCallbacks(this));
    }

    /**
     * The first started activity after a stop sends ON_START (dispatchTask's onStart below API 29;
     * ProcessStartCallbacks does the same from API 29). GUESS: written from ProcessStartCallbacks.
     */
    public final void onStarted() {
        int count = this.startedCount + 1;
        this.startedCount = count;
        if (count == 1 && this.pendingStop) {
            this.registry.handleEvent(LifecycleEvent.ON_START);
            this.pendingStop = false;
        }
    }

    /**
     * pauseTask's first step: ON_PAUSE once no activity is resumed any more. GUESS.
     */
    public final void dispatchPauseIfNeeded() {
        if (this.resumedCount == 0) {
            this.pendingResume = true;
            this.registry.handleEvent(LifecycleEvent.ON_PAUSE);
        }
    }

    /**
     * pauseTask's second step: ON_STOP once no activity is started and the pause went out. GUESS.
     */
    public final void dispatchStopIfNeeded() {
        if (this.startedCount == 0 && this.pendingResume) {
            this.registry.handleEvent(LifecycleEvent.ON_STOP);
            this.pendingStop = true;
        }
    }
}
