package unnamed;

/**
 * Waits for the lifecycle to reach STARTED, then stops observing and runs the saved-state restore
 * (MiscUtils.registerVmSavedState, when the lifecycle was between INITIALIZED and STARTED). kind 1
 * is its only use. GUESS: no file builds it elsewhere.
 */
public final class ResumeObserver implements LifecycleObserver {
    public final LifecycleRegistry lifecycle;
    public final Flags data;
    public final byte kind;

    public ResumeObserver(LifecycleRegistry lifecycle, Flags data, byte kind) {
        this.lifecycle = lifecycle;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ChannelHub source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            this.lifecycle.removeObserver(this);
            this.data.restore();
        }
    }
}
