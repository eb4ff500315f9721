package unnamed;

/**
 * The state half of a saved-state handle (DelegateHolder.delegate, SavedStateHandleImpl): the handle's
 * values and the provider that writes them into a Bundle when the owner saves its state.
 */
public final class DelegateTarget {
    public final SavedStateHandle handle;
    /** Saves handle's entries, providers and boxes (StateBundleProvider's handle kind). */
    public final SavedStateProvider provider;

    public DelegateTarget(SavedStateHandle handle) {
        this.handle = handle;
        this.provider = new StateBundleProvider(handle, (byte) 2);
    }
}
