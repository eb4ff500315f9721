package unnamed;

/**
 * The state of one subcomposed slot under its short name (SubcomposeLayoutState's NodeState): g = whether the slot
 * is active (a Boolean state, true when the slot is made; false while it is kept for reuse, and its content is then
 * deactivated: ComposeLambda6 kind 12).
 */
public final class c91 {
    public final MutableValue g = new MutableValue(Boolean.TRUE);
}
