package unnamed;

/**
 * A mini crossword slot's word as its clue list holds it (Puzzle.isSolved): the dictionary's clue for the word
 * (WordListUtils.getHint, as CrosswordFiller.generatePuzzle lays the clues down). GUESS: no file holds it; written
 * from Puzzle's calls and the generator.
 */
public final class AnswerCodec {
    private AnswerCodec() {
    }

    /** Whether the word has a clue (a complete dictionary word). */
    public static boolean canEncode(String word) {
        return WordListUtils.getHint(word) != null;
    }

    public static String encode(String word) {
        return WordListUtils.getHint(word);
    }
}
