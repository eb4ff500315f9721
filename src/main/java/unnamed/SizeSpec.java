package unnamed;

/**
 * A generated board's size (its side) and the difficulty level it was chosen for (0, 1, 2); the lamps game
 * reads the level as lampCount (the depth of its clue reduction).
 */
public final class SizeSpec {
    public final byte size;
    public final byte level;
    public final byte lampCount;
    /** The uniqueness tier a tally board must land on: the level again. */
    public final byte tier;
    /** The equation game's names (SumPuzzles.sizeFor(Difficulty2)): symbols in a sum (= size) and guesses (= level). */
    public final byte length;
    public final byte maxGuesses;

    public SizeSpec(int size, int level) {
        this.size = (byte) size;
        this.level = (byte) level;
        this.lampCount = (byte) level;
        this.tier = (byte) level;
        this.length = (byte) size;
        this.maxGuesses = (byte) level;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeSpec && ((SizeSpec) other).size == size && ((SizeSpec) other).level == level;
    }

    @Override
    public int hashCode() {
        return size * 31 + level;
    }

    @Override
    public String toString() {
        return "SizeSpec(size=" + size + ", level=" + level + ")";
    }
}
