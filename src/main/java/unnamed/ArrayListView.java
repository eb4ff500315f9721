/*
 * Wraps an int array, without copying, as a fixed-size List of Integers; get boxes on every read,
 * and writes to the array show through. Mutators come from AbstractList, which throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An int array seen as a read-only list of boxed ints (Kotlin's IntArray.asList()). */
public final class ArrayListView extends AbstractList implements ListView, RandomAccess {
    public final int[] array;
    public final byte kind;

    public ArrayListView(int[] array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        return Integer.valueOf(array[index]);
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public int indexOf(Object element) {
        // A non-Integer, such as a Long 3, is never found, even if the array holds 3.
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = ((Integer) element).intValue();
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
