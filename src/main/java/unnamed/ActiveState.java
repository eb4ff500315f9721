package unnamed;

/**
 * A focus state as the focus-change callbacks see it (SettingsWriter kind 8 compares the old and the new one):
 * active while the target itself holds focus.
 */
public interface ActiveState {
    boolean isActive();
}
