package unnamed;

import java.util.Arrays;

/**
 * A growable array (compose's MutableVector): content holds the items, size how many are used.
 */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public final boolean add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 16));
        }
        this.content[this.size++] = element;
        return true;
    }

    public final Object removeAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        Object[] items = this.content;
        Object removed = items[index];
        System.arraycopy(items, index + 1, items, index, this.size - index - 1);
        this.size--;
        items[this.size] = null;
        return removed;
    }
}
