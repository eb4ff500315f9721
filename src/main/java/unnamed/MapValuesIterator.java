package unnamed;

/** A NodeIterator over a builder's trie; what it gives (keys, values, entries) is its path's kind. */
public final class MapValuesIterator extends NodeIterator {
    public MapValuesIterator(HashTrieNode root, ArrayIteratorBase[] path) {
        super(root, path);
    }
}
