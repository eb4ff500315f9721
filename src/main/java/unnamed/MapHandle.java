package unnamed;

import java.util.Iterator;

/**
 * The builder's entries iterator (MapCollectionView mode 0): a KeyIterator over the builder whose
 * levels are PairIterators, so each step gives a MapEntryState that writes through (setValue).
 * GUESS: from MapEntryState (iterator) and PairIterator (their constructor calls).
 */
public final class MapHandle implements Iterator, MutableIterator {
    public final KeyIterator iterator;

    public MapHandle(TrieMapBuilder map) {
        ArrayIteratorBase[] path = new ArrayIteratorBase[8];
        for (int i = 0; i < 8; i++) {
            path[i] = new PairIterator(this);
        }
        this.iterator = new KeyIterator(map, path);
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }

    @Override
    public void remove() {
        this.iterator.remove();
    }
}
