/*
 * Read-only Collection over an int array. Every mutator throws UnsupportedOperationException, size
 * and isEmpty come from the array length, iteration uses IndexIterator mode 4, and toString prints
 * "UIntArray(storage=[1, 2])" for the values 1 and 2. contains and containsAll accept only pc3
 * arguments, comparing the array in the argument's e field with the whole backing array through
 * ArrayUtils.contentEquals.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, m31 {
    public final int[] values;

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collections) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof pc3)) {
            return false;
        }
        return ArrayUtils.contentEquals(((pc3) obj).e, this.values);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty collection gives true; any element that is not a pc3 or does not match gives
        // false.
        if (!collection.isEmpty()) {
            for (Object obj : collection) {
                if (!(obj instanceof pc3) || !ArrayUtils.contentEquals(((pc3) obj).e, this.values)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UIntArrayCollection) && this.values.equals(((UIntArrayCollection) obj).values);
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array's contents.
        return Arrays.hashCode(this.values);
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new IndexIterator(this.values, (byte) 4);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collections) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collections) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return FlowUtils2.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.values) + ')';
    }

    @Override
    public final Object[] toArray() {
        return FlowUtils2.toObjectArray(this);
    }

    /**
     * Stores the given array reference without copying it in this constructor.
     */
    public UIntArrayCollection(int[] values) {
        this.values = values;
    }
}
