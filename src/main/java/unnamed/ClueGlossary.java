package unnamed;

/**
 * The crossword's second clue list, one "word: clue" entry per line (PuzzleProvider 28 reads it
 * into CrosswordFiller.wordSubstitutes: a slot's alternative clue, its "fill"; a word without an
 * entry gets "", as CrosswordFiller provides for). PLACEHOLDER: the list's text stands in no file
 * (WordGlossary and CrosswordClues2 are the other two lists), so it is empty until the data is
 * supplied; no text is made up here.
 */
public abstract class ClueGlossary {
    public static final String clues = "";
}
