package unnamed;

/**
 * One of the hint catalogues PuzzleFactory kind 11 lists: Dominoes's (TechniqueCatalogs.catalogFor). GUESS: which game
 * this slot of the list holds stands in no file; Dominoes is one of the logic games with hint techniques and no standing
 * catalogue.
 */
public final class PuzzleLibrary {
    public static final PuzzleBoard INSTANCE = TechniqueCatalogs.catalogFor(DominoesPuzzle.INSTANCE);

    private PuzzleLibrary() {
    }
}
