package unnamed;

/** A Lexicon difficulty: the word length and how many guesses the player gets. */
public final class WordSpec {
    public final byte length;
    public final byte guesses;

    public WordSpec(byte length, byte guesses) {
        this.length = length;
        this.guesses = guesses;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WordSpec && ((WordSpec) other).length == length && ((WordSpec) other).guesses == guesses;
    }

    @Override
    public int hashCode() {
        return length * 31 + guesses;
    }

    @Override
    public String toString() {
        return "WordSpec(length=" + length + ", guesses=" + guesses + ")";
    }
}
