/*
 * Keeps HeapNode elements in an array-backed binary min-heap ordered by compareTo, where each node
 * records its own slot in its index field so it can be removed from the middle. add appends at the
 * end and sifts up, and removeAt moves the last element into the hole and sifts it up or down.
 * Both rely on swap to keep array slots and node indices in step. The element count lives in a
 * volatile field that is read and written through Unsafe at SIZE_OFFSET, while the array is a
 * plain field. add casts this to NodeHeap when attaching a node, so the runtime object must be a
 * NodeHeap.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeapQueue {

    /**
     * Memory offset of _size$volatile, resolved once at class load so size() and the writers can
     * use Unsafe volatile get and put on it.
     */
    public static final long SIZE_OFFSET;
    /**
     * Number of occupied slots in heap; slots from this count upward are null or unused.
     */
    private volatile int _size$volatile;
    /**
     * Backing array, created lazily on the first add; slot 0 is the root and the children of slot
     * i are 2i+1 and 2i+2.
     */
    public HeapNode[] heap;

    static {
        try {
            // A missing field here would be rethrown unchecked, which makes class initialisation
            // fail.
            SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BinaryHeapQueue.class.getDeclaredField("_size$volatile"));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler that the
            // final field is definitely assigned.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The node is attached to this heap before placement, so its heap reference is set even while
     * it is still sifting.
     */
    public final void add(HeapNode node) {
        node.setHeap((NodeHeap) this);
        HeapNode[] nodes = this.heap;
        // Starts with 4 slots; after that capacity doubles when full, e.g. adding a fifth node
        // grows 4 slots to 8.
        if (nodes == null) {
            nodes = new HeapNode[4];
            this.heap = nodes;
        } else if (size() >= nodes.length) {
            nodes = Arrays.copyOf(nodes, size() * 2);
            this.heap = nodes;
        }
        int index = size();
        // The count is raised first and the new slot index is the old count, so the node lands
        // just past the last element.
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, index + 1);
        nodes[index] = node;
        // The node learns its slot before siftUp, because swap keeps index correct from then on.
        node.index = index;
        siftUp(index);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    // Removes and returns the element at the given index, keeping the heap order.
    public final HeapNode removeAt(int index) {
        // Throws NullPointerException if nothing was ever added, because the array is still null.
        HeapNode[] nodes = this.heap;
        nodes.getClass();
        // Shrinking the count first makes size() equal the slot of the last element, which is
        // where the removed node ends up.
        int newSize = size() - 1;
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, newSize);
        reordered: {
            // If index equals the new count, the removed node is already last and no reordering is
            // needed.
            if (index < size()) {
                // Moves the last element into the hole and the removed node into the last slot.
                swap(index, size());
                // For example, index 5 has parent (5-1)/2 = 2.
                int parentIndex = (index - 1) / 2;
                if (index > 0) {
                    HeapNode currentNode = nodes[index];
                    currentNode.getClass();
                    HeapNode parentNode = nodes[parentIndex];
                    parentNode.getClass();
                    // A moved-in element smaller than its parent can only need to go up, so the
                    // downward pass is skipped.
                    if (currentNode.compareTo(parentNode) < 0) {
                        swap(index, parentIndex);
                        siftUp(parentIndex);
                        break reordered;
                    }
                }
                // Sift-down: repeatedly swap with the smaller child until neither child is
                // smaller.
                while (true) {
                    // Holds 2*index, so the next line yields the left child 2*index+1 and the
                    // right child follows at 2*index+2.
                    int childIndex = index * 2;
                    int leftChildIndex = childIndex + 1;
                    if (leftChildIndex >= size()) {
                        // no children -- done
                        break;
                    }
                    HeapNode[] currentNodes = this.heap;
                    currentNodes.getClass();
                    // For example, index 1 gives left child 3 and right child 4.
                    childIndex += 2;
                    if (childIndex < size()) {
                        HeapNode rightNode = currentNodes[childIndex];
                        rightNode.getClass();
                        HeapNode leftNode = currentNodes[leftChildIndex];
                        leftNode.getClass();
                        // select the left child unless the right one is smaller
                        if (rightNode.compareTo(leftNode) >= 0) {
                            childIndex = leftChildIndex;
                        }
                    } else {
                        childIndex = leftChildIndex;
                    }
                    // On ties the element stays put, which ends the loop early.
                    HeapNode currentNode = currentNodes[index];
                    currentNode.getClass();
                    HeapNode childNode = currentNodes[childIndex];
                    childNode.getClass();
                    if (currentNode.compareTo(childNode) <= 0) {
                        // we are smaller than both children -- done
                        break;
                    }
                    // otherwise swap with the best one
                    swap(index, childIndex);
                    index = childIndex;
                }
            }
        }
        // clean at the end of heap
        HeapNode removed = nodes[size()];
        // The removed node sits in the slot just past the live elements; it is detached and marked
        // with index -1.
        removed.getClass();
        removed.setHeap(null);
        removed.index = -1;
        // Clears the slot so the array no longer holds the removed node.
        nodes[size()] = null;
        return removed;
    }

    /**
     * Moves the element at index toward the root while its parent compares greater; an equal
     * parent stops the climb.
     */
    public final void siftUp(int index) {
        int parentIndex;
        for (; index > 0; index = parentIndex) {
            HeapNode[] nodes = this.heap;
            nodes.getClass();
            // Integer division makes both children of a parent map back to it, e.g. slots 3 and 4
            // both give 1.
            parentIndex = (index - 1) / 2;
            Comparable parentNode = nodes[parentIndex];
            parentNode.getClass();
            HeapNode currentNode = nodes[index];
            currentNode.getClass();
            if (parentNode.compareTo(currentNode) <= 0) {
                break;
            }
            swap(index, parentIndex);
        }
    }

    /**
     * Exchanges two slots and rewrites both nodes' index fields, so each node's stored position
     * always matches its slot.
     */
    public final void swap(int index1, int index2) {
        HeapNode[] nodes = this.heap;
        nodes.getClass();
        HeapNode secondNode = nodes[index2];
        secondNode.getClass();
        HeapNode firstNode = nodes[index1];
        firstNode.getClass();
        nodes[index1] = secondNode;
        nodes[index2] = firstNode;
        secondNode.index = index1;
        firstNode.index = index2;
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked ones
     * included, propagates without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
