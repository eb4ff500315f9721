/*
 * Forwards Android activity lifecycle callbacks to a shared DelayedResumeObserver, which keeps
 * started and resumed counts and drives its lifecycle registry from them. Before each activity is
 * created, a new PostLifecycleCallbacks for the same observer is handed to
 * TraceApi29.registerCallbacks. That object counts post-start and post-resume, while pause and
 * stop are counted down here. On API levels below 29, the report fragment found by tag is given
 * the observer's reporter as its dispatcher.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleHook extends ActivityCallbacksBase {
    final DelayedResumeObserver owner;
    
    public ActivityLifecycleHook(final DelayedResumeObserver owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {
        activity.getClass();
        // The report fragment must already be attached under this tag. A null lookup makes the
        // getClass call below throw NullPointerException before the cast.
        if (Build.VERSION.SDK_INT < 29) {
            final int flag = ReportFragment.flag;
            final Fragment fragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            fragmentByTag.getClass();
            ((ReportFragment)fragmentByTag).dispatcher = this.owner.reporter;
        }
    }
    
    @Override
    public void onActivityPaused(final Activity activity) {
        activity.getClass();
        final DelayedResumeObserver owner = this.owner;
        // When the resumed count reaches zero, delayedStop runs 700 ms later rather than at once.
        --owner.resumedCount;
        if(owner.resumedCount == 0) {
            Handler h = owner.handler;
            h.getClass();
            h.postDelayed(owner.delayedStop, 700L);
        }
    }
    
    @Override
    public void onActivityPreCreated(final Activity activity, final Bundle bundle) {
        activity.getClass();
        // This runs for every created activity, so each one gets its own callbacks object, but all
        // of them update the same owner counts.
        TraceApi29.registerCallbacks(activity, new PostLifecycleCallbacks(this.owner));
    }
    
    @Override
    public void onActivityStopped(final Activity activity) {
        activity.getClass();
        final DelayedResumeObserver owner = this.owner;
        // ON_STOP is sent only when the last started activity stops while pauseSent is set.
        // stopSent then lets the next start send ON_START.
        --owner.startedCount;
        // With pauseSent false, reaching zero sends nothing and leaves stopSent unchanged, so the
        // next first start also sends no ON_START.
        if(owner.startedCount == 0 && owner.pauseSent) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            owner.stopSent = true;
        }
    }
}
