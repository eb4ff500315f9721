/*
 * Base for read-only iterators over the slots of an array buffer below size, starting at index;
 * subclasses supply next.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, MappedMarker {
    /**
     * Starts on the shared empty buffer with index and size 0, so hasNext is false until reset is
     * called.
     */
    public Object[] buffer = HashTrieNode.EMPTY.buffer;
    public int index;
    public int size;

    public final void reset(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
