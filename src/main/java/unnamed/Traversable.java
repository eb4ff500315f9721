package unnamed;

/**
 * A node found by key when walking the tree (traverseKey); see TraversableNode.
 */
public interface Traversable {
    Object traverseKey();
}
