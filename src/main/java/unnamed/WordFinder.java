package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hexwords word search from typed letters: the ways a word can be traced over the free letters of a board. */
public final class WordFinder {
    private WordFinder() {
    }

    /**
     * The placements of the word spelt by letters (Characters or one-letter strings, in order) over grid's
     * letters whose bits are set in mask, each step to a neighbour (neighbors[cell]).
     */
    public static ArrayList<WordPlacement> findWordPlacements(String grid, int[][] neighbors, long mask, List letters) {
        StringBuilder word = new StringBuilder(letters.size());
        for (Object letter : letters) {
            word.append(letter);
        }
        return PuzzleGenerator3.findWordPlacements(grid, neighbors, mask, Collections.singletonList(word.toString()));
    }
}
