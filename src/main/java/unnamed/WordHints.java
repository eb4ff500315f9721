package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The word wheel's hint words: commonWords are the dictionary's common words (WordListUtils: the
 * common four- and five-letter lists and every word with a clue), the ones a hint may name as a
 * goal rather than a bonus word.
 */
public final class WordHints {
    public static final List commonWords;

    static {
        ArrayList words = new ArrayList();
        for (Object word : WordListUtils.wordList()) {
            if (WordListUtils.isCommonWord((String) word)) {
                words.add(word);
            }
        }
        commonWords = Collections.unmodifiableList(words);
    }

    private WordHints() {
    }
}
