package unnamed;

/**
 * The word glossary as a map from each word to its clue, read once on first use (PuzzleLevelSource kind 5 splits
 * WordGlossary's "word: clue" lines). WordBank.quote wraps a word's entry in quotes for the lexicon hints, the same
 * form CrosswordClues gives a clue.
 */
public final class DisplayNames {
    public static final tz2 table = new tz2(new PuzzleLevelSource((byte) 5));

    private DisplayNames() {
    }
}
