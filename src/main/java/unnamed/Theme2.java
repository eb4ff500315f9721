package unnamed;

/**
 * A setting of the settings list (SettingsContent, TaggedLambda kind 7) as its section shows it: label is the
 * text of its row. GUESS: no file reads a member of it.
 */
public final class Theme2 {
    public final String label;

    public Theme2(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
