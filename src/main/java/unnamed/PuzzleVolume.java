package unnamed;

/**
 * One of the hint catalogues PuzzleFactory kind 11 lists: Sand (the pour puzzle, HintFinder2's hints)'s (TechniqueCatalogs.catalogFor). GUESS: which game
 * this slot of the list holds stands in no file; Sand (the pour puzzle, HintFinder2's hints) is one of the logic games with hint techniques and no standing
 * catalogue.
 */
public final class PuzzleVolume {
    public static final PuzzleBoard INSTANCE = TechniqueCatalogs.catalogFor(SandLevel.INSTANCE);

    private PuzzleVolume() {
    }
}
