package unnamed;

/**
 * Lexicon's hints are the first commit's LexiconGame.hint (mistake, opener, pinned-letter, submit, only-word-left,
 * best-guess), asked of the board as an Attempt: the card takes its hint record's texts and cells and its check
 * (StateDispatcher kind 12, which reads any TextFieldText); the move is LexiconHintMove over the hint's mode. Null
 * once the word is found or no guess is left.
 */
public final class LexiconExplainer {
    public static final LexiconExplainer INSTANCE = new LexiconExplainer();

    private LexiconExplainer() {
    }

    /** game is LexiconData.SCORING; LexiconGame.hint picks its own opener, so opener is not read. */
    public Explanation explain(LexiconState state, LexiconGame game, int opener) {
        HintPanel panel = game.hint(new Attempt(state.length, state.maxGuesses, state.answer, state.guesses,
                state.current, state.moves));
        if (panel == null) {
            return null;
        }
        Hint hint = (Hint) ((HintLambda) panel.nextState).hint;
        return new Explanation(hint, panel.isMistake, false, hint.cells, new LexiconHintMove(hint.moves.get(0)),
                panel.check);
    }
}
