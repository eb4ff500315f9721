package unnamed;

import java.util.Arrays;

/**
 * Array-backed min-heap of HeapNode ordered by compareTo, in which every node stores its array
 * slot in index and links to the heap holding it. The node count is a volatile int read and
 * written through Unsafe at sizeOffset. offer appends at the end and sifts up. removeAt moves the
 * last node into the freed slot and sifts it up or down. swap keeps each node's index equal to its
 * slot.
 */
public abstract class BinaryHeap {
    /**
     * Offset of _size$volatile, looked up once at class load; a failed lookup is rethrown as is.
     */
    public static final long sizeOffset;
    private volatile int _size$volatile;
    public HeapNode[] queue;

    static {
        long addressOf;
        try {
            addressOf = UnsafeHolder.UNSAFE.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        sizeOffset = addressOf;
    }

    public final void offer(HeapNode what) {
        // The cast limits offer to heaps that are also a NodeHeap.
        what.setHeap((NodeHeap) this);
        HeapNode[] nodes = this.queue;
        if (nodes == null) {
            // Capacity starts at four and doubles when full: the fifth offer grows 4 slots to 8.
            nodes = new HeapNode[4];
            this.queue = nodes;
        } else if (size() >= nodes.length) {
            nodes = Arrays.copyOf(nodes, size() * 2);
            this.queue = nodes;
        }
        int iSize = size();
        UnsafeHolder.UNSAFE.putIntVolatile(this, sizeOffset, iSize + 1);
        nodes[iSize] = what;
        what.index = iSize;
        siftUp(iSize);
    }

    public final int size() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, sizeOffset);
    }

    public final HeapNode removeAt(int index) {
        HeapNode[] nodes = this.queue;
        nodes.getClass();
        // After the decrement, size() is the last node's slot. Example: with 5 nodes, removeAt(1)
        // swaps slots 1 and 4, reorders from slot 1 and returns the node now in slot 4. Removing
        // the last slot skips the swap.
        UnsafeHolder.UNSAFE.putIntVolatile(this, sizeOffset, size() - 1);
        if (index < size()) {
            swap(index, size());
            int parent = (index - 1) / 2;
            boolean movedUp = false;
            if (index > 0) {
                HeapNode node = nodes[index];
                node.getClass();
                HeapNode parentNode = nodes[parent];
                parentNode.getClass();
                // A node smaller than its parent can only rise, so the downward pass is skipped.
                if (node.compareTo(parentNode) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    movedUp = true;
                }
            }
            // otherwise sift the moved node down towards its smaller child
            while (!movedUp) {
                int left = (index * 2) + 1;
                if (left >= size()) {
                    break;
                }
                HeapNode[] current = this.queue;
                current.getClass();
                int right = left + 1;
                int child = left;
                // Picks the smaller child; on a tie the left one is kept.
                if (right < size()) {
                    HeapNode rightNode = current[right];
                    rightNode.getClass();
                    HeapNode leftNode = current[left];
                    leftNode.getClass();
                    if (rightNode.compareTo(leftNode) < 0) {
                        child = right;
                    }
                }
                HeapNode node = current[index];
                node.getClass();
                HeapNode childNode = current[child];
                childNode.getClass();
                if (node.compareTo(childNode) <= 0) {
                    break;
                }
                swap(index, child);
                index = child;
            }
        }
        HeapNode removed = nodes[size()];
        removed.getClass();
        // The removed node is unlinked and given index -1, and its slot is cleared.
        removed.setHeap(null);
        removed.index = -1;
        nodes[size()] = null;
        return removed;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            HeapNode[] nodes = this.queue;
            nodes.getClass();
            // The parent of slot i is (i - 1) / 2, so slot 5 rises to slot 2; a parent equal to
            // the node stops the climb.
            int i = (index - 1) / 2;
            Comparable comparable = nodes[i];
            comparable.getClass();
            HeapNode node = nodes[index];
            node.getClass();
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            swap(index, i);
            index = i;
        }
    }

    public final void swap(int i, int j) {
        HeapNode[] nodes = this.queue;
        nodes.getClass();
        HeapNode first = nodes[j];
        first.getClass();
        HeapNode second = nodes[i];
        second.getClass();
        nodes[i] = first;
        nodes[j] = second;
        first.index = i;
        second.index = j;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
