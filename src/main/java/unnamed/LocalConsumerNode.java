package unnamed;

/**
 * A node that reads composition locals and other layout state: told when the layout direction may have changed;
 * isLayoutDirectionAware() false keeps the engine from invalidating it on every such change by itself.
 */
public interface LocalConsumerNode {
    default void onLayoutDirectionCheck() {
    }

    default boolean isLayoutDirectionAware() {
        return true;
    }
}
