package unnamed;

/**
 * One of the items ComposableLambda kind 3 describes for accessibility, by position (0: the game mode, 1: levels,
 * 2: training). GUESS: nothing builds one; it holds the position it is given.
 */
public class TextSource {
    private final int ordinal;

    public TextSource(int ordinal) {
        this.ordinal = ordinal;
    }

    public int ordinal(){
        return this.ordinal;
    }
}
