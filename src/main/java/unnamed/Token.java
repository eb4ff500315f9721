package unnamed;

/**
 * The ownership mark of a map builder (TrieMapBuilder.ownership): build() takes a new one, so the
 * map it returned shares no mark with later edits. GUESS: from TrieMapBuilder and TypedMap, which
 * only construct it (kind 29) and keep it.
 */
public final class Token {
    public final byte kind;

    public Token(byte kind) {
        this.kind = kind;
    }
}
