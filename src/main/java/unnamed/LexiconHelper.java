package unnamed;

/** Lexicon rules outside the board: the word length and guesses per difficulty, and why a typed row can't go in. */
public final class LexiconHelper {
    public static final LexiconHelper INSTANCE = new LexiconHelper();

    private LexiconHelper() {
    }

    /** Standard: five letters, six guesses; Hard: five letters, five guesses; Expert: four letters, seven guesses. */
    public static WordSpec specFor(Difficulty difficulty) {
        switch (difficulty.ordinal()) {
            case 0:
                return new WordSpec((byte) 5, (byte) 6);
            case 1:
                return new WordSpec((byte) 5, (byte) 5);
            default:
                return new WordSpec((byte) 4, (byte) 7);
        }
    }

    /**
     * What stops the typed row from being entered, or null when it can go in. A guess is looked up in the
     * Lexicon's own sorted lookup lists (the four- and five-letter scrabble lists) by WordList2.isWord.
     */
    public final String problem(LexiconState state) {
        String current = state.current;
        if (current.length() < state.length) {
            return "Not enough letters";
        }
        if (!WordList2.isWord(current.toLowerCase(java.util.Locale.ROOT))) {
            return "Not in the word list";
        }
        return null;
    }
}
