package unnamed;

/** A Hexwords board as the key handler reads it: its letters (seed, one per hex) and the hexes still free. */
public abstract class WordBoard {
    public final String seed;

    protected WordBoard(String seed) {
        this.seed = seed;
    }

    /** One bit per hex whose letter is still on the board. */
    public abstract long wordLengthMask();
}
