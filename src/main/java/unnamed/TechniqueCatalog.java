package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The hint techniques of each puzzle (PuzzleTechniques2): ALL maps puzzle id to its techniques
 * (technique key to title, in order); HIDDEN gives, for some puzzles, the techniques the
 * Techniques list leaves out.
 */
public final class TechniqueCatalog {
    public static final Map ALL = PuzzleTechniques2.hintsByPuzzle;
    public static final Map HIDDEN = PuzzleTechniques2.hintSubsetsByPuzzle;
    /** The puzzle ids that have techniques. */
    public static final List techniques = new ArrayList<>(ALL.keySet());

    private TechniqueCatalog() {
    }

    /** The techniques of one puzzle, key to title; empty for a puzzle with none. */
    public static Map techniquesFor(String puzzleId) {
        return PuzzleTechniques2.techniquesFor(puzzleId);
    }
}
