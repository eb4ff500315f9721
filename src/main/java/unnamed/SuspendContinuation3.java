/*
 * Holds the suspended state of SlicedSource.collectSlice. invokeSuspend stores the resumed value,
 * sets the top bit of label and calls collectSlice(0, null, this) again with itself as the
 * continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public Object lastValue;
    public int label;
    public long sizeCount;
    public final SlicedSource owner;

    public SuspendContinuation3(final SlicedSource slicedSource, final Continuation2 continuation) {
        super(continuation);
        this.owner = slicedSource;
    }

    @Override
    public final Object invokeSuspend(final Object lastValue) {
        this.lastValue = lastValue;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSlice(0L, null, this);
    }
}
