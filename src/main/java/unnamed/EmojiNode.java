package unnamed;

import android.util.SparseArray;

/**
 * A node of the emoji sequence tree: a the children by next code point, b the emoji that ends
 * here (null when no emoji ends at this node).
 */
public final class EmojiNode {
    public final SparseArray a;
    public CodepointTable b;

    public EmojiNode() {
        this.a = new SparseArray(1);
    }
}
