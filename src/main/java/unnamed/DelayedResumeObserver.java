/*
 * Keeps a process-wide count of resumed activities and turns the first resume into ON_RESUME on
 * its own LifecycleRegistry, which getLifecycle exposes. Both sent flags start true, so the very
 * first resume is reported.
 */
package unnamed;

import android.os.Handler;

public final class DelayedResumeObserver implements ChannelHub {
    public static final DelayedResumeObserver INSTANCE = new DelayedResumeObserver();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public final DelayedStop delayedStop = new DelayedStop(this, (byte) 9);
    public final Reporter reporter = new Reporter(this, (byte) 28);

    public final void activityResumed() {
        if (++resumedCount == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pauseSent = false;
                return;
            }
            // A pause is still pending: cancel it instead of reporting a new resume.
            Handler handler = this.handler;
            // handler must be assigned before a resume can reach this point; getClass fails fast
            // on null.
            handler.getClass();
            handler.removeCallbacks(delayedStop);
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return registry;
    }
}
