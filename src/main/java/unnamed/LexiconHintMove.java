package unnamed;

/**
 * A Lexicon hint's move: kind 0 gives the state with word typed in (not yet submitted), kind 1 tells whether the
 * player has typed or guessed it; a "submit" hint's kind 2 submits the typed row (TextFieldText.submitGuess, as
 * Enter does) and kind 3 tells whether it is guessed.
 */
public final class LexiconHintMove implements qn0 {
    public final String word;
    public final byte kind;

    public LexiconHintMove(String word, byte kind) {
        this.word = word;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        LexiconState state = (LexiconState) p1;
        if (kind == 1) {
            return word.equals(state.current) || state.guesses.contains(word);
        }
        if (kind == 2) {
            return state.submitGuess();
        }
        if (kind == 3) {
            return state.guesses.contains(word);
        }
        return state.advance(word, state.guesses);
    }
}
