/*
 * Steps an index through the source's values array, boxing each int in next and unboxing it again
 * in nextInt; the array length is read on every hasNext.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an IntArrayWrapper's ints in order, boxed. */
public final class WrapperIterator implements Iterator {
    public final IntArrayWrapper source;
    public final byte kind;
    private int index;

    public WrapperIterator(IntArrayWrapper source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < source.values.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            // Past the last value this throws rather than reading out of bounds, and nextInt
            // throws the same way.
            throw new NoSuchElementException();
        }
        return Integer.valueOf(source.values[index++]);
    }

    public int nextInt() {
        return ((Integer) next()).intValue();
    }
}
