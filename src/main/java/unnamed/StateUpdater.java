/*
 * Runs one of two actions for a pressable node, chosen by $kind. Kind 0 reconciles the node's
 * indication delegate with the RippleConfiguration read from the node's locals. A null
 * configuration removes any delegate and clears the field; a present one creates and attaches a
 * delegate only when none exists yet. Any other kind reads the configuration and returns
 * ThemePalettes.DEFAULT; a kind 1 updater is handed to each new delegate.
 */
package unnamed;

/** Keeps the indication delegate of a pressable node in line with the current indication configuration. */
public final class StateUpdater implements Callback0 {
    public final PressableModifierNode $owner;
    public final byte $kind;

    public StateUpdater(PressableModifierNode pressableModifierNode, byte kind) {
        this.$kind = kind;
        this.$owner = pressableModifierNode;
    }

    @Override
    public final Object invoke() {
        byte kind = this.$kind;
        PressableModifierNode owner = this.$owner;
        switch (kind) {
            case 0: {
                RippleConfiguration config = (RippleConfiguration) UiHelpers.currentValueOf(owner, SpanDefaults.defaultSpec);
                IndicationDelegate handler = owner.indication;
                // A null configuration removes the attached delegate from the node before clearing
                // the field, so it leaves the node's delegate chain.
                if (config == null) {
                    if (handler != null) {
                        owner.removeDelegate(handler);
                    }
                    owner.indication = null;
                } else if (handler == null) {
                    ToggleState toggleState = new ToggleState(owner, (byte) 12);
                    StateUpdater updater = new StateUpdater(owner, (byte) 1);
                    NodeState interactionSource = owner.nodeState;
                    boolean bounded = owner.isEnabled;
                    float radius = owner.cornerRadius;
                    RippleConfig style = ThemePalettes.DEFAULT;
                    IndicationDelegate delegate = new IndicationDelegate(interactionSource, bounded, radius, toggleState, updater);
                    owner.addDelegate(delegate);
                    owner.indication = delegate;
                }
                return UnitValue.INSTANCE;
            }
            default: {
                RippleConfiguration config = (RippleConfiguration) UiHelpers.currentValueOf(owner, SpanDefaults.defaultSpec);
                return ThemePalettes.DEFAULT;
            }
        }
    }
}
