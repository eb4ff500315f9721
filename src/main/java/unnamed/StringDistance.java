package unnamed;

import java.util.List;

/** A guess marked against a word (GuessHints): computeMark the marks (ka0.marks), distance their code (ka0.markCode). */
public final class StringDistance {
    private StringDistance() {
    }

    public static List computeMark(String guess, String word) {
        return ka0.marks(guess, word);
    }

    public static int distance(String guess, String answer) {
        return ka0.markCode(guess, answer);
    }
}
