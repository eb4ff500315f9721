package unnamed;

/**
 * A view model's saved-state controller, kept in its store under "androidx.lifecycle.savedstate.vm.tag"
 * (MiscUtils.registerVmSavedState). register attaches it once to the saved state (data) and the
 * lifecycle; closed is set from then on (and by close), so a second registration is skipped. On
 * ON_DESTROY it stops observing. GUESS: no file builds it.
 */
public final class SavedStateTag implements AutoCloseable, LifecycleObserver {
    public boolean closed;
    public Flags data;

    public void register(Flags data, LifecycleRegistry lifecycle) {
        if (this.closed) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.closed = true;
        this.data = data;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(ChannelHub source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void close() {
        this.closed = true;
    }
}
