/*
 * Walks the slots of a MapStorage by index and treats slots with a negative state as removed. It
 * compares the storage's modCount with expectedModCount to detect outside changes. remove() works
 * only while position holds a slot rather than -1. It deletes that slot, resets position to -1 so
 * a second call fails, and copies the new modCount so the iterator's own removal does not count as
 * a foreign change.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class HashIterator {
    public int index;
    public int position;
    public int expectedModCount;
    public Object source;

    /**
     * Creates the shared TagPool instance the first time an iterator is built this way.
     */
    public HashIterator() {
        if (TagPool.instance == null) {
            TagPool.instance = new TagPool((byte) 27);
        }
    }

    public HashIterator(int i) {
    }

    public int shortAt(int index) {
        if (index < this.expectedModCount) {
            return ((ByteBuffer) this.source).getShort(this.position + index);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((MapStorage) this.source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Advances past slots whose state marks them as removed.
    public void skipRemoved() {
        while (this.index < ((MapStorage) this.source).size && ((MapStorage) this.source).states[this.index] < 0) {
            this.index++;
        }
    }

    /**
     * Does not skip removed slots itself, so callers run skipRemoved() first to land on a live
     * slot.
     */
    public boolean hasNext() {
        return this.index < ((MapStorage) this.source).size;
    }

    public void remove() {
        MapStorage storage = (MapStorage) this.source;
        checkForComodification();
        if (this.position != -1) {
            storage.ensureWritable();
            storage.removeAt(this.position);
            this.position = -1;
            this.expectedModCount = storage.modCount;
            return;
        }
        Assertions.failWith("Call next() before removing element from the iterator.");
    }
}
