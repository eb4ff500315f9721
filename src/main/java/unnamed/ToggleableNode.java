/*
 * Clickable node for a two-state control. The base class gets a ToggleClickHandler built from the
 * initial checked value and the toggle callback, and applySemantics reports the current checked
 * value, a switch role and a click action to the semantics receiver.
 */
package unnamed;

public final class ToggleableNode extends ClickableBaseNode {
    public boolean checked;
    public SuspendFunction1 onToggle;
    public final DispatchingTask delegate;

    public ToggleableNode(boolean z, NodeState interactionSource, boolean z2, boolean z3, RoleValue role, SuspendFunction1 function1) {
        super(interactionSource, null, z2, z3, null, role, new ToggleClickHandler(function1, z));
        this.checked = z;
        this.onToggle = function1;
        this.delegate = new DispatchingTask(this, (byte) 16);
    }

    @Override
    public final void applySemantics(NullableSource semanticsPropertyReceiver) {
        // checked maps to On or Off only; no indeterminate state is reported.
        TriState triState = this.checked ? TriState.On : TriState.Off;
        PropertyRef[] properties = SemanticsProps.properties;
        SemanticsKey toggleState = SemanticsKeys.toggleState;
        PropertyRef[] properties2 = SemanticsProps.properties;
        PropertyRef toggleStateProperty = properties2[26];
        toggleState.getClass();
        semanticsPropertyReceiver.set(toggleState, triState);
        // The role is always the switch role, whatever checked holds.
        NodeRole switchRole = BoardGenerator.switchRole;
        SemanticsKey role = SemanticsKeys.role;
        PropertyRef roleProperty = properties2[9];
        role.getClass();
        semanticsPropertyReceiver.set(role, switchRole);
        // Toggle info is set only when forChecked returns a value for the current checked state.
        ToggleInfo forToggleableState = StatusNotifier.forChecked(this.checked);
        if (forToggleableState != null) {
            SemanticsKey toggleInfo = SemanticsKeys.toggleInfo;
            PropertyRef toggleInfoProperty = properties2[10];
            toggleInfo.getClass();
            semanticsPropertyReceiver.set(toggleInfo, forToggleableState);
        }
        // The click action is backed by an ActionDispatcher built with this node.
        ActionDispatcher dispatcher = new ActionDispatcher(this, (byte) 28);
        semanticsPropertyReceiver.set(SemanticsActions.onClick, new SemanticsAction(null, dispatcher));
    }
}
