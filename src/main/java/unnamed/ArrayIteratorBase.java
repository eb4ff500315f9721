/*
 * Base for read-only iterators that walk a slice of an object array: subclasses read from array at
 * index, and hasNext stops once index reaches rightEdge.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIteratorBase implements Iterator, m31 {
    public Object[] array = HashTrieNode.EMPTY.buffer;
    public int index;
    public int rightEdge;

    /**
     * The second argument is the exclusive end and the third is the start position.
     */
    public final void reset(Object[] objArr, int i, int i2) {
        this.array = objArr;
        this.rightEdge = i;
        this.index = i2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.rightEdge;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
