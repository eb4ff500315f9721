package unnamed;

/**
 * One of the hint catalogues PuzzleFactory kind 11 lists: Nonogram's (TechniqueCatalogs.catalogFor). GUESS: which game
 * this slot of the list holds stands in no file; Nonogram is one of the logic games with hint techniques and no standing
 * catalogue.
 */
public final class PuzzleSet {
    public static final PuzzleBoard INSTANCE = TechniqueCatalogs.catalogFor(NonogramPuzzle.INSTANCE);

    private PuzzleSet() {
    }
}
