package unnamed;

/**
 * One of the hint catalogues PuzzleFactory kind 11 lists: Tents's (TechniqueCatalogs.catalogFor). GUESS: which game
 * this slot of the list holds stands in no file; Tents is one of the logic games with hint techniques and no standing
 * catalogue.
 */
public final class PuzzleCollection {
    public static final PuzzleBoard INSTANCE = TechniqueCatalogs.catalogFor(TentsGame.INSTANCE);

    private PuzzleCollection() {
    }
}
