package unnamed;

/**
 * The "look" setting: Arcade (the default) or Classic board colours and effects. The same choice
 * as ThemeMode, which the theme keeps process-wide.
 */
public enum StyleChoice {
    ARCADE,
    CLASSIC;

    public final ThemeMode toThemeMode() {
        return this == CLASSIC ? ThemeMode.CLASSIC : ThemeMode.ARCADE;
    }
}
