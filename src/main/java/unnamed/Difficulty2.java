package unnamed;

/**
 * The puzzle difficulties under the second name some games take (same order and names as Difficulty).
 */
public enum Difficulty2 {
    STANDARD,
    HARD,
    EXPERT;

    /** The name shown to the player: the label of the Difficulty of the same name. */
    public final String label = Difficulty.valueOf(name()).label;

    /** The Difficulty of the same name. */
    public final Difficulty toDifficulty() {
        return Difficulty.valueOf(name());
    }

    public static Difficulty2 of(Difficulty difficulty) {
        return valueOf(difficulty.name());
    }
}
