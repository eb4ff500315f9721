package unnamed;

/** A Lexicon difficulty's shape: the word length and how many guesses the player gets. */
public final class LevelConfig {
    public final int wordLength;
    public final int maxGuesses;

    public LevelConfig(int wordLength, int maxGuesses) {
        this.wordLength = wordLength;
        this.maxGuesses = maxGuesses;
    }

    @Override
    public String toString() {
        return "LevelConfig(wordLength=" + wordLength + ", maxGuesses=" + maxGuesses + ")";
    }
}
