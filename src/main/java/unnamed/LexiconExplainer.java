package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Lexicon's hints (the kinds WordBank.words and the technique catalog name): before the first guess, the opener
 * picked for the board; a typed row that fits every clue (or the typed opener) is to be submitted ("submit": its
 * move submits it); after a guess, the words that still fit every clue: the only one left, else the one whose clues
 * would split the rest most ("best-guess", the fallback when the split is poor). Null once the word is found or no
 * guess is left.
 */
public final class LexiconExplainer {
    public static final LexiconExplainer INSTANCE = new LexiconExplainer();
    /** How many fitting words are tried as the guess to suggest (the rest are still counted). */
    private static final int TRIED = 150;
    /** How many fitting words each tried guess is scored against (the split is judged on them). */
    private static final int SAMPLE = 400;

    private LexiconExplainer() {
    }

    public Explanation explain(LexiconState state, LexiconScoring scoring, int opener) {
        List guesses = state.guesses;
        String answer = state.answer;
        if (guesses.contains(answer) || guesses.size() >= state.maxGuesses) {
            return null;
        }
        String typed = state.current;
        ArrayList patterns = new ArrayList(guesses.size());
        for (Object guess : guesses) {
            patterns.add(ka0.marks((String) guess, answer));
        }
        if (guesses.isEmpty()) {
            List openers = LexiconData.openersFor(state.length);
            String word = (String) openers.get(Math.floorMod(opener, openers.size()));
            if (word.equals(typed)) {
                return submit(word, state, patterns);
            }
            if (typed == null || typed.isEmpty()) {
                return hint("opener", word, new OpenWord(word), false, "Open with " + word.toUpperCase() + ".",
                        "It tries common letters in common places, so its clue rules out many words at once.", state, patterns);
            }
        }
        ArrayList fitting = new ArrayList();
        for (Object item : LexiconData.answersFor(state.length)) {
            String word = (String) item;
            if (!guesses.contains(word) && scoring.fits(word, guesses, answer)) {
                fitting.add(word);
            }
        }
        if (!fitting.contains(answer)) {
            fitting.add(answer);
        }
        if (typed != null && typed.length() == state.length && fitting.contains(typed)) {
            return submit(typed, state, patterns);
        }
        if (fitting.size() == 1) {
            return hint("only-word-left", answer, new WordMatchRule(answer), false, "Only one word fits.",
                    "Every clue so far points to " + answer.toUpperCase() + ": no other word gets the same marks.", state, patterns);
        }
        String best = answer;
        int bestSplit = 0;
        for (int i = 0; i < Math.min(TRIED, fitting.size()); i++) {
            String word = (String) fitting.get(i);
            HashSet clues = new HashSet();
            for (int j = 0; j < Math.min(SAMPLE, fitting.size()); j++) {
                clues.add(scoring.score(word, (String) fitting.get(j)));
            }
            if (clues.size() > bestSplit) {
                bestSplit = clues.size();
                best = word;
            }
        }
        String count = fitting.size() + " words still fit every clue";
        if (bestSplit * 2 < Math.min(SAMPLE, fitting.size())) {
            return hint("best-guess", best, new WordMatchRule(best), true, "Try " + best.toUpperCase() + ".",
                    count + ". " + best.toUpperCase() + " is one of them, and its marks would tell many of the others apart.", state, patterns);
        }
        return hint("best-guess", best, new WordMatchRule(best), false, "Guess a word that fits.",
                count + ". " + best.toUpperCase() + " fits them all, and its marks would split the rest into "
                        + bestSplit + " groups.", state, patterns);
    }

    /** The typed row is ready: its move submits it, as Enter does. */
    private static Explanation submit(String word, LexiconState state, ArrayList patterns) {
        String title = "Submit " + word.toUpperCase() + ".";
        String body = word.toUpperCase() + " fits every clue so far: press Enter to try it.";
        return new Explanation("submit", title, body, Collections.emptySet(),
                Collections.emptySet(), Collections.emptySet(), false, false, new LexiconHintMove(word, (byte) 2),
                check("submit", FreeRule.INSTANCE, title, body, state, patterns));
    }

    private static Explanation hint(String kind, String word, VisualTransformation mode, boolean fallback, String title,
            String body, LexiconState state, ArrayList patterns) {
        return new Explanation(kind, title, body, Collections.emptySet(), Collections.emptySet(),
                Collections.emptySet(), false, fallback, new LexiconHintMove(word, (byte) 0),
                check(kind, mode, title, body, state, patterns));
    }

    /**
     * The hint's check (StateDispatcher kind 12 over the hint record, this board and its guesses' marks): whether a
     * later board has followed the hint's mode (opener: a full row; submit: a new guess; a word: a row that fits).
     */
    private static StateDispatcher check(String kind, VisualTransformation mode, String title, String body,
            LexiconState state, ArrayList patterns) {
        return new StateDispatcher(new ItemDescriptor(kind, mode, Collections.emptySet(), Collections.emptySet(),
                Collections.emptySet(), title, body), state, patterns, (byte) 12);
    }
}
