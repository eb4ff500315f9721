package unnamed;

public final class PressableModifierNode extends BaseState implements PointerModifierNode, FocusModifierNode {

    public final boolean isEnabled;
    public final float cornerRadius;
    public final NodeState nodeState;
    public final yg2 interactionSource;
    public PointerHandler pointerHandler;

    public PressableModifierNode(NodeState nodeState, boolean enabled, float cornerRadius, yg2 interactionSource) {
        this.nodeState = nodeState;
        this.isEnabled = enabled;
        this.cornerRadius = cornerRadius;
        this.interactionSource = interactionSource;
    }

    /**
     * Detach and reset send the same kind-0 update, so a removed node and a reused node leave the
     * same state.
     */
    @Override
    public final void onDetach() {
        StateUpdater updater = new StateUpdater(this, (byte) 0);
        Ranges.dispatchUpdate(this, updater);
    }

    @Override
    public final void onReset() {
        StateUpdater updater = new StateUpdater(this, (byte) 0);
        Ranges.dispatchUpdate(this, updater);
    }
}
