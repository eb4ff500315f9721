/*
 * A mutable set stored as two parallel arrays, hashes and keys, whose first size slots hold the
 * elements. Lookups go through ArraySetOps.indexOf, which returns the slot of a found element or,
 * when negative, the bitwise complement of the slot where a new one belongs. add and removeAt
 * shift the tails of both arrays to keep that layout. Capacity grows in add and addAll and can
 * shrink in removeAt. add, addAll and removeAt snapshot size first and throw
 * ConcurrentModificationException if it changed while they were updating.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArrayHashSet implements Collection, Set, MutableCollectionMarker, MutableSetMarker {
    /**
     * Number of live elements; slots at or past it in keys and hashes are not part of the set.
     */
    public int size;
    /**
     * hashes[i] is the hash stored for keys[i], 0 for null; both arrays are always replaced
     * together, so they share a length.
     */
    public int[] hashes;
    public Object[] keys;

    /**
     * A non-positive capacity leaves both arrays at the shared empty constants, so the first add
     * allocates.
     */
    public ArrayHashSet(int initialCapacity) {
        this.hashes = UtilsKt.EMPTY_INTS;
        this.keys = UtilsKt.EMPTY_OBJECTS;
        if (initialCapacity > 0) {
            this.hashes = new int[initialCapacity];
            this.keys = new Object[initialCapacity];
        }
    }

    /**
     * Removes and returns the element at slot index, which must be below size. Removing the only
     * remaining element resets both arrays to the empty constants instead of shifting anything.
     */
    public final Object removeAt(int index) {
        int mySize = this.size;
        Object[] oldKeys = this.keys;
        Object removed = oldKeys[index];
        if (mySize <= 1) {
            this.clear();
            return removed;
        }
        int newSize = mySize - 1;
        int[] oldHashes = this.hashes;
        int capacity = 8;
        // Shrink the backing arrays once they are less than a third full.
        if (oldHashes.length > 8 && mySize < oldHashes.length / 3) {
            // New capacity is the old size plus half, or 8 for small sets: 30 slots holding 9
            // elements (9 < 10) become 9 + 4 = 13 slots.
            if (mySize > 8) {
                capacity = mySize + (mySize >> 1);
            }
            int[] newHashes = new int[capacity];
            this.hashes = newHashes;
            this.keys = new Object[capacity];
            // The new arrays are filled in two pieces, the slots before index and the slots after
            // it, so the removed element is skipped during the copy.
            if (index > 0) {
                ArrayOps.copyIntPrefix(0, index, 6, oldHashes, newHashes);
                ArrayOps.copyObjectPrefix(oldKeys, this.keys, 0, index, 6);
            }
            if (index < newSize) {
                ArrayOps.copyIntRange(index, index + 1, mySize, oldHashes, this.hashes);
                ArrayOps.copyObjectRange(oldKeys, this.keys, index, index + 1, mySize);
            }
        } else {
            // Without reallocating, slots after index move one left and the now duplicated last
            // key slot is set to null so the array stops referencing it.
            if (index < newSize) {
                ArrayOps.copyIntRange(index, index + 1, mySize, oldHashes, oldHashes);
                Object[] currentKeys = this.keys;
                ArrayOps.copyObjectRange(currentKeys, currentKeys, index, index + 1, mySize);
            }
            this.keys[newSize] = null;
        }
        if (mySize != this.size) {
            throw new ConcurrentModificationException();
        }
        this.size = newSize;
        return removed;
    }

    @Override
    public final boolean add(Object element) {
        int mySize = this.size;
        int index;
        int hash;
        if (element == null) {
            index = ArraySetOps.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = element.hashCode();
            index = ArraySetOps.indexOf(this, element, hash);
        }
        if (index >= 0) {
            return false;
        }
        // The complement turns indexOf's negative result into the insertion slot: -3 means insert
        // at slot 2.
        int insertIndex = ~index;
        int[] oldHashes = this.hashes;
        // Full arrays grow before inserting: fewer than 4 elements give 4 slots, 4 to 7 give 8,
        // and from 8 on the size grows by half, so 8 becomes 12 and 12 becomes 18.
        if (mySize >= oldHashes.length) {
            int newSize = 8;
            if (mySize >= 8) {
                newSize = (mySize >> 1) + mySize;
            } else if (mySize < 4) {
                newSize = 4;
            }
            Object[] oldKeys = this.keys;
            int[] newHashes = new int[newSize];
            this.hashes = newHashes;
            this.keys = new Object[newSize];
            if (mySize != this.size) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                ArrayOps.copyIntPrefix(0, oldHashes.length, 6, oldHashes, newHashes);
                ArrayOps.copyObjectPrefix(oldKeys, this.keys, 0, oldKeys.length, 6);
            }
        }

        // Entries from insertIndex onward move one slot right to open a gap; appending at the end
        // needs no shift.
        if (insertIndex < mySize) {
            int[] currentHashes = this.hashes;
            ArrayOps.copyIntRange(insertIndex + 1, insertIndex, mySize, currentHashes, currentHashes);
            Object[] currentKeys = this.keys;
            ArrayOps.copyObjectRange(currentKeys, currentKeys, insertIndex + 1, insertIndex, mySize);
        }

        int currentSize = this.size;
        // The final throw is reached if size changed during the update or the slot lies past the
        // array.
        if (mySize == currentSize) {
            int[] currentHashes = this.hashes;
            if (insertIndex < currentHashes.length) {
                currentHashes[insertIndex] = hash;
                this.keys[insertIndex] = element;
                this.size = currentSize + 1;
                return true;
            }
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Grows once to the combined size up front so the add calls below do not reallocate one by
        // one; duplicates leave part of that room unused.
        int requiredCapacity = elements.size() + this.size;
        int oldSize = this.size;
        int[] oldHashes = this.hashes;
        boolean modified = false;
        if (oldHashes.length < requiredCapacity) {
            Object[] oldKeys = this.keys;
            int[] newHashes = new int[requiredCapacity];
            this.hashes = newHashes;
            this.keys = new Object[requiredCapacity];
            if (oldSize > 0) {
                ArrayOps.copyIntPrefix(0, oldSize, 6, oldHashes, newHashes);
                ArrayOps.copyObjectPrefix(oldKeys, this.keys, 0, this.size, 6);
            }
        }

        if (this.size != oldSize) {
            throw new ConcurrentModificationException();
        }

        for (Object element : elements) {
            // The result is true if at least one element was newly added.
            modified |= this.add(element);
        }

        return modified;
    }

    @Override
    public final void clear() {
        int oldSize = this.size;
        // Clearing drops the arrays entirely rather than nulling slots, so capacity returns to
        // zero.
        if (oldSize != 0) {
            this.hashes = UtilsKt.EMPTY_INTS;
            this.keys = UtilsKt.EMPTY_OBJECTS;
            oldSize = 0;
            this.size = 0;
        }

        if (oldSize != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object element) {
        int index = element == null ? ArraySetOps.indexOf(this, null, 0) : ArraySetOps.indexOf(this, element, element.hashCode());
        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Two sets are equal when their sizes match and every key here is in the other; a
        // ClassCastException or NullPointerException from the other set's contains counts as not
        // equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof Set)) {
            return false;
        } else if (this.size != ((Set) other).size()) {
            return false;
        } else {

            try {
                int mySize = this.size;

                for (int i = 0; i < mySize; ++i) {
                    Object k = this.keys[i];
                    if (!((Set) other).contains(k)) {
                        return false;
                    }
                }
            } catch (ClassCastException e) {
                return false;
            } catch (NullPointerException e) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Sum of the stored hashes, which matches a Set's hash code as the sum of its elements'
        // hash codes with null counted as 0; elements hashing to 3 and 5 give 8.
        int[] myHashes = this.hashes;
        int mySize = this.size;
        int hash = 0;

        for (int i = 0; i < mySize; ++i) {
            hash += myHashes[i];
        }

        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int index = element == null ? ArraySetOps.indexOf(this, null, 0) : ArraySetOps.indexOf(this, element, element.hashCode());
        if (index >= 0) {
            this.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean changed = false;

        for (Object element : elements) {
            changed |= this.remove(element);
        }

        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean changed = false;

        // Walks from the end so removeAt's left shift only moves slots that were already checked.
        for (int i = this.size - 1; -1 < i; i--) {
            if (!CollectionOps.contains((Iterable) elements, this.keys[i])) {
                this.removeAt(i);
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int mySize = this.size;
        // A too-small array is replaced by a new one of the same component type; a larger one gets
        // null just after the last copied element.
        Object[] result = array.length < mySize ? (Object[]) Array.newInstance(array.getClass().getComponentType(), mySize) : array;
        if (result.length > mySize) {
            result[mySize] = null;
        }

        ArrayOps.copyObjectRange(this.keys, result, 0, 0, this.size);
        return result;
    }

    @Override
    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        } else {
            // Reserves 14 characters per element as a starting estimate.
            StringBuilder sb = new StringBuilder(this.size * 14);
            sb.append('{');
            int mySize = this.size;

            for (int i = 0; i < mySize; ++i) {
                if (i > 0) {
                    sb.append(", ");
                }

                Object k = this.keys[i];
                // A set that contains itself prints "(this Set)" instead of recursing into its own
                // toString.
                if (k != this) {
                    sb.append(k);
                } else {
                    sb.append("(this Set)");
                }
            }

            return sb.append('}').toString();
        }
    }

    @Override
    public final Object[] toArray() {
        // Copies only the live slots, never the spare capacity.
        return ArrayOps.copyOfRange(this.keys, 0, this.size);
    }
}
