package unnamed;

/**
 * The saved-state registry owner local that a saveable-state holder provides beside the saveable registry
 * (RestorableContent provides its RequestHolder in both). No default: reading it unprovided throws.
 */
public final class SavedStateDefaults {
    public static final LocalKey defaults = LocalKey.missing("LocalSavedStateRegistryOwner");

    private SavedStateDefaults() {
    }
}
