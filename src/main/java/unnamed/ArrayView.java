package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over an array's elements (Kotlin's ArrayIterator). */
public final class ArrayView implements Iterator {
    public final Object[] array;
    private int index;

    public ArrayView(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
