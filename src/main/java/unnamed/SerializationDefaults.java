package unnamed;

/**
 * describe: the code of one board, "<game id>|<DIFFICULTY>|<seed>", under which its saved game is
 * kept and by which Home's labels are keyed (the "Continue" pick reads the difficulty back as the
 * second field).
 */
public final class SerializationDefaults {
    private SerializationDefaults() {
    }

    public static String describe(long seed, Difficulty difficulty, String gameId) {
        return gameId + "|" + difficulty.name() + "|" + seed;
    }
}
