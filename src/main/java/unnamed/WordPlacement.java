/*
 * Pairs a word with the cells and mask kept by BitmaskCandidate, and reports one score as both
 * score and weight, so anything ranking candidates by weight ranks words by length through
 * sizeForLevel.
 */
package unnamed;

import java.util.Arrays;

/**
 * A Hexwords word traced on the board: the word, its cells in order and their bit mask. It scores
 * PuzzleGenerator3.sizeForLevel(length).
 */
public final class WordPlacement extends BitmaskCandidate {
    public final String word;

    public WordPlacement(String word, int[] cells, long mask) {
        super(cells, mask);
        this.word = word;
    }

    public final int score() {
        return PuzzleGenerator3.sizeForLevel(word.length());
    }

    @Override
    public final int weight() {
        return score();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordPlacement)) {
            return false;
        }
        WordPlacement placement = (WordPlacement) other;
        // Cells compare by content and order, so the same word traced along a reversed path is a
        // different placement even if the mask matches.
        return mask == placement.mask && word.equals(placement.word) && Arrays.equals(cells, placement.cells);
    }

    @Override
    public int hashCode() {
        return (word.hashCode() * 31 + Arrays.hashCode(cells)) * 31 + Long.hashCode(mask);
    }

    @Override
    public String toString() {
        return "WordPlacement(word=" + word + ", cells=" + Arrays.toString(cells) + ", mask=" + mask + ")";
    }
}
