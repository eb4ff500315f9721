package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The word game's hint checks (StateDispatcher kind 12): which rows a later board has entered since the hint's board,
 * and whether a word fits every mark the hint's board shows.
 */
public final class WordChecks {
    private WordChecks() {
    }

    /** The guesses now holds beyond those of before (in order); none when now has no more. */
    public static List findCompletions(ItemState before, TextFieldText now) {
        int seen = before instanceof TextFieldText ? ((TextFieldText) before).getGuesses().size() : 0;
        List guesses = now.getGuesses();
        return guesses.size() > seen ? guesses.subList(seen, guesses.size()) : Collections.emptyList();
    }

    /**
     * Whether every guess of before would be marked as patterns holds (patterns[i] the marks of guess i) if word were
     * the answer.
     */
    public static boolean isKnownWord(ItemState before, List patterns, String word) {
        if (!(before instanceof TextFieldText)) {
            return true;
        }
        List guesses = ((TextFieldText) before).getGuesses();
        for (int i = 0; i < guesses.size() && i < patterns.size(); i++) {
            if (!ka0.marks((String) guesses.get(i), word).equals(patterns.get(i))) {
                return false;
            }
        }
        return true;
    }
}
