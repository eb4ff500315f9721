package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The trainings by puzzle id, in registry order: every registered game with a hint catalogue among
 * PuzzleRepository's training boards trains on that PuzzleBoard, built on first use.
 */
public final class PuzzleRegistry {
    public static final PuzzleRegistry INSTANCE = new PuzzleRegistry();

    private Map<String, PuzzleBoard> trainings;

    private PuzzleRegistry() {
    }

    /** The trainings in registry order. */
    public synchronized Map<String, PuzzleBoard> all() {
        if (trainings == null) {
            LinkedHashMap<String, PuzzleBoard> map = new LinkedHashMap<>();
            for (Object game : GameRegistry.registeredGames) {
                PuzzleBoard training = PuzzleRepository.findPuzzleById(((Game) game).getId());
                if (training != null) {
                    map.put(training.generator.getId(), training);
                }
            }
            trainings = map;
        }
        return trainings;
    }

    /** The training of the puzzle with that id; null for none (or a null id). */
    public PuzzleBoard byId(String id) {
        return id == null ? null : all().get(id);
    }
}
