package unnamed;

/**
 * A growable array (compose's MutableVector): the node stack under the name WordGridUtils uses,
 * so it passes to NodeUtils' stack helpers (content holds the items, size how many are used).
 */
public final class MutableVector extends NodeStack {
    public MutableVector(Object[] content) {
        super(content);
    }
}
