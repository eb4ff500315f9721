package unnamed;

import java.util.List;

/** A word that can still be traced on the board, and the tiles it would use in order. */
public class CandidateWord {
    public final String word;
    public final List cells;

    public CandidateWord(String word, List cells) {
        this.word = word;
        this.cells = cells;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CandidateWord && word.equals(((CandidateWord) other).word)
                && cells.equals(((CandidateWord) other).cells);
    }

    @Override
    public int hashCode() {
        return word.hashCode() * 31 + cells.hashCode();
    }

    @Override
    public String toString() {
        return "CandidateWord(word=" + word + ", cells=" + cells + ")";
    }
}
