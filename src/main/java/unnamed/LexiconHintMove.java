package unnamed;

/**
 * A Lexicon hint's move, by the mode of LexiconGame.hint's record: a mistake's MaxLengthRule cuts the typed row to
 * its length, an OpenWord, Pin or WordMatchRule types its word in (not yet submitted), and a "submit" hint's
 * FreeRule submits the typed row (TextFieldText.submitGuess, as Enter does).
 */
public final class LexiconHintMove implements qn0 {
    public final Object mode;

    public LexiconHintMove(Object mode) {
        this.mode = mode;
    }

    @Override
    public final Object i(Object p1) {
        LexiconState state = (LexiconState) p1;
        if (mode instanceof MaxLengthRule) {
            return state.advance(state.current.substring(0, ((MaxLengthRule) mode).maxLength), state.guesses);
        }
        if (mode instanceof OpenWord) {
            return state.advance(((OpenWord) mode).word, state.guesses);
        }
        if (mode instanceof Pin) {
            return state.advance(((Pin) mode).word, state.guesses);
        }
        if (mode instanceof WordMatchRule) {
            return state.advance(((WordMatchRule) mode).word, state.guesses);
        }
        return state.submitGuess();
    }
}
