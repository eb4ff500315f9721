package unnamed;

/**
 * A Lexicon hint's move: kind 0 gives the state with word typed in (not yet submitted); a "submit" hint's kind 2
 * submits the typed row (TextFieldText.submitGuess, as Enter does).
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
        if (kind == 2) {
            return state.submitGuess();
        }
        return state.advance(word, state.guesses);
    }
}
