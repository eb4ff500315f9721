package unnamed;

/**
 * A lifecycle owner that keeps saved state; views find it under view_tree_saved_state_registry_owner.
 */
public interface SavedStateOwner extends ChannelHub {
    /**
     * The bundle restored for key, or null; each key is handed out once.
     */
    android.os.Bundle consumeRestoredState(String key);

    /**
     * Registers a provider whose bundle is saved under key.
     */
    void registerSavedStateProvider(String key, SavedStateProvider provider);
}
