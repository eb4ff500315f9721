package unnamed;

import java.util.List;

/** The accepted-word list under the name the Hexwords word pipeline (LevelFactory2 kind 10) reads: every word, alphabetical. */
public final class WordLists2 {
    public static final List words = WordListUtils.wordList();

    private WordLists2() {
    }
}
