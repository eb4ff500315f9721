package unnamed;

/** A Lexicon hint action: type this word as the next guess. */
public final class WordSolution {
    public final String word;

    public WordSolution(String word) {
        this.word = word;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WordSolution && ((WordSolution) other).word.equals(word);
    }

    @Override
    public int hashCode() {
        return word.hashCode();
    }

    @Override
    public String toString() {
        return "WordSolution(word=" + word + ")";
    }
}
