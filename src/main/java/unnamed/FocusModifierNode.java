package unnamed;

/** A modifier node that takes part in focus (is told when its focus state changes). */
public interface FocusModifierNode {
    default void onFocusEvent(FocusStatus status) {
    }
}
