package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class RangeCursor extends tz0 {
    public RangeCursor(int first, int last, int step) {
        super(first, last, step);
    }
}
