package unnamed;

import java.nio.ByteBuffer;

/**
 * Walks the emoji sequence tree one code point at a time. state 1 is idle, 2 inside a sequence;
 * current is the node reached, count the code points consumed, matched the last complete emoji,
 * lastCodePoint the code point seen last.
 */
public final class EmojiMatcher {
    public static final int EMOJI_PRESENTATION_SELECTOR = 0xFE0F;

    public final EmojiNode root;
    public EmojiNode current;
    public EmojiNode matched;
    public int state = 1;
    public int count;
    public int lastCodePoint;

    public EmojiMatcher(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public final int reset() {
        this.state = 1;
        this.current = this.root;
        this.count = 0;
        return 1;
    }

    /**
     * A one-code-point sequence counts as an emoji only when that emoji is drawn as emoji by
     * default or was followed by the emoji presentation selector.
     */
    public final boolean isMatchOk() {
        CodepointTable data = this.current.b;
        if (data != null && isDefaultEmoji(data)) {
            return true;
        }
        return this.lastCodePoint == EMOJI_PRESENTATION_SELECTOR;
    }

    /**
     * The emoji style field (slot 6) of the emoji's metadata.
     */
    public static boolean isDefaultEmoji(CodepointTable data) {
        xl1 table = data.obtainTable();
        int offset = table.a(6);
        return offset != 0 && ((ByteBuffer) table.h).get(offset + table.e) != 0;
    }
}
