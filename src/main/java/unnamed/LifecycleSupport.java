package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleSupport {
    /**
     * Events reach the lifecycle only when the activity is an me1 whose lifecycle is an oe1.
     * Anything else is ignored without error.
     */
    public static void dispatchEvent(Activity activity, de1 event) {
        event.getClass();
        if (activity instanceof me1) {
            oe1 lifecycle = ((me1) activity).g();
            if (lifecycle instanceof oe1) {
                lifecycle.d(event);
            }
        }
    }

    public static void installReportFragment(Activity activity) {
        int i = Build.VERSION.SDK_INT;
        // From API 29 mf2.a is called as well. The report fragment is still added below.
        if (i >= 29) {
            nf2.a.Companion.getClass();
            mf2.a(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag check keeps one report fragment per activity. executePendingTransactions makes
        // the add take effect at once.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new nf2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
