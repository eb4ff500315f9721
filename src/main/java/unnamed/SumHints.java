package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The equation game's guess hints (MathProblems.symbolSet): before the first guess the opener the board picked
 * (MathProblems.problemsFor(length), by the board's opener offset); after it, the sums of that length that would
 * have given every guess the marks it got: the typed sum when it is one of them and complete ("submit"), the only one
 * left, else the one whose marks would split the rest most ("best-guess"). The generator replays these hints to pick
 * an opener with which they reach the answer within the guess limit. Hint texts are GUESSED (no file gives them).
 */
public final class SumHints {
    /** How many fitting sums are tried as the guess to suggest. */
    private static final int TRIED = 100;
    /** How many fitting sums each tried guess is scored against. */
    private static final int SAMPLE = 300;

    /** The symbols of the keyboard (KeyActionMapper kind 11: digits and operators). */
    public final KeyActionMapper symbols;

    public SumHints(KeyActionMapper symbols) {
        this.symbols = symbols;
    }

    /**
     * The next hint for a board of that length with those guesses and their marks (patterns, index-aligned), the sum
     * being typed (current) and the opener offset; null when no sum fits.
     */
    public ItemDescriptor I(int length, ArrayList guesses, ArrayList patterns, String current, int opener) {
        if (guesses.isEmpty() && (current == null || current.isEmpty())) {
            List openers = MathProblems.problemsFor(length);
            if (openers.isEmpty()) {
                return null;
            }
            String word = (String) openers.get(Math.floorMod(opener, openers.size()));
            return hint("opener", new OpenWord(word), "Open with " + word + ".",
                    "Its digits and operator show where the symbols go, so its marks rule out many sums at once.");
        }
        ArrayList fitting = new ArrayList();
        for (Object item : SumPuzzles.expressionsFor(length)) {
            String sum = (String) item;
            if (sum.length() == length && !guesses.contains(sum) && fits(sum, guesses, patterns)) {
                fitting.add(sum);
            }
        }
        if (fitting.isEmpty()) {
            return null;
        }
        if (current != null && current.length() == length && fitting.contains(current)) {
            return hint("submit", FreeRule.INSTANCE, "Submit " + current + ".",
                    current + " fits every mark so far: press Enter to try it.");
        }
        if (fitting.size() == 1) {
            String sum = (String) fitting.get(0);
            return hint("only-sum-left", new WordMatchRule(sum), "Only one sum fits.",
                    "Every mark so far points to " + sum + ": no other sum gets the same marks.");
        }
        String best = (String) fitting.get(0);
        int bestSplit = 0;
        int sample = Math.min(SAMPLE, fitting.size());
        for (int i = 0; i < Math.min(TRIED, fitting.size()); i++) {
            String guess = (String) fitting.get(i);
            HashSet groups = new HashSet();
            for (int j = 0; j < sample; j++) {
                groups.add(UiHelpers.enumerateMatchPatterns(guess, (String) fitting.get(j)));
            }
            if (groups.size() > bestSplit) {
                bestSplit = groups.size();
                best = guess;
            }
        }
        return hint("best-guess", new WordMatchRule(best), "Try " + best + ".",
                fitting.size() + " sums still fit every mark. " + best + " is one of them, and its marks would split the rest into "
                        + bestSplit + " groups.");
    }

    /**
     * The hint for a board: null once it is solved or out of guesses. hidden lists the kinds that are the search's
     * picks rather than read from the marks (flagged as fallback hints; GUESS at the list's role).
     */
    public HintResult l(EquationState state, List hidden, int opener) {
        List guesses = state.guesses;
        if (state.isReady() || guesses.size() >= state.maxGuesses) {
            return null;
        }
        ArrayList guessList = new ArrayList(guesses);
        ArrayList patterns = new ArrayList(guesses.size());
        for (Object guess : guesses) {
            patterns.add(UiHelpers.enumerateMatchPatterns((String) guess, state.answer));
        }
        ItemDescriptor hint = I(state.length, guessList, patterns, state.current, opener);
        if (hint == null) {
            return null;
        }
        // A "submit" hint's move submits the typed row, as the tower's does (SubmitRow); the others type a row. Its
        // check is StateDispatcher kind 12 over the hint, this board and its guesses' marks.
        boolean submit = hint.title.equals("submit");
        return new HintResult(hint, false, hidden.contains(hint.title),
                new SumHintMove(submit ? state.current : wordOf(hint.payload), submit ? (byte) 2 : (byte) 0),
                new StateDispatcher(hint, state, patterns, (byte) 12), 0);
    }

    private static boolean fits(String sum, List guesses, List patterns) {
        for (int i = 0; i < guesses.size(); i++) {
            if (!UiHelpers.enumerateMatchPatterns((String) guesses.get(i), sum).equals(patterns.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static String wordOf(Object move) {
        if (move instanceof OpenWord) {
            return ((OpenWord) move).word;
        }
        if (move instanceof Pin) {
            return ((Pin) move).word;
        }
        return ((WordMatchRule) move).word;
    }

    private static ItemDescriptor hint(String kind, VisualTransformation move, String title, String body) {
        return new ItemDescriptor(kind, move, Collections.emptySet(), Collections.emptySet(), Collections.emptySet(),
                title, body);
    }
}
