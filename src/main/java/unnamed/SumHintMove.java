package unnamed;

/**
 * An equation hint's move: kind 0 gives the state with word typed in (not yet submitted); a "submit" hint's kind 2
 * submits the typed row (TextFieldText.submitGuess, as Enter does).
 */
public final class SumHintMove implements qn0 {
    public final String word;
    public final byte kind;

    public SumHintMove(String word, byte kind) {
        this.word = word;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        EquationState state = (EquationState) p1;
        if (kind == 2) {
            return state.submitGuess();
        }
        return new EquationState(127, state.length, state.maxGuesses, state.moves, state.opener, state.answer, word,
                state.guesses);
    }
}
