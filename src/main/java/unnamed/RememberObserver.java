package unnamed;

/**
 * A remembered value that wants to know when the composition keeps it (after the pass that stored
 * it is applied) and when it is dropped (its group left the composition or the slot was replaced).
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
