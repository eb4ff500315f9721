package unnamed;

/** Dwindle search outcome: every way of using up all the tiles needs this word. */
public final class ForcedWord {
    public final CandidateWord word;

    public ForcedWord(CandidateWord word) {
        this.word = word;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ForcedWord && ListChecks.areEqual(((ForcedWord) other).word, word);
    }

    @Override
    public int hashCode() {
        return word == null ? 0 : word.hashCode();
    }

    @Override
    public String toString() {
        return "ForcedWord(word=" + word + ")";
    }
}
