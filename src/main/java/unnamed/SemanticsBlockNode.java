package unnamed;

/**
 * The node of a semantics modifier (node kind 8): when the semantics tree is read it runs its
 * block on the receiver. merge makes the node take in its children's semantics; clear drops them
 * and keeps only what the block sets.
 */
public final class SemanticsBlockNode extends UiNode implements TapListener {
    public Object properties;
    public boolean merge;
    public boolean clear;

    public SemanticsBlockNode(Object properties, boolean merge, boolean clear) {
        this.properties = properties;
        this.merge = merge;
        this.clear = clear;
        this.kindSet |= 8;
    }

    @Override
    public boolean isSelected() {
        return this.merge;
    }

    @Override
    public boolean isDragging() {
        return this.clear;
    }

    @Override
    public void handleEvent(NullableSource source) {
        ((kotlin.jvm.functions.Function1) this.properties).invoke(source);
    }
}
