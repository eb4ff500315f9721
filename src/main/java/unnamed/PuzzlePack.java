package unnamed;

/**
 * One of the hint catalogues PuzzleFactory kind 11 lists: Loop's (TechniqueCatalogs.catalogFor). GUESS: which game
 * this slot of the list holds stands in no file; Loop is one of the logic games with hint techniques and no standing
 * catalogue.
 */
public final class PuzzlePack {
    public static final PuzzleBoard INSTANCE = TechniqueCatalogs.catalogFor(LoopPuzzle.INSTANCE);

    private PuzzlePack() {
    }
}
