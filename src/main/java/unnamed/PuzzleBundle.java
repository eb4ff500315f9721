package unnamed;

/**
 * One of the hint catalogues PuzzleFactory kind 11 lists: Links's (TechniqueCatalogs.catalogFor). GUESS: which game
 * this slot of the list holds stands in no file; Links is one of the logic games with hint techniques and no standing
 * catalogue.
 */
public final class PuzzleBundle {
    public static final PuzzleBoard INSTANCE = TechniqueCatalogs.catalogFor(LinksPuzzle.INSTANCE);

    private PuzzleBundle() {
    }
}
