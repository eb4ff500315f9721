/*
 * Modifier node holding an enabled flag, a corner radius, a NodeState and a ColorProducer, plus
 * mutable pointer-handler and indication slots. Both onDetach and onReset build a fresh kind-0
 * StateUpdater for this node and run it through Ranges.observe, so the two lifecycle points
 * perform exactly the same update.
 */
package unnamed;

public final class PressableModifierNode extends BaseState implements PointerModifierNode, FocusModifierNode, NodeHandle {

    public final boolean isEnabled;
    public final float cornerRadius;
    public final NodeState nodeState;
    public final ColorProducer interactionSource;
    public PointerHandler pointerHandler;
    /** The ripple node delegated to while a ripple configuration is provided (see StateUpdater). */
    public IndicationDelegate indication;

    public PressableModifierNode(NodeState nodeState, boolean enabled, float cornerRadius, ColorProducer interactionSource) {
        this.nodeState = nodeState;
        this.isEnabled = enabled;
        this.cornerRadius = cornerRadius;
        this.interactionSource = interactionSource;
    }

    @Override
    public final void onDetach() {
        StateUpdater updater = new StateUpdater(this, (byte) 0);
        Ranges.observe(this, updater);
    }

    @Override
    public final void onReset() {
        StateUpdater updater = new StateUpdater(this, (byte) 0);
        Ranges.observe(this, updater);
    }
}
