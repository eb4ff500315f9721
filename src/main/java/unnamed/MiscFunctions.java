package unnamed;

/** Free functions PuzzleProvider calls by this name. */
public final class MiscFunctions {
    private MiscFunctions() {
    }

    /**
     * The play state of a mines board dealt with this layout (MinesBoard.cells: '.' hidden, 'o' revealed): every
     * square hidden but the start's opening, as MinesRules deals it. The tutorial board is built from the same layout.
     */
    public static String neighborCounts(int width, int height, int number, String layout) {
        return MinesRules.opened(width, height, number, layout).cells;
    }
}
