package unnamed;

/**
 * Three independent flags; no combination is rejected.
 */
public final class AxisFlags {

    public final boolean horizontal;
    public final boolean vertical;
    public final boolean reverse;
    /** The word game's key marks (LexiconGame.markFor): primary, secondary, dimmed = the three flags. */
    public final boolean primary;
    public final boolean secondary;
    public final boolean dimmed;
    /** A sudoku cell's hint mark (SudokuPuzzle.markFor): hinted, related = the first two flags. */
    public final boolean hinted;
    public final boolean related;

    public AxisFlags(boolean horizontalVisible, boolean verticalVisible, boolean reverseEnabled) {
        this.horizontal = horizontalVisible;
        this.vertical = verticalVisible;
        this.reverse = reverseEnabled;
        this.primary = horizontalVisible;
        this.secondary = verticalVisible;
        this.dimmed = reverseEnabled;
        this.hinted = horizontalVisible;
        this.related = verticalVisible;
    }
}
