package unnamed;

/**
 * The two providers of a scroll container's axis range (ScrollableLayoutModifier's semantics), by kind: 0 the
 * scroll position, 1 its maximum (the range the last measure found), both as floats.
 */
public final class ScrollStateValue implements fn0 {
    public final ScrollableLayoutModifier node;
    public final byte kind;

    public ScrollStateValue(ScrollableLayoutModifier node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        MotionController state = this.node.state;
        return (float) (this.kind == 0 ? state.startValue.get() : state.limit.get());
    }
}
