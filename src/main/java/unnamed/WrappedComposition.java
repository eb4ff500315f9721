/*
 * Ties a Composition to a lifecycle: ON_DESTROY disposes the composition, and ON_CREATE re-applies
 * the stored content unless the composition is already disposed. setContent defers its work by
 * registering a listener through the host view's setOnViewTreeOwnersAvailable.
 */
package unnamed;

import com.joebywan.daybook.R;

public final class WrappedComposition implements CompositionCallbacks, LifecycleEventObserver {

    public final Composition owner;

    public boolean disposed;

    public Object content;

    public final HostView view;

    public CompositionHandle parent;


    public WrappedComposition(HostView hostView, Composition ownerView) {
        this.view = hostView;
        this.owner = ownerView;
        this.content = ComposableSingletons.NONE;
    }


    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE) {
            if (!this.disposed) {
                setContent(this.content);
            }
        }
    }

    public final void dispose() {
        // The disposed flag limits the tag clearing and observer removal to a single run, but
        // owner.dispose runs on every call.
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            CompositionHandle compositionHandle = this.parent;
            if (compositionHandle != null) {
                compositionHandle.removeObserver(this);
            }
        }

        this.owner.dispose();
    }

    public final void setContent(Object lambda) {
        OnAvailableListener listener = new OnAvailableListener(this, lambda, (byte) 10);
        this.view.setOnViewTreeOwnersAvailable(listener);
    }

}
