package unnamed;

/** The rectangles board colours of the current board scheme (BoardInfoLocal), or the defaults where none is provided. */
public final class GridColorsProvider {
    private GridColorsProvider() {
    }

    public static GridColors current(Composer composer) {
        return GridColors.of((BoardInfo) composer.current(BoardInfoLocal.KEY));
    }
}
