package unnamed;

/**
 * The board screen's composition locals: the board info (the app's colour scheme, ConfigKey.local) and the state
 * holding the hint shown on the board (BoardController.state(); nothing shown where no board provides it).
 */
public final class BoardLocals {
    public static final LocalKey LOCAL_BOARD_INFO = ConfigKey.local;
    public static final LocalKey LocalBoardState = LocalKey.withDefault("LocalBoardState", null);

    private BoardLocals() {
    }
}
