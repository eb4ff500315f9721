/*
 * Presents an int array as a Set of Integer. It keeps a reference to the array rather than a copy,
 * so later changes to the array show through. size, isEmpty and contains read the array directly,
 * and boxing happens only in the iterator's next. Adding throws, as AbstractSet does, and the
 * iterator does not support remove.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A read-only set over an array of distinct cell indices (kind is the caller's tag). */
public final class IndexSet extends AbstractSet {
    public final int[] indices;
    public final byte kind;

    public IndexSet(int[] indices, byte kind) {
        this.indices = indices;
        this.kind = kind;
    }

    @Override
    public int size() {
        return indices.length;
    }

    @Override
    public boolean isEmpty() {
        return indices.length == 0;
    }

    public boolean contains(int value) {
        return ArrayUtils.contains(value, indices);
    }

    @Override
    public boolean contains(Object value) {
        // Only an Integer can match, so a Long or another Number with the same value is reported
        // as absent.
        return value instanceof Integer && contains(((Integer) value).intValue());
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < indices.length;
            }

            @Override
            public Object next() {
                if (next >= indices.length) {
                    throw new NoSuchElementException();
                }
                return Integer.valueOf(indices[next++]);
            }
        };
    }
}
