package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Live view over a TrieMapBuilder: kind 0 presents its entries, any other kind its keys; size and
 * the walk read the builder on every call. GUESS: from TrieMapBuilder.entrySet/keySet, on the model
 * of ValuesCollection (its values view).
 */
public final class TrieMapView extends AbstractSet {
    public final TrieMapBuilder builder;
    public final byte kind;

    public TrieMapView(TrieMapBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public int size() {
        return this.builder.size;
    }

    @Override
    public Iterator iterator() {
        ArrayIteratorBase[] path = new ArrayIteratorBase[8];
        for (int i = 0; i < 8; i++) {
            path[i] = new TrieNodeIterator(this.kind == 0 ? (byte) 0 : (byte) 1);
        }
        return new MapValuesIterator(this.builder.root, path);
    }
}
