package unnamed;

import java.util.List;
import java.util.Map;

public final class WordBank {
    public static final WordBank INSTANCE = new WordBank();
    public static final List SPECIAL_TAGS;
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
        // The result of this list is not kept.
        ListUtils2.of(new String[]{"mistake", "opener", "pinned-letter", "submit", "only-word-left", "best-guess"});
        SPECIAL_TAGS = ListUtils2.of(new String[]{"only-word-left", "best-guess"});
        KEY_MAPPER = new KeyActionMapper((byte) 24);
        CANVAS = new Canvas2(KEY_MAPPER, (byte) 19);
    }
}
