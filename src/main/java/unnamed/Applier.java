package unnamed;

/**
 * An applier with Compose's down/up names (see TreeApplier; push and pop lead to them): it edits
 * the node tree as the composer tells it. apply(block, value) runs block on the current node.
 */
public interface Applier extends TreeApplier {
    void down(Object node);

    void up();

    @Override
    default void push(Object node) {
        down(node);
    }

    @Override
    default void pop() {
        up();
    }

    default void apply(SuspendInvoker block, Object value) {
        block.invoke(getCurrent(), value);
    }

    @Override
    default void reuseNode() {
    }

    @Override
    default void onEndChanges() {
    }
}
