package unnamed;

import java.util.List;

/** The words the Lexicon hints read (GuessHints): candidates(length) the answer words of a length, LOOKUP the shown names. */
public final class HintWords {
    public static final tz2 LOOKUP = DisplayNames.table;

    private HintWords() {
    }

    public static List candidates(int length) {
        return WordLists.wordsOfLength(length);
    }
}
