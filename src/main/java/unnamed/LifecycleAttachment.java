/*
 * Binds a keyed BundleSaver to a lifecycle. attach registers this observer and registers the
 * owner's saver under key. ON_DESTROY clears the attached flag and unregisters the observer, so a
 * later attach works again.
 */
package unnamed;

public final class LifecycleAttachment implements LifecycleObserver, AutoCloseable {
    public boolean attached;
    public final String key;
    public final DelegateHolder owner;

    public LifecycleAttachment(String str, DelegateHolder holder2) {
        this.key = str;
        this.owner = holder2;
    }

    public final void attach(Flags assignment, LifecycleOwner lifecycleOwner) {
        // A second attach before destroy is reported through ContinuationErrors and changes
        // nothing.
        if (this.attached) {
            ContinuationErrors.report("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        lifecycleOwner.addObserver(this);
        // owner.delegate.provider must be a BundleSaver, or the cast throws.
        BundleSaver saver = (BundleSaver) this.owner.delegate.provider;
        assignment.registerSaver(this.key, saver);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(ChannelHub channelHub, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            channelHub.lifecycle().removeObserver(this);
        }
    }
}
