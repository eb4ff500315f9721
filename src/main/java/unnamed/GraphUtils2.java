package unnamed;

/** The training route's lookups: the registry of trainings and a training by puzzle id. */
public final class GraphUtils2 {
    public static final PuzzleRegistry registry = PuzzleRegistry.INSTANCE;

    private GraphUtils2() {
    }

    public static PuzzleBoard puzzleById(String puzzleId) {
        return registry.byId(puzzleId);
    }
}
