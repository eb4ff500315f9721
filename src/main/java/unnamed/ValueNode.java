package unnamed;

public final class ValueNode extends SlotNode {
    public Object value;

    public ValueNode(long j, Object obj) {
        super(j);
        this.value = obj;
    }

    /**
     * Only the value is taken. Any SlotNode that is not a ValueNode fails the cast.
     */
    @Override
    public final void copyFrom(SlotNode slotNode) {
        ValueNode valueNode = (ValueNode) slotNode;
        this.value = valueNode.value;
    }

    @Override
    public final SlotNode copyWith(long j) {
        return new ValueNode(j, this.value);
    }
}
