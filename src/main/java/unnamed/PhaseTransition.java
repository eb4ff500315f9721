package unnamed;

/** A segment of a transition: from an initial to a target state. */
public interface PhaseTransition {
    Object getInitialState();

    Object getTargetState();

    default boolean isTransition(Object initial, Object target) {
        return java.util.Objects.equals(initial, getInitialState()) && java.util.Objects.equals(target, getTargetState());
    }
}
