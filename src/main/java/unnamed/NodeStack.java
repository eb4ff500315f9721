/*
 * Stores nodes in an array from index 0 to size - 1 and grows it as needed. push, onEvent and add
 * append at the end, and pop takes from that end, so the class serves as a stack.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array used as a stack or list of nodes (MutableVector). content and items are the
 * same backing array, size and count the same length; both names are kept equal.
 */
public class NodeStack {
    public Object[] content;
    public Object[] items;
    public int size;
    public int count;

    /**
     * The array given here is only initial storage; size starts at 0 whatever it holds.
     */
    public NodeStack(Object[] initial) {
        this.content = initial;
        this.items = initial;
    }

    public NodeStack() {
        this(new Object[16]);
    }

    private void setSize(int n) {
        size = n;
        count = n;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > content.length) {
            // Grows the array to at least double its length, so appending to a full 16-slot array
            // gives 32 slots; items is reassigned so that both names keep sharing one array.
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
            items = content;
        }
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        content[size] = element;
        setSize(size + 1);
        return true;
    }

    public void push(Object element) {
        add(element);
    }

    public void onEvent(Object element) {
        add(element);
    }

    /**
     * index must lie in 0..size, where size appends; the later elements shift up by one.
     */
    public void add(int index, Object element) {
        ensureCapacity(size + 1);
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        setSize(size + 1);
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    public Object removeAt(int index) {
        Object element = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        setSize(size - 1);
        // Clears the vacated last slot so that the array stops referencing the removed element.
        content[size] = null;
        return element;
    }

    public Object pop() {
        // On an empty stack this asks for index -1, which get rejects with
        // IndexOutOfBoundsException.
        return removeAt(size - 1);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        setSize(0);
    }

    public int getSize() {
        return size;
    }
}
