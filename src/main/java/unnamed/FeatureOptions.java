package unnamed;

/**
 * The theme setting as the settings list shows it (SettingsContent, TaggedLambda kind 8; ComposeLambda6 kind 16's
 * ThemeSection): its row's label and the current choice (ThemeChoice). GUESS as Theme2.
 */
public final class FeatureOptions {
    public final String label;
    public final Enum choice;

    public FeatureOptions(String label, Enum choice) {
        this.label = label;
        this.choice = choice;
    }

    @Override
    public String toString() {
        return SettingsSections.describe(label, choice);
    }
}
