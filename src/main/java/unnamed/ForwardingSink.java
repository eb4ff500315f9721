package unnamed;

/**
 * FlowWrapper's collector: passes a value on only when it differs from the one passed before
 * (held in last; ListUtils2.NO_VALUE before the first), so repeats are dropped.
 */
public final class ForwardingSink implements StreamSink {
    public final FlowWrapper owner;
    public final Holder2 last;
    public final StreamSink downstream;

    public ForwardingSink(FlowWrapper owner, Holder2 last, StreamSink downstream) {
        this.owner = owner;
        this.last = last;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Resumable continuation) {
        Object previous = this.last.value;
        if (previous != ListUtils2.NO_VALUE && java.util.Objects.equals(previous, value)) {
            return UnitResult.INSTANCE;
        }
        this.last.value = value;
        return this.downstream.emit(value, continuation);
    }
}
