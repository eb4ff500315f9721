package unnamed;

/**
 * The state the queue section of a settings screen shows (SettingsSections.queueSection takes it with its change
 * callback): label is the text of its row. GUESS: no file reads a member of it (ZoneState's twin for that section).
 */
public final class QueueBox {
    public final String label;

    public QueueBox(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
