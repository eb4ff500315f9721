package unnamed;

/**
 * A thread-safe heap as its nodes see it (HeapNode.setHeap): BinaryHeapQueue and BinaryHeap hand themselves over
 * under this type when a node joins them; the concrete heaps implement it.
 */
public interface NodeHeap {
}
