package unnamed;

import java.util.Arrays;

/** A growable int list (Compose's MutableIntList): content and size are open. */
public final class IntSetBuilder {
    public int[] content;
    public int size;

    public IntSetBuilder(int capacity) {
        this.content = new int[Math.max(capacity, 0)];
    }

    public void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 3 / 2));
        }
    }

    public boolean add(int element) {
        ensureCapacity(size + 1);
        content[size++] = element;
        return true;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public boolean contains(int element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element) {
                return true;
            }
        }
        return false;
    }
}
