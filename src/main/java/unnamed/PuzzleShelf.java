package unnamed;

/**
 * One of the hint catalogues PuzzleFactory kind 11 lists: Kings's (TechniqueCatalogs.catalogFor). GUESS: which game
 * this slot of the list holds stands in no file; Kings is one of the logic games with hint techniques and no standing
 * catalogue.
 */
public final class PuzzleShelf {
    public static final PuzzleBoard INSTANCE = TechniqueCatalogs.catalogFor(KingsPuzzle.INSTANCE);

    private PuzzleShelf() {
    }
}
