package unnamed;

import java.util.List;

/**
 * A Lexicon tutorial step's check (LexiconTutorial), as PositionFilter kind 1 checks LexiconGame's: the board holds
 * the first guessCount demo guesses and the row being typed is entry.
 */
public final class LexiconStepCheck implements qn0 {
    public final int guessCount;
    public final String entry;

    public LexiconStepCheck(int guessCount, String entry) {
        this.guessCount = guessCount;
        this.entry = entry;
    }

    @Override
    public Object i(Object state) {
        if (!(state instanceof LexiconState)) {
            return Boolean.FALSE;
        }
        LexiconState lexicon = (LexiconState) state;
        List expected = LexiconPuzzle.DEMO_GUESSES.subList(0, Math.min(this.guessCount, LexiconPuzzle.DEMO_GUESSES.size()));
        return Boolean.valueOf(expected.equals(lexicon.guesses) && this.entry.equals(lexicon.current));
    }
}
