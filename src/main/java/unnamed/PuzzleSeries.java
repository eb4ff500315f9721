package unnamed;

/**
 * One of the hint catalogues PuzzleFactory kind 11 lists: Shikaku's (TechniqueCatalogs.catalogFor). GUESS: which game
 * this slot of the list holds stands in no file; Shikaku is one of the logic games with hint techniques and no standing
 * catalogue.
 */
public final class PuzzleSeries {
    public static final PuzzleBoard INSTANCE = TechniqueCatalogs.catalogFor(ShikakuPuzzle.INSTANCE);

    private PuzzleSeries() {
    }
}
