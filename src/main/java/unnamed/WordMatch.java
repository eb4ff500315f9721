package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A letter-sum technique that finds a step on the board: its name (word, one of CipherHints.RULES) and the step. */
public final class WordMatch {
    public final String word;
    public final HintData hint;

    public WordMatch(String word, HintData hint) {
        this.word = word;
        this.hint = hint;
    }

    /** Every technique that finds a step on the board, easiest first (HintSolver2 keeps those of one technique). */
    public static List findWords(WordLetterIndex index, List digits) {
        ArrayList matches = new ArrayList();
        for (Object step : CipherHints.findAll(index, digits)) {
            matches.add(new WordMatch(((HintData) step).kind, (HintData) step));
        }
        return matches;
    }

    /** The step a match stands for (found on the same board and digits). */
    public static HintData buildGroup(WordLetterIndex index, List digits, WordMatch match, Object unused) {
        return match.hint;
    }

    @Override
    public String toString() {
        return "WordMatch(word=" + word + ", hint=" + hint + ")";
    }
}
