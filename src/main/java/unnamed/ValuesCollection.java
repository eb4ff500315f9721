/*
 * A collection view of a TrieMapBuilder's values. Size and membership are read from the builder on
 * every call. The iterator starts from the builder's root at the moment iterator() is called.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesCollection extends MutableCollectionBase {
    public final TrieMapBuilder builder;

    public ValuesCollection(TrieMapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final int getSize() {
        return this.builder.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.builder.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        TrieMapBuilder builder = this.builder;
        HashTrieNode trieNode = builder.root;
        // The MapValuesIterator receives eight TrieNodeIterator instances built with kind 2,
        // together with that root.
        ArrayIteratorBase[] iteratorArr = new ArrayIteratorBase[8];
        for (int i = 0; i < 8; i++) {
            iteratorArr[i] = new TrieNodeIterator((byte) 2);
        }
        return new MapValuesIterator(trieNode, iteratorArr);
    }
}
