/*
 * An index-addressed slot array backed by an AtomicReferenceArray that grows when a write lands
 * past its end; reads past the end return null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    /**
     * volatile so a swapped-in larger array is visible to readers; each method reads it once into
     * a local and works on that snapshot.
     */
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int key) {
        AtomicReferenceArray<Object> current = this.array;
        return key < current.length() ? current.get(key) : null;
    }

    public final void set(int key, SlotEntry value) {
        AtomicReferenceArray<Object> oldArray = this.array;
        int oldSize = oldArray.length();
        AtomicReferenceArray<Object> newArray;
        if (key < oldSize) {
            oldArray.set(key, value);
        } else {
            // Grow to at least double the old length.
            int doubled = oldSize << 1;
            // The new length is the larger of twice the old length and key + 1: with length 4, key
            // 5 gives 8 and key 10 gives 11.
            newArray = new AtomicReferenceArray<>(key + 1 < doubled ? doubled : key + 1);

            for (int i = 0; i < oldSize; ++i) {
                newArray.set(i, oldArray.get(i));
            }

            newArray.set(key, value);
            this.array = newArray;
        }
    }
}
