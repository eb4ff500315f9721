package unnamed;

import java.util.AbstractMap;

/**
 * One level of a trie walk (NodeIterator's path): steps over the key, value pairs of a node's
 * buffer. GUESS from its callers: kind 1 gives the keys (MapCollectionView's key cursors), kind 2
 * the values (ValuesCollection), any other kind the entries.
 */
public final class TrieNodeIterator extends ArrayIteratorBase {
    public final byte kind;

    public TrieNodeIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        int i = this.index;
        this.index = i + 2;
        switch (this.kind) {
            case 1:
                return this.array[i];
            case 2:
                return this.array[i + 1];
            default:
                return new AbstractMap.SimpleImmutableEntry(this.array[i], this.array[i + 1]);
        }
    }
}
