package unnamed;

/**
 * The "look" setting: Arcade (the default) or Classic board colours and effects. The same choice
 * as ThemeMode, which the theme keeps process-wide (DaybookTheme maps one onto the other).
 */
public enum StyleChoice {
    ARCADE,
    CLASSIC;
}
