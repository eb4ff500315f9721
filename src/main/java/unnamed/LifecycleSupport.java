package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleSupport {
    /**
     * Events reach the lifecycle only when the activity is a ChannelHub whose lifecycle is a LifecycleRegistry.
     * Anything else is ignored without error.
     */
    public static void dispatchEvent(Activity activity, LifecycleEvent event) {
        event.getClass();
        if (activity instanceof ChannelHub) {
            LifecycleRegistry lifecycle = ((ChannelHub) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                lifecycle.handleLifecycleEvent(event);
            }
        }
    }

    public static void installReportFragment(Activity activity) {
        int i = Build.VERSION.SDK_INT;
        // From API 29 the activity's own callbacks (LifecycleReportFragment.ActivityDispatch) are registered as well. The report fragment is still added below.
        if (i >= 29) {
            LifecycleReportFragment.ActivityDispatch.class.getClass();
            ActivityCallbacksRegistrar.register(activity, new LifecycleReportFragment.ActivityDispatch());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag check keeps one report fragment per activity. executePendingTransactions makes
        // the add take effect at once.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
