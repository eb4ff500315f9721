package unnamed;

/**
 * The composition locals of the board colours (BoardInfo) and the board theme (BoardTheme), under
 * every name the composables read them by; the theme provides them.
 */
public final class ConfigKey {
    public static final LocalKey local = LocalKey.missing("LocalBoardInfo");
    public static final LocalKey boardInfo = local;
    public static final LocalKey BOARD_INFO = local;
    public static final LocalKey LocalBoardInfo = local;
    public static final LocalKey LOCAL = local;
    public static final LocalKey LocalBoardTheme = local;
    public static final LocalKey BOARD_THEME = local;

    public static final LocalKey localTheme = LocalKey.missing("LocalBoardTheme");

    private ConfigKey() {
    }
}
