package unnamed;

/**
 * The loaded emoji metadata: c is the root of the emoji sequence tree.
 */
public final class EmojiState {
    public final EmojiNode c;

    public EmojiState(EmojiNode root) {
        this.c = root;
    }
}
