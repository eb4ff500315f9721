package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lexicon's clue for a guess against the hidden word, one mark per letter: 2 green (right letter, right place), 1
 * yellow (in the word, elsewhere), 0 grey. A letter is marked only as many times as the word holds it; greens are
 * taken first.
 */
public final class LexiconScoring {
    public static final LexiconScoring INSTANCE = new LexiconScoring();

    private LexiconScoring() {
    }

    public List score(String guess, String answer) {
        int length = Math.min(guess.length(), answer.length());
        int[] marks = new int[guess.length()];
        int[] left = new int[128];
        for (int i = 0; i < length; i++) {
            if (guess.charAt(i) == answer.charAt(i)) {
                marks[i] = 2;
            } else {
                left[answer.charAt(i) & 127]++;
            }
        }
        for (int i = 0; i < length; i++) {
            char letter = guess.charAt(i);
            if (marks[i] == 0 && left[letter & 127] > 0) {
                marks[i] = 1;
                left[letter & 127]--;
            }
        }
        ArrayList result = new ArrayList(marks.length);
        for (int mark : marks) {
            result.add(mark);
        }
        return result;
    }

    /** Whether word could be the hidden word: every guess would have got the same clue from it. */
    public boolean fits(String word, List guesses, String answer) {
        for (Object guess : guesses) {
            if (!score((String) guess, word).equals(score((String) guess, answer))) {
                return false;
            }
        }
        return true;
    }
}
