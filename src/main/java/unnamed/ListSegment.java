package unnamed;

/**
 * A node of the segment list that ConcurrentListNode links (its prev link is another ListSegment), with the two names
 * PointerCountedNode, the segment, reads on it: getParent is the next link (null at the tail) and onRelease unlinks
 * the node.
 */
public abstract class ListSegment extends ConcurrentListNode {
    public ListSegment(ListSegment prev) {
        super(prev);
    }

    public final ConcurrentListNode getParent() {
        return getNext();
    }

    public final void onRelease() {
        unlink();
    }
}
