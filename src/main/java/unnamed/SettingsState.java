package unnamed;

/**
 * A setting of the settings list shown with a value: the style setting (SettingsContent, TaggedLambda kind 9: its
 * choice, StyleChoice; value = its place) or a numeric one (SwitchLambda kind 16's slider: choice null). withValue
 * gives the setting at another value. GUESS as Theme2.
 */
public final class SettingsState {
    public final String label;
    public final int value;
    public final Enum choice;

    public SettingsState(String label, int value) {
        this.label = label;
        this.value = value;
        this.choice = null;
    }

    public SettingsState(String label, Enum choice) {
        this.label = label;
        this.value = choice != null ? choice.ordinal() : 0;
        this.choice = choice;
    }

    public SettingsState withValue(int value) {
        return value == this.value ? this : new SettingsState(this.label, value);
    }

    @Override
    public String toString() {
        return choice != null ? SettingsSections.describe(label, choice) : label + ": " + value;
    }
}
