package unnamed;

import java.util.List;

/**
 * A mini crossword deduction (HintSolver.findDeduction): type is the HintSolver.STEPS step that settled the word
 * at wordIndex ("one-word", "crossing" or "all-words"), answer the only word left for it, fitCount how many words
 * fit its letters before the crossings were looked at, crossingWords the indices of the words crossing it.
 */
public final class WordDeduction {
    public final String type;
    public final int wordIndex;
    public final String answer;
    public final int fitCount;
    public final List crossingWords;

    public WordDeduction(String type, int wordIndex, String answer, int fitCount, List crossingWords) {
        this.type = type;
        this.wordIndex = wordIndex;
        this.answer = answer;
        this.fitCount = fitCount;
        this.crossingWords = crossingWords;
    }
}
