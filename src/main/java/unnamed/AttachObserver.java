package unnamed;

/**
 * Lifecycle observers merged under one name, told apart by kind. 2: a saved-state controller
 * allows restoring state from ON_START until ON_STOP.
 */
public final class AttachObserver implements LifecycleObserver {
    public final Object target;
    public final byte kind;

    public AttachObserver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ChannelHub source, LifecycleEvent event) {
        switch (this.kind) {
            case 2: {
                SavedStateController controller = (SavedStateController) this.target;
                if (event == LifecycleEvent.ON_START) {
                    controller.allowRestore = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    controller.allowRestore = false;
                }
                return;
            }
            default:
                throw new IllegalStateException("AttachObserver: no observer for kind " + this.kind);
        }
    }
}
