package unnamed;

/**
 * The motion setting as the settings list shows it (SettingsContent, TaggedLambda kind 7): its row's label and the
 * current choice (MotionChoice). GUESS: which setting each of the list's three choice sections shows follows the
 * order of the settings screen's values (motion, theme, style).
 */
public final class Theme2 {
    public final String label;
    public final Enum choice;

    public Theme2(String label, Enum choice) {
        this.label = label;
        this.choice = choice;
    }

    @Override
    public String toString() {
        return SettingsSections.describe(label, choice);
    }
}
