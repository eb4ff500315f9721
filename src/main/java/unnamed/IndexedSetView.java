/*
 * Exposes the entries of an IntHashMap as a Collection by position. Lookups go through indexOf,
 * reads through getAt and removals through removeAt, so clear and every removal change the map
 * itself. add and addAll always throw UnsupportedOperationException. Iteration is handed to
 * IndexedIterator with kind 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class IndexedSetView implements Collection {
    public final IntHashMap source;

    public IndexedSetView(IntHashMap source) {
        this.source = source;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.source.indexOf(object) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first element that is not found; an empty argument returns true.
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object next;
            if (this.contains((Object)(next = iterator.next()))) continue;
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.source, (byte)1);
    }

    @Override
    public final boolean remove(Object object) {
        IndexedMap indexedMap = this.source;
        // Only the one position that indexOf reports is removed.
        int n = indexedMap.indexOf(object);
        if (n >= 0) {
            indexedMap.removeAt(n);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean bl = false;
        IndexedMap indexedMap = this.source;
        int n = indexedMap.size;
        int n2 = 0;
        // After a removal, n2 and n are both stepped back, so the same slot is checked again
        // against the smaller size, because after removeAt a different element sits at n2. For
        // example, with three entries and index 0 removed, the next check is again at index 0 with
        // n = 2.
        while (n2 < n) {
            if (collection.contains(indexedMap.getAt(n2))) {
                indexedMap.removeAt(n2);
                --n2;
                --n;
                bl = true;
            }
            ++n2;
        }
        return bl;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean bl = false;
        IndexedMap indexedMap = this.source;
        int n = indexedMap.size;
        int n2 = 0;
        while (n2 < n) {
            // Uses the same stepping as removeAll with the test inverted, so elements that the
            // argument lacks are removed.
            if (!collection.contains(indexedMap.getAt(n2))) {
                indexedMap.removeAt(n2);
                --n2;
                --n;
                bl = true;
            }
            ++n2;
        }
        return bl;
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        IndexedMap indexedMap = this.source;
        int n = indexedMap.size;
        // An array that is too short is replaced by a new one of the same component type that is
        // exactly n long. Otherwise the given array is filled in place.
        if (objectArray.length < n) {
            Class clazz = objectArray.getClass().getComponentType();
            objectArray = (Object[])Array.newInstance(clazz, n);
        }
        int n2 = 0;
        while (n2 < n) {
            objectArray[n2] = indexedMap.getAt(n2);
            ++n2;
        }
        // If the array has room to spare, the slot after the last element is set to null. For a
        // five-slot array and three entries, index 3 becomes null and index 4 is left as it was.
        if (objectArray.length > n) {
            objectArray[n] = null;
        }
        return objectArray;
    }

    @Override
    public final Object[] toArray() {
        IndexedMap indexedMap = this.source;
        int n = indexedMap.size;
        Object[] objectArray = new Object[n];
        int n2 = 0;
        while (n2 < n) {
            objectArray[n2] = indexedMap.getAt(n2);
            ++n2;
        }
        return objectArray;
    }
}
