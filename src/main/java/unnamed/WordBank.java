package unnamed;

import java.util.List;
import java.util.Map;

public final class WordBank {
    public static final WordBank INSTANCE = new WordBank();
    public static final List SPECIAL_TAGS;
    /** The Lexicon hint kinds. */
    public static final List words;
    public static final KeyActionMapper KEY_MAPPER;
    public static final Canvas2 CANVAS;

    /** The on-screen key id of a letter: 3000 plus its alphabet index (the word keyboards' ids). */
    public final int key(char letter) {
        return letter + 2903;
    }

    /**
     * Wraps the display name looked up for str in curly quotes, then appends the length of str
     * itself, not of the looked-up name.
     */
    public static String quote(String str) {
        StringBuilder sb = new StringBuilder("\u201c");
        sb.append((String) MapFactory.lookup(str, (Map) DisplayNames.table.getValue()));
        sb.append("\u201d (");
        sb.append(str.length());
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only 4 selects the four-letter list; every other value, including 0 or a negative one, gets
     * the five-letter list.
     */
    public static List wordsFor(int i) {
        if (i == 4) {
            return ListUtils2.of(new String[]{"tale", "sale", "late", "real", "lane", "seal", "lean"});
        }
        return ListUtils2.of(new String[]{"raise", "arise", "irate", "slate", "arose", "alert", "stare"});
    }

    static {
        words = ListUtils2.of(new String[]{"mistake", "opener", "pinned-letter", "submit", "only-word-left", "best-guess"});
        SPECIAL_TAGS = ListUtils2.of(new String[]{"only-word-left", "best-guess"});
        KEY_MAPPER = new KeyActionMapper((byte) 24);
        CANVAS = new Canvas2(KEY_MAPPER, (byte) 19);
    }

    // The Lexicon hint's word helpers (LexiconGame.hint).

    /** The clue a hint quotes for a word (DwindleHints.clueFor: its glossary clue, or its length). */
    public static String clue(String word) {
        return DwindleHints.clueFor(word);
    }

    /** The answer words of that length that would have given every guess the marks it got (GuessHints.filterCandidates). */
    public static java.util.ArrayList candidates(int wordLength, java.util.ArrayList patterns, List guesses) {
        return GuessHints.filterCandidates(wordLength, patterns, guesses);
    }

    /**
     * The candidate that splits the answers best (GuessHints.findBestGuess: the fewest answers left in the worst case,
     * then the most groups); candidates must not be empty.
     */
    public static String bestGuess(java.util.ArrayList candidates, java.util.ArrayList pool) {
        return GuessHints.findBestGuess(candidates, pool);
    }

    /** Items for a sentence: "a", "a and b", "a, b and c". */
    public static String joined(java.util.ArrayList items) {
        return GuessHints.joinWithAnd(items);
    }

    /** Slots (0-based indices) named from 1: "slot 2", "slots 1 and 3". */
    public static String slotNames(java.util.ArrayList slots) {
        return GuessHints.describeSlots(slots);
    }

    // The crossword fill's word helpers (CrosswordClues).

    /** The dictionary's words of that length: the wheel's words come from it (WordListUtils.candidatesFor). */
    public static List wordsOfLength(int length) {
        return WordListUtils.wordsOfLength(length);
    }

    /** Whether word can be spelled from letters, each letter used at most as often as it is there (case ignored). */
    public static boolean canSpell(String word, String letters) {
        StringBuilder left = new StringBuilder(letters.toLowerCase());
        for (int i = 0; i < word.length(); i++) {
            int at = left.indexOf(String.valueOf(Character.toLowerCase(word.charAt(i))));
            if (at < 0) {
                return false;
            }
            left.deleteCharAt(at);
        }
        return true;
    }

    /** The clue quoted for a word (as clue). */
    public static String clueFor(String word) {
        return clue(word);
    }
}
