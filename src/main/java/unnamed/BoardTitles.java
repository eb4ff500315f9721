package unnamed;

import java.util.Collections;
import java.util.Map;

/** The short technique descriptions of one game (PuzzleTechniques2), keyed by technique id. */
public final class BoardTitles {
    private BoardTitles() {
    }

    /** The game's technique map, or an empty map for a game with none listed. */
    public static Map forGame(String gameId) {
        Object titles = PuzzleTechniques2.hintsByPuzzle.get(gameId);
        return titles instanceof Map ? (Map) titles : Collections.emptyMap();
    }
}
