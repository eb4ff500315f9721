package unnamed;

import java.util.List;

/**
 * Judges a guessing-game tutorial step (word or equation guesses): the player must type words[index]
 * and score it. Scored -> DONE; what is typed so far begins that guess -> PROGRESS; else REJECT.
 */
public final class KeyHighlight implements qn0 {
    public final List words;
    public final int index;

    public KeyHighlight(List words, int index) {
        words.getClass();
        this.words = words;
        this.index = index;
    }

    /** The typed guess and the scored guesses of a LexiconState or EquationState, or null. */
    static Object[] typing(Object state) {
        if (state instanceof LexiconState) {
            LexiconState lexicon = (LexiconState) state;
            return new Object[]{lexicon.current, lexicon.guesses};
        }
        if (state instanceof EquationState) {
            EquationState equation = (EquationState) state;
            return new Object[]{equation.current, equation.guesses};
        }
        return null;
    }

    @Override
    public final Object i(Object state) {
        String target = (String) this.words.get(this.index);
        Object[] typing = typing(state);
        if (typing == null) {
            return Progress.REJECT;
        }
        String current = typing[0] == null ? "" : (String) typing[0];
        List guesses = (List) typing[1];
        if (guesses != null && !guesses.isEmpty() && target.equals(guesses.get(guesses.size() - 1))) {
            return Progress.DONE;
        }
        return target.startsWith(current) ? Progress.PROGRESS : Progress.REJECT;
    }
}
