package unnamed;

/**
 * The board's switch over a PuzzleStatus, by ordinal: 1 for a puzzle put aside (no highlight),
 * 0 for the others (the solution is shown).
 */
public final class PuzzleStatusMapping {
    public static final int[] ORDINALS = new int[PuzzleStatus.values().length];

    static {
        ORDINALS[PuzzleStatus.ASIDE.ordinal()] = 1;
    }

    private PuzzleStatusMapping() {
    }
}
