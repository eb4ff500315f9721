/*
 * A set kept in two parallel arrays, where values[i] always sits beside its own hash in hashes[i]
 * and only the first count positions are live. Lookups, add and remove all go through
 * Colors.indexOf, which gives a found index or a negative result; add and removeAt then shift the
 * arrays to open or close a gap, growing or shrinking them as count changes. Each mutator compares
 * count with a snapshot taken before its array work and throws ConcurrentModificationException if
 * it moved.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArrayBackedSet implements Collection, Set, MutableCollectionMarker, MutableSetMarker {
    /**
     * Starts on shared empty arrays, and clear puts them back, so an emptied set holds no storage.
     */
    public int[] hashes = EmptyArrays.EMPTY_INTS;
    public Object[] values = EmptyArrays.EMPTY_OBJECTS;
    /**
     * Number of live entries; positions at or past count in either array are spare capacity.
     */
    public int count;

    /**
     * Removes the entry at index and returns its value; with one entry it just clears. The arrays
     * shrink only when their length exceeds 8 and fewer than a third of it was in use, to 1.5
     * times the old count, or to 8 when the old count is 8 or less; for example length 30 with 9
     * entries becomes length 13 (9 + 4).
     */
    public final Object removeAt(int index) {
        int oldCount = this.count;
        Object[] oldValues = this.values;
        Object removed = oldValues[index];
        if (oldCount <= 1) {
            clear();
        } else {
            int newCount = oldCount - 1;
            int[] oldHashes = this.hashes;
            int length = oldHashes.length;
            int newCapacity = 8;
            // shrink the backing arrays when they are mostly unused
            if (length > 8 && oldCount < oldHashes.length / 3) {
                if (oldCount > 8) {
                    newCapacity = oldCount + (oldCount >> 1);
                }
                int[] newHashes = new int[newCapacity];
                this.hashes = newHashes;
                this.values = new Object[newCapacity];
                // Entries before index move across unchanged, then entries after it are copied one
                // place earlier, which closes the gap in the new arrays.
                if (index > 0) {
                    ArrayOps.copyIntsUpTo(oldHashes, newHashes, 0, index, 6);
                    ArrayOps.copyObjectsUpTo(oldValues, this.values, 0, index, 6);
                }
                if (index < newCount) {
                    ArrayOps.copyInts(oldHashes, this.hashes, index, index + 1, oldCount);
                    ArrayOps.copyObjects(oldValues, this.values, index, index + 1, oldCount);
                }
            } else {
                // Without a shrink, the tail shifts one place left inside the same arrays.
                if (index < newCount) {
                    ArrayOps.copyInts(oldHashes, oldHashes, index, index + 1, oldCount);
                    ArrayOps.copyObjects(this.values, this.values, index, index + 1, oldCount);
                }
                // Clears the now-unused last value so the removed object is no longer held; the
                // stale hash there is never read because reads stop at count.
                this.values[newCount] = null;
            }
            if (oldCount != this.count) {
                throw new ConcurrentModificationException();
            }
            this.count = newCount;
        }
        return removed;
    }

    @Override
    public final boolean add(Object element) {
        int hash;
        int index;
        int oldCount = this.count;
        // Null is stored and looked up with hash 0, the same as in contains and remove.
        if (element == null) {
            hash = 0;
            index = Colors.indexOf(this, null, 0);
        } else {
            hash = element.hashCode();
            index = Colors.indexOf(this, element, hash);
        }
        if (index >= 0) {
            return false;
        }
        // a negative index encodes the insertion point
        int insertAt = ~index;
        int[] oldHashes = this.hashes;
        // Full arrays grow to 4 below 4 entries, to 8 from 4 to 7, and by half from 8 on, so
        // capacities run 4, 8, 12, 18; old contents go to the front of the new arrays.
        if (oldCount >= oldHashes.length) {
            int newCapacity = 8;
            if (oldCount >= 8) {
                newCapacity = (oldCount >> 1) + oldCount;
            } else if (oldCount < 4) {
                newCapacity = 4;
            }
            Object[] oldValues = this.values;
            int[] newHashes = new int[newCapacity];
            this.hashes = newHashes;
            this.values = new Object[newCapacity];
            if (oldCount != this.count) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                ArrayOps.copyIntsUpTo(oldHashes, newHashes, 0, oldHashes.length, 6);
                ArrayOps.copyObjectsUpTo(oldValues, this.values, 0, oldValues.length, 6);
            }
        }
        // Moves entries from insertAt onward one place right so the new hash and value can take
        // insertAt.
        if (insertAt < oldCount) {
            int[] currentHashes = this.hashes;
            ArrayOps.copyInts(currentHashes, currentHashes, insertAt + 1, insertAt, oldCount);
            Object[] currentValues = this.values;
            ArrayOps.copyObjects(currentValues, currentValues, insertAt + 1, insertAt, oldCount);
        }
        // The write happens only if count is unchanged and insertAt fits the arrays; otherwise the
        // set changed underneath and the call throws.
        if (oldCount == this.count && insertAt < this.hashes.length) {
            this.hashes[insertAt] = hash;
            this.values[insertAt] = element;
            this.count++;
            return true;
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean changed = false;
        // Grows once to exactly count plus the incoming size so the following add calls don't
        // reallocate; duplicates just leave spare room. Returns true if at least one element was
        // new.
        int required = this.count + collection.size();
        int oldCount = this.count;
        if (this.hashes.length < required) {
            int[] oldHashes = this.hashes;
            Object[] oldValues = this.values;
            int[] newHashes = new int[required];
            this.hashes = newHashes;
            this.values = new Object[required];
            if (oldCount > 0) {
                ArrayOps.copyIntsUpTo(oldHashes, newHashes, 0, oldCount, 6);
                ArrayOps.copyObjectsUpTo(oldValues, this.values, 0, this.count, 6);
            }
        }
        if (this.count != oldCount) {
            throw new ConcurrentModificationException();
        }
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            changed |= add(iterator.next());
        }
        return changed;
    }

    @Override
    public final void clear() {
        if (this.count != 0) {
            this.hashes = EmptyArrays.EMPTY_INTS;
            this.values = EmptyArrays.EMPTY_OBJECTS;
            this.count = 0;
        }
        if (!(this.count == 0)) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object element) {
        return (element == null ? Colors.indexOf(this, null, 0) : Colors.indexOf(this, element, element.hashCode())) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to a Set of the same size that contains every element here; a
        // ClassCastException or NullPointerException from the other set's contains counts as not
        // equal.
        if (other instanceof Set) {
            if (this.count != ((Set) other).size()) {
                return false;
            }
            try {
                int size = this.count;
                for (int i = 0; i < size; i++) {
                    Object element = this.values[i];
                    if (!((Set) other).contains(element)) {
                        return false;
                    }
                }
                return true;
            } catch (ClassCastException | NullPointerException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the hashes recorded at insertion, with null adding 0, which is the sum of element
        // hash codes that the Set contract asks for.
        int[] currentHashes = this.hashes;
        int size = this.count;
        int sum = 0;
        for (int i = 0; i < size; i++) {
            sum += currentHashes[i];
        }
        return sum;
    }

    @Override
    public final boolean isEmpty() {
        return this.count <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayBackedSetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int index = element == null ? Colors.indexOf(this, null, 0) : Colors.indexOf(this, element, element.hashCode());
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        for (Object element : collection) {
            changed |= remove(element);
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Walks from the last index down to 0 so removeAt's left shift moves only entries already
        // checked; walking upward would skip the entry after each removal.
        int index = this.count - 1;
        boolean changed = false;
        if (index >= 0) {
            boolean removedAny = false;
            while (true) {
                if (!IterableUtils.contains(collection, this.values[index])) {
                    removeAt(index);
                    removedAny = true;
                }
                if (index == 0) {
                    break;
                }
                index--;
            }
            changed = removedAny;
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object[] toArray() {
        return ArrayOps.copyOfRange(this.values, 0, this.count);
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Starts with room for about 14 characters per element; an element that is this set itself
        // prints as (this Set), so its own toString isn't entered again.
        StringBuilder builder = new StringBuilder(this.count * 14);
        builder.append('{');
        int size = this.count;
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = this.values[i];
            if (element != this) {
                builder.append(element);
            } else {
                builder.append("(this Set)");
            }
        }
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = this.count;
        // A too-small array is replaced by a new one of the same component type and exact size; a
        // larger one gets null just past the last element, as the Collection contract describes.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), this.count);
        } else if (array.length > size) {
            array[size] = null;
        }
        ArrayOps.copyObjects(this.values, array, 0, 0, this.count);
        return array;
    }
}
