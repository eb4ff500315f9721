package unnamed;

/**
 * One of the hint catalogues PuzzleFactory kind 11 lists: Mambo (SunMoonPuzzle)'s (TechniqueCatalogs.catalogFor). GUESS: which game
 * this slot of the list holds stands in no file; Mambo (SunMoonPuzzle) is one of the logic games with hint techniques and no standing
 * catalogue.
 */
public final class PuzzleGuide {
    public static final PuzzleBoard INSTANCE = TechniqueCatalogs.catalogFor(SunMoonPuzzle.INSTANCE);

    private PuzzleGuide() {
    }
}
