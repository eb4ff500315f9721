package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The trainings by puzzle id: every registered game with catalogued techniques gets one
 * (PuzzleTraining over its techniques in catalog order), built on first use.
 */
public final class PuzzleRegistry {
    public static final PuzzleRegistry INSTANCE = new PuzzleRegistry();

    private Map<String, PuzzleTraining> trainings;

    private PuzzleRegistry() {
    }

    /** The trainings in registry order. */
    public synchronized Map<String, PuzzleTraining> all() {
        if (trainings == null) {
            LinkedHashMap<String, PuzzleTraining> map = new LinkedHashMap<>();
            for (Object game : GameRegistry.registeredGames) {
                GameType type = (GameType) game;
                if (!TechniqueCatalog.techniquesFor(type.getId()).isEmpty()) {
                    map.put(type.getId(), new PuzzleTraining(type));
                }
            }
            trainings = map;
        }
        return trainings;
    }

    /** The training of the puzzle with that id; null for none (or a null id). */
    public PuzzleTraining byId(String id) {
        return id == null ? null : all().get(id);
    }
}
