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
        // Notifies the owner once the activity has resumed.
        activity.getClass();
        this.owner.onStart();
    }

    @Override
    public void onActivityPostStarted(final Activity activity) {
        activity.getClass();
        final DelayedResumeObserver owner = this.owner;
        // Pairs with onActivityStopped. The first visible activity after a dispatched stop sends
        // ON_START and clears stopPending.
        ++owner.visibleCount;
        if (owner.visibleCount == 1 && owner.stopPending) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            owner.stopPending = false;
        }
    }
}
