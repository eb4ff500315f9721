package unnamed;

/**
 * A segment of a coroutine queue (semaphore, channel): slots numbered from id * size().
 */
public abstract class Segment extends SegmentNode {
    public Segment(long id, Segment prev, int pointers) {
        super(id, prev, pointers);
    }
}
