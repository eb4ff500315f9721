package unnamed;

/**
 * A setting of the settings list (SettingsContent, TaggedLambda kind 8) as its section shows it: label is the
 * text of its row. GUESS: no file reads a member of it.
 */
public final class FeatureOptions {
    public final String label;

    public FeatureOptions(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
