/*
 * DEFAULT_LEVEL is always 0; loading the class also reads the current shared settings.
 */
package unnamed;

public abstract class ThemeDefaults3 {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        SettingsState value = (SettingsState) SharedSettings.CURRENT.getValue();
    }
}
