package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the Hexwords word lists on first use (held by PuzzleGenerator3's pipelines). Kind 9: the common words, the
 * ones boards are scored by; kind 10: every accepted word. Only words of 3 to 7 letters fit a path on the board.
 */
public final class ListInitializer implements fn0 {
    public final byte kind;

    public ListInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ArrayList words = new ArrayList();
        for (int length = 3; length <= 7; length++) {
            for (String word : WordListUtils.wordsOfLength(length)) {
                if (kind != 9 || WordListUtils.isCommonWord(word)) {
                    words.add(word);
                }
            }
        }
        return Collections.unmodifiableList(words);
    }
}
