package unnamed;

/**
 * The theme's composition locals under the names these files use: the board colours and board
 * theme (the same locals as ConfigKey) and the app colours.
 */
public final class ThemeLocals {
    public static final LocalKey colorScheme = ConfigKey.local;
    public static final LocalKey LocalBoardTheme = ConfigKey.localTheme;
    public static final LocalKey THEME = ConfigKey.localTheme;
    public static final LocalKey LocalTheme = ConfigKey.localTheme;
    public static final LocalKey BOARD_THEME = ConfigKey.localTheme;
    public static final LocalKey LOCAL_THEME = ConfigKey.localTheme;

    public static final LocalKey colors = LocalKey.missing("LocalAppColors");
    public static final LocalKey LOCAL_COLORS = colors;
    public static final LocalKey COLORS = colors;

    private ThemeLocals() {
    }
}
