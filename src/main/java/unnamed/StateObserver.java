package unnamed;

/** Told when an attached node's active state flips (SettingsWriter kind 8). */
public interface StateObserver {
    void onActiveChanged(boolean active);
}
