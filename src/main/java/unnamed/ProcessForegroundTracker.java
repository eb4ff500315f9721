package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

/**
 * The lifecycle of the whole process: started while any activity is started, resumed while any is
 * resumed. Pause and stop are sent 700 ms late, so a configuration change does not report the app
 * as gone to the background.
 */
public final class ProcessForegroundTracker implements ChannelHub {
    public static final ProcessForegroundTracker INSTANCE = new ProcessForegroundTracker();
    public static final long TIMEOUT_MS = 700L;
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    /**
     * True while the process lifecycle has been told ON_PAUSE (or never resumed).
     */
    public boolean pendingResume = true;
    /**
     * True while the process lifecycle has been told ON_STOP (or never started).
     */
    public boolean pendingStop = true;
    public boolean attached;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public final Runnable pauseTask = new PauseTask(this);
    public final InitListener initListener = new InitListener(this);

    public static ProcessForegroundTracker get() {
        return INSTANCE;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }

    /**
     * Starts tracking: the lifecycle is CREATED from here on and every activity of the
     * application reports to it.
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

    public final void onStarted() {
        int count = this.startedCount + 1;
        this.startedCount = count;
        if (count == 1 && this.pendingStop) {
            this.registry.handleEvent(LifecycleEvent.ON_START);
            this.pendingStop = false;
        }
    }

    public final void onResumed() {
        int count = this.resumedCount + 1;
        this.resumedCount = count;
        if (count == 1) {
            if (this.pendingResume) {
                this.registry.handleEvent(LifecycleEvent.ON_RESUME);
                this.pendingResume = false;
            } else {
                // A pause is still scheduled: this resume cancels it.
                this.handler.removeCallbacks(this.pauseTask);
            }
        }
    }

    public final void dispatchPauseIfNeeded() {
        if (this.resumedCount == 0) {
            this.pendingResume = true;
            this.registry.handleEvent(LifecycleEvent.ON_PAUSE);
        }
    }

    public final void dispatchStopIfNeeded() {
        if (this.startedCount == 0 && this.pendingResume) {
            this.registry.handleEvent(LifecycleEvent.ON_STOP);
            this.pendingStop = true;
        }
    }

    public static final class PauseTask implements Runnable {
        public final ProcessForegroundTracker tracker;

        public PauseTask(ProcessForegroundTracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public final void run() {
            this.tracker.dispatchPauseIfNeeded();
            this.tracker.dispatchStopIfNeeded();
        }
    }

    /**
     * Told by the report fragment below API 29, where activities have no post callbacks.
     */
    public static final class InitListener {
        public final ProcessForegroundTracker tracker;

        public InitListener(ProcessForegroundTracker tracker) {
            this.tracker = tracker;
        }

        public final void onCreate() {
        }

        public final void onStart() {
            this.tracker.onStarted();
        }

        public final void onResume() {
            this.tracker.onResumed();
        }
    }
}
