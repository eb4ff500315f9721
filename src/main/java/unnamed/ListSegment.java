package unnamed;

/**
 * A node of the segment list that ConcurrentListNode links; its prev link is another ListSegment.
 */
public abstract class ListSegment extends ConcurrentListNode {
    public ListSegment(ListSegment prev) {
        super(prev);
    }
}
