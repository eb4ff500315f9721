package unnamed;

/**
 * The node of clearAndSetSemantics (and of semantics with flags): applier writes the properties;
 * mergeDescendants takes in the children's semantics, clearsSemantics drops them.
 */
public final class ConfigNode extends ModifierNode implements TapListener {
    public boolean mergeDescendants;
    public boolean clearsSemantics;
    public SuspendFunction1 applier;

    public ConfigNode(boolean mergeDescendants, boolean clearsSemantics, SuspendFunction1 applier) {
        this.mergeDescendants = mergeDescendants;
        this.clearsSemantics = clearsSemantics;
        this.applier = applier;
        // 8 is the semantics node kind.
        this.kindSet |= 8;
    }

    @Override
    public boolean isSelected() {
        return this.mergeDescendants;
    }

    @Override
    public boolean isDragging() {
        return this.clearsSemantics;
    }

    @Override
    public void handleEvent(NullableSource source) {
        this.applier.invoke(source);
    }
}
