package unnamed;

/**
 * A numeric setting of the settings list (SettingsContent, TaggedLambda kind 9; SwitchLambda kind 16's slider):
 * its label and value. withValue gives the setting at another value. GUESS: no file reads a member of it.
 */
public final class SettingsState {
    public final String label;
    public final int value;

    public SettingsState(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public SettingsState withValue(int value) {
        return value == this.value ? this : new SettingsState(this.label, value);
    }

    @Override
    public String toString() {
        return label + ": " + value;
    }
}
