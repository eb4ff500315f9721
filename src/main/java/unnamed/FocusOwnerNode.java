package unnamed;

/** A node with a focus state (FocusTarget is one); currentState reads it. */
public interface FocusOwnerNode {
    FocusStatus getFocusState();

    default FocusStatus currentState() {
        return getFocusState();
    }
}
