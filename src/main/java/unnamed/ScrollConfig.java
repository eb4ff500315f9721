package unnamed;

/**
 * How a scrollable dispatches deltas: built from a preset (the default config) or for one
 * scrollable with its scroll logic and whether deltas keep their sign (forwardDirection).
 */
public final class ScrollConfig {
    public final ConfigPreset preset;
    public final Repository repository;
    public final boolean forwardDirection;

    public ScrollConfig(ConfigPreset preset) {
        this.preset = preset;
        this.repository = null;
        this.forwardDirection = true;
    }

    public ScrollConfig(Repository repository, boolean forwardDirection) {
        this.preset = ConfigPreset.DEFAULT;
        this.repository = repository;
        this.forwardDirection = forwardDirection;
    }
}
