package unnamed;

/** A Lexicon hint action: the letter goes in this slot (0-based); word is a fitting answer that shows it. */
public final class PinnedSolution {
    public final int slot;
    public final char letter;
    public final String word;

    public PinnedSolution(int slot, char letter, String word) {
        this.slot = slot;
        this.letter = letter;
        this.word = word;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PinnedSolution)) {
            return false;
        }
        PinnedSolution o = (PinnedSolution) other;
        return o.slot == slot && o.letter == letter && java.util.Objects.equals(o.word, word);
    }

    @Override
    public int hashCode() {
        return (slot * 31 + letter) * 31 + java.util.Objects.hashCode(word);
    }

    @Override
    public String toString() {
        return "PinnedSolution(slot=" + slot + ", letter=" + letter + ", word=" + word + ")";
    }
}
