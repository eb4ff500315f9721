package unnamed;

/**
 * The default hint board the practice boards are built beside (PuzzleSettings reads it before building its
 * own, as ClueGuide and HintRules read HintCatalog2.classicHints).
 */
public final class BoardPresets {
    public static final PuzzleBoard DEFAULT = HintCatalog2.classicHints;

    private BoardPresets() {
    }
}
