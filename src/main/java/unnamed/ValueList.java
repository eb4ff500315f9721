/*
 * A growable array-backed object list: content holds the elements in slots 0 to size-1, add grows
 * the array by half when it is full, and removeAt shifts later elements down.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of values (an object list); size is the element count. */
public class ValueList {
    public Object[] content;
    public int size;

    public ValueList() {
        this(16);
    }

    public ValueList(int capacity) {
        this.content = new Object[capacity];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public void add(Object element) {
        if (size == content.length) {
            // Example: a full 16-slot array becomes 24. The size+1 floor covers sizes 0 and 1,
            // where size*3/2 gives 0 and 1 and would not grow.
            content = Arrays.copyOf(content, Math.max(size * 3 / 2, size + 1));
        }
        content[size++] = element;
    }

    public void addAll(ValueList other) {
        for (int i = 0; i < other.size; i++) {
            add(other.content[i]);
        }
    }

    public Object removeAt(int index) {
        Object old = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // Clearing the freed last slot drops the list's reference to the removed element.
        content[--size] = null;
        return old;
    }

    /** The single element a one-element list stands for. */
    public Object toValue() {
        if (size != 1) {
            throw new IllegalStateException("List has " + size + " elements.");
        }
        return content[0];
    }
}
