package unnamed;

/**
 * Picks of dated puzzles by a versioned id: the same id, salt and difficulty always give the same index, so a
 * published puzzle keeps its answer.
 */
public final class QuestGen {
    private QuestGen() {
    }

    /** PuzzleUtils.pickWeightedIndex under the name LexiconPuzzle calls. */
    public static int pickWeightedIndex(long version, int size, long salt, Object difficulty, Object weigher) {
        return PuzzleUtils.pickWeightedIndex(version, size, salt, difficulty, weigher);
    }
}
