package unnamed;

/**
 * A modifier node an indication factory made; release detaches what it holds.
 */
public interface NodeHandle {
    default void release() {
    }
}
