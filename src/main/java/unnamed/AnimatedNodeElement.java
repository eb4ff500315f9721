package unnamed;

/**
 * Modifier.indication(interactionSource, indication): the element makes the indication's node for
 * the interaction source (the pressed/hovered look of a clickable follows that source).
 */
public final class AnimatedNodeElement extends wp1 {
    public final NodeState state;
    public final NodeFactory indication;

    public AnimatedNodeElement(NodeState state, NodeFactory indication) {
        this.state = state;
        this.indication = indication;
    }

    @Override
    public qp1 create() {
        InteractionStream interactions = state instanceof InteractionStream ? (InteractionStream) state : new InteractionStream();
        return (qp1) indication.create(interactions);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimatedNodeElement && ((AnimatedNodeElement) o).state == state
                && java.util.Objects.equals(((AnimatedNodeElement) o).indication, indication);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + (indication == null ? 0 : indication.hashCode());
    }
}
