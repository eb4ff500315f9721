/*
 * Counterpart to LifecycleFragmentCallbacks that raises AppLifecycleMonitor.startedCount after
 * each activity start. On the first start following an emitted ON_STOP, it sends ON_START and
 * clears pendingStop. Post-resume is handed to owner.onResumed.
 */
package unnamed;

import android.app.Activity;

public  final class ProcessStartCallbacks extends EmptyActivityCallbacks {
    final AppLifecycleMonitor owner;

    public ProcessStartCallbacks(AppLifecycleMonitor owner2) {
        this.owner = owner2;

    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        AppLifecycleMonitor activityPostStarted = this.owner;
        int i = activityPostStarted.startedCount + 1;
        activityPostStarted.startedCount = i;
        // For example, going from 0 to 1 started activities while pendingStop is true emits
        // ON_START once.
        if (i == 1 && activityPostStarted.pendingStop) {
            activityPostStarted.registry.handleEvent(LifecycleEvent.ON_START);
            activityPostStarted.pendingStop = false;
        }
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.owner.onResumed();
    }
}
