/*
 * Min-heap of long keys in which insert returns a handle that keeps naming its key as the key
 * moves. keys and handles are parallel arrays in heap order, and positions maps a handle to its
 * current heap index. Unused entries of positions form a free list starting at freeHead. swap
 * keeps all three arrays in step.
 */
package unnamed;

public final class IndexedHeap {
    public int count;
    public long[] keys;
    public int[] handles;
    public int[] positions;
    public int freeHead;

    // Adds a key to the min-heap and returns a stable handle for it.
    public final int insert(long key) {
        int order;
        int needed = this.count + 1;
        long[] oldKeys = this.keys;
        int capacity = oldKeys.length;
        // When full, keys and handles are replaced by arrays of double the capacity.
        if (needed > capacity) {
            int newCapacity = capacity * 2;
            long[] newKeys = new long[newCapacity];
            int[] newHandles = new int[newCapacity];
            SetUtils.copyLong(oldKeys, newKeys, 0, 0, oldKeys.length);
            SetUtils.copyInto(this.handles, newHandles, 0, 0, 14);
            this.keys = newKeys;
            this.handles = newHandles;
        }
        int index = this.count;
        this.count = index + 1;
        int[] positions = this.positions;
        int length = positions.length;
        // When the free list reaches the end of positions, a doubled array is built with slot s
        // pointing to s+1 before the old entries are copied in.
        if (this.freeHead >= length) {
            int newLength = length * 2;
            positions = new int[newLength];
            // Each unused slot points to the next free one.
            for (int slot = 0; slot < newLength; slot++) {
                positions[slot] = slot + 1;
            }
            SetUtils.copyInto(this.positions, positions, 0, 0, 14);
            this.positions = positions;
        }
        int handle = this.freeHead;
        this.freeHead = positions[handle];
        long[] keys = this.keys;
        keys[index] = key;
        this.handles[index] = handle;
        positions[handle] = index;
        while (index > 0) {
            // The parent of index i is ((i+1)>>1)-1. For example, index 4 gives 1 and index 2
            // gives 0.
            int parent = (((index + 1) >> 1) - 1) | 0;
            long parentKey = keys[parent];
            order = ObjectsUtil.compare(parentKey, key);
            // Sift-up stops once the parent is not greater than the key, so a key never moves
            // above an equal one.
            if (order <= 0) {
                break;
            }
            swap(parent, index);
            index = parent;
        }
        return handle;
    }

    public final void swap(int first, int second) {
        long[] keys = this.keys;
        int[] handles = this.handles;
        int[] positions = this.positions;
        long key = keys[first];
        keys[first] = keys[second];
        keys[second] = key;
        int firstHandle = handles[first];
        int secondHandle = handles[second];
        handles[first] = secondHandle;
        handles[second] = firstHandle;
        // The two handles' positions are exchanged along with the keys, so each handle still finds
        // its key.
        positions[secondHandle] = first;
        positions[firstHandle] = second;
    }
}
