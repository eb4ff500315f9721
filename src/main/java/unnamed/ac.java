package unnamed;

/**
 * The text colours the solved badge's label form (SolvedBadgeContent kind 0) falls back on: c, the label colour
 * unless the game colour is asked for. GUESS: only c is read, and nothing builds the label form.
 */
public final class ac {
    public final long c;

    public ac(long c) {
        this.c = c;
    }
}
