package unnamed;

/** A Mines board size for one difficulty: columns, rows and mines. */
public final class ChoiceSet {
    public final int width;
    public final int height;
    public final int mines;

    public ChoiceSet(int width, int height, int mines) {
        this.width = width;
        this.height = height;
        this.mines = mines;
    }
}
