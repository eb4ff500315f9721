package unnamed;

public final class ValueNode extends TimedNode {
    public Object value;

    public ValueNode(long j, Object obj) {
        super(j);
        this.value = obj;
    }

    /**
     * Only the value is taken. Any TimedNode that is not a ValueNode fails the cast.
     */
    @Override
    public final void link(TimedNode slotNode) {
        ValueNode valueNode = (ValueNode) slotNode;
        this.value = valueNode.value;
    }

    @Override
    public final TimedNode create(long j) {
        return new ValueNode(j, this.value);
    }
}
