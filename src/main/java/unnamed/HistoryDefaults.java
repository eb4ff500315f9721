package unnamed;

/** The default History ProgressState reads and does not use (GUESS: an empty one). */
public final class HistoryDefaults {
    public static final History INSTANCE = new History();

    private HistoryDefaults() {
    }
}
