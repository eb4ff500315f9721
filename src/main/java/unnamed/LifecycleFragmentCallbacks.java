/*
 * Activity callbacks that update shared counters in AppLifecycleMonitor. Pausing lowers
 * resumedCount, and stopping lowers startedCount. Each pre-create registers a
 * ProcessStartCallbacks on that activity, which supplies the matching increments after start and
 * resume.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public  final class LifecycleFragmentCallbacks extends EmptyActivityCallbacks {
    final AppLifecycleMonitor owner;

    public LifecycleFragmentCallbacks(AppLifecycleMonitor owner2) {
        this.owner = owner2;

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Below API 29, the report fragment registered under that tag must already be attached.
        // Its processListener is set to the owner's dispatchTask.
        if (Build.VERSION.SDK_INT < 29) {
            int marker = LifecycleReportFragment.MARKER;
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((LifecycleReportFragment) findFragmentByTag).processListener = this.owner.dispatchTask;
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        ActivityCallbacksRegistrar.register(activity, new ProcessStartCallbacks(this.owner));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLifecycleMonitor activityPaused = this.owner;
        int i = activityPaused.resumedCount - 1;
        activityPaused.resumedCount = i;
        // Only when the last resumed activity pauses, taking the count from 1 to 0, is pauseTask
        // posted, and then after 700 ms rather than at once.
        if (i == 0) {
            Handler handler = activityPaused.handler;
            handler.postDelayed(activityPaused.pauseTask, 700L);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLifecycleMonitor activityStopped = this.owner;
        int i = activityStopped.startedCount - 1;
        activityStopped.startedCount = i;
        // ON_STOP goes out only when the last started activity stops and pendingResume is set.
        // pendingStop then tells ProcessStartCallbacks to emit ON_START on the next start.
        if (i == 0 && activityStopped.pendingResume) {
            activityStopped.registry.handleEvent(LifecycleEvent.ON_STOP);
            activityStopped.pendingStop = true;
        }
    }
}
