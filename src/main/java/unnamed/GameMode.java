package unnamed;

/**
 * How a puzzle was opened: a random deal, a level of the level ladder, the daily puzzle, or a
 * training drill. The order matters: the mode switch maps RANDOM (0) and DAILY (2) through.
 */
public enum GameMode implements PuzzleMode {
    RANDOM("Random"),
    LEVELS("Levels"),
    DAILY("Daily"),
    TRAINING("Training");

    /** The name shown on the puzzle screen's header. */
    public final String label;
    /** label, under the name the mode switch's accessibility text reads. */
    public final String title;

    GameMode(String label) {
        this.label = label;
        this.title = label;
    }

    /** A mode whose puzzles are dealt at a chosen difficulty (random and daily), so it can be changed by a swipe. */
    public final boolean isValid() {
        return this == RANDOM || this == DAILY;
    }
}
