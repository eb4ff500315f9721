/*
 * Walks an IndexedMap's keys or values, or an IndexedSet's elements, by position, and lets the
 * caller remove the element last returned. next reads the slot at index and then advances. remove
 * steps index back one and lowers size by one, so the cursor and the bound both match a collection
 * that is one shorter.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, MutableMarker {
    /**
     * 0 reads map keys, 1 reads map values, and any other value reads set elements.
     */
    public byte kind;
    public Object source;
    public int index;
    public boolean canRemove;
    /**
     * Taken from the collection's size at construction. Only remove changes it after that, so
     * hasNext is checked against this copy.
     */
    public int size;

    public ElementIterator(IndexedMap collection, byte typeTag) {
        this(collection.size);
        this.kind = typeTag;
        switch (typeTag) {
            case 1 -> this.source = collection;
            default -> this.source = collection;
        }
    }

    public ElementIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            Object next;
            switch (this.kind) {
                case 0 -> next = ((IndexedMap) this.source).keyAt(i);
                case 1 -> next = ((IndexedMap) this.source).valueAt(i);
                default -> next = ((IndexedSet) this.source).elements[i];
            }
            this.index++;
            // Allows one remove for each successful next.
            this.canRemove = true;
            return next;
        }
        Assertions.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Example: next returned slot 3 and left index at 4. Stepping back to 3 removes that
            // slot, and the cursor stays on it.
            this.index--;
            switch (this.kind) {
                case 0 -> {
                    ((IndexedMap) this.source).removeAt(this.index);
                }
                case 1 -> ((IndexedMap) this.source).removeAt(this.index);
                default -> ((IndexedSet) this.source).removeAt(this.index);
            }
            this.size--;
            this.canRemove = false;
            return;
        }
        Assertions.illegalState("Call next() before removing an element.");
    }

    public ElementIterator(IndexedSet list) {
        this(list.size);
        this.kind = (byte) 2;
        this.source = list;
    }
}
