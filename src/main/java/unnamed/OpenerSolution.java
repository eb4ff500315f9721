package unnamed;

/** A Lexicon hint action: type this opening word as the first guess. */
public final class OpenerSolution {
    public final String word;

    public OpenerSolution(String word) {
        this.word = word;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OpenerSolution && ((OpenerSolution) other).word.equals(word);
    }

    @Override
    public int hashCode() {
        return word.hashCode();
    }

    @Override
    public String toString() {
        return "OpenerSolution(word=" + word + ")";
    }
}
