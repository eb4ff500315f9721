package unnamed;

/**
 * The continuation frame of FloatAccumulator.accumulate: label is the resume point (its sign bit
 * marks a resumption), result the value resumed with. Resuming runs accumulate again on this frame.
 */
public final class AccumulateFrame extends BaseContinuationFrame {
    public final FloatAccumulator owner;
    public int label;
    public Object result;

    public AccumulateFrame(FloatAccumulator owner, BaseContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.accumulate(0.0f, this);
    }
}
