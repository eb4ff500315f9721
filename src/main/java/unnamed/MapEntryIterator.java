/*
 * Walks an IntHashMap by slot position and acts as its own Map.Entry. next() advances the index
 * and returns this same object, so getKey, getValue and setValue always read the current position.
 * Entry calls made before the first next() or after remove() are reported through
 * ContinuationErrors and return false, null or 0. remove() deletes the current slot and steps both
 * index and last back, so iteration resumes at the same position.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    /**
     * True between a next() and the following remove(). It guards every entry accessor, and it
     * makes a second remove() in a row throw IllegalStateException.
     */
    public boolean valid;
    public final IntHashMap container;
    public int last;
    public int index;

    public MapEntryIterator(IntHashMap intHashMap) {
        this.container = intHashMap;
        // Highest position to visit. It is fixed from the size at construction, and only remove()
        // lowers it. For size 3 it is 2, and next() yields positions 0, 1 and 2.
        this.last = intHashMap.size - 1;
        // Starts before the first slot, so the first next() lands on position 0.
        this.index = -1;
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object obj) {
        if (!this.valid) {
            ContinuationErrors.report("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (ListUtils2.same(entry.getKey(), this.container.keyAt(this.index)) && ListUtils2.same(entry.getValue(), this.container.valueAt(this.index))) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        if (this.valid) {
            return this.container.keyAt(this.index);
        }
        ContinuationErrors.report("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        if (this.valid) {
            return this.container.valueAt(this.index);
        }
        ContinuationErrors.report("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.last;
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        int i = 0;
        if (!this.valid) {
            ContinuationErrors.report("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object keyAt = this.container.keyAt(this.index);
        int hashCode = keyAt != null ? keyAt.hashCode() : 0;
        Object valueAt = this.container.valueAt(this.index);
        if (valueAt != null) {
            i = valueAt.hashCode();
        }
        // Key hash XOR value hash, with null counting as 0, which is the Map.Entry hashCode
        // formula.
        return hashCode ^ i;
    }

    @Override // java.util.Iterator
    public Object next() {
        // Past the end, the failure goes through Errors.noSuchElement; null is returned only if
        // that call returns.
        if (!hasNext()) {
            Errors.noSuchElement();
            return null;
        }
        this.index++;
        this.valid = true;
        // The same object is returned on every call, so a retained entry follows later next()
        // calls instead of keeping its old key and value.
        return this;
    }

    @Override // java.util.Iterator
    public void remove() {
        if (!this.valid) {
            throw new IllegalStateException();
        }
        this.container.removeAt(this.index);
        // Steps back so the next call reads this index again. For example, removing at index 1
        // with last 2 leaves index 0 and last 1, and next() then returns position 1.
        this.index--;
        this.last--;
        this.valid = false;
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object obj) {
        if (this.valid) {
            return this.container.setValueAt(this.index, obj);
        }
        ContinuationErrors.report("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
