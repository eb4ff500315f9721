package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lexicon's word data and hint engine: the opener words by length (LexiconPuzzle picks one per board), the words a
 * hidden word can be (the common lists), the hint engine (LexiconGame, whose hint the explainer asks) and the
 * explainer.
 */
public final class LexiconData {
    public static final LexiconData INSTANCE = new LexiconData();
    public static final LexiconGame SCORING = LexiconGame.INSTANCE;
    public static final LexiconExplainer EXPLAINER = LexiconExplainer.INSTANCE;
    /** The word lengths and guess counts by difficulty (LexiconHelper). */
    public static final LexiconHelper SETTINGS = LexiconHelper.INSTANCE;

    private static final String[] OPENERS_4 = {"tare", "sale", "late", "rose", "cane", "mare", "pale", "tone"};
    private static final String[] OPENERS_5 = {"crane", "slate", "trace", "stare", "arise", "raise", "least", "store"};

    private LexiconData() {
    }

    /** The opener words for this length that the common list holds (the fixed list when it holds none). */
    public static List openersFor(int length) {
        String[] fixed = length == 4 ? OPENERS_4 : OPENERS_5;
        List words = answersFor(length);
        ArrayList openers = new ArrayList();
        for (String word : fixed) {
            if (word.length() == length && words.contains(word)) {
                openers.add(word);
            }
        }
        if (openers.isEmpty()) {
            for (String word : fixed) {
                openers.add(word);
            }
        }
        return openers;
    }

    /** The words a hidden word of this length can be. */
    public static List answersFor(int length) {
        return length == 4 ? WordLists.commonFourLetterWords : WordLists.commonFiveLetterWords;
    }
}
