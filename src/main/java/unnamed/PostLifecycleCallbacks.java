/*
 * Post-start and post-resume hooks for one activity, sharing a DelayedResumeObserver with
 * ActivityLifecycleHook. Resume handling is delegated to activityResumed. Starts are counted up
 * here against the stops that ActivityLifecycleHook counts down.
 */
package unnamed;

import android.app.Activity;

public final class PostLifecycleCallbacks extends ActivityCallbacksBase {
    final DelayedResumeObserver owner;
    
    public PostLifecycleCallbacks(final DelayedResumeObserver owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onActivityPostResumed(final Activity activity) {
        activity.getClass();
        this.owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(final Activity activity) {
        activity.getClass();
        final DelayedResumeObserver owner = this.owner;
        // Pairs with onActivityStopped. The first started activity after a dispatched stop sends
        // ON_START and clears stopSent.
        ++owner.startedCount;
        // If stopSent is false, no stop was dispatched, so a start after one only bumps the count
        // and sends nothing.
        if (owner.startedCount == 1 && owner.stopSent) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            owner.stopSent = false;
        }
    }
}
