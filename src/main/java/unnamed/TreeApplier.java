package unnamed;

/**
 * Applies the composer's node edits to a tree of nodes. current is the node being edited; push
 * goes down into a child node and pop comes back up.
 */
public interface TreeApplier {
    Object getCurrent();

    void push(Object node);

    void pop();

    void insertTopDown(int index, Object instance);

    void insertBottomUp(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void reuseNode();

    void onEndChanges();

    default void onBeginChanges() {
    }

    default void clear() {
    }
}
