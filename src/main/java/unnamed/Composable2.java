package unnamed;

/** The settings list's close action (SettingsContent's last row, TaggedContent kind 6): a no-argument action. */
public interface Composable2 extends Function0 {
}
