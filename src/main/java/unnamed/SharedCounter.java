package unnamed;

/**
 * A process-wide count that PuzzleLevelFactory's state factories read before making a fresh state.
 */
public final class SharedCounter {
    public static volatile int value;

    private SharedCounter() {
    }
}
