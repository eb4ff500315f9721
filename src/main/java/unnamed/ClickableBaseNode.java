/*
 * Keeps one clickable's settings and answers pointer events by forwarding them to its own
 * pointerInput. The pointer block built around a ClickHandler detects taps and calls back into
 * performClick, which reads the node's current enabled and onClick fields. applySemantics
 * publishes the same fields to accessibility, so a tap and an accessibility click see the same
 * state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

/**
 * The node of clickable and toggleable: a tap inside it calls onClick while enabled, and its
 * semantics carry the click action, the role and the disabled state. The taps are detected by a
 * pointer-input node it hands its events to.
 */
public class ClickableBaseNode extends UiNode implements PointerModifierNode, TapListener {
    public Object interactionSource;
    public Object indication;
    public boolean enabled;
    public String onClickLabel;
    public Object role;
    public Object onClick;
    public final Interpolator2 pointerInput;

    public ClickableBaseNode(Object interactionSource, Object indication, boolean startEnabled, boolean enabled,
            String onClickLabel, Object role, Object onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        // pointerInput is built once per node and bound to this node. A later update swaps the
        // fields that performClick reads but keeps the same tap detector running.
        this.pointerInput = new Interpolator2(null, null, null, new ClickHandler(this));
        this.kindSet |= 8 | 16;
    }

    /** Runs onClick when enabled. */
    public void performClick() {
        // onClick is held as a plain Object; any value that is not a Function0, null included,
        // makes a tap do nothing instead of failing a cast.
        if (this.enabled && this.onClick instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) this.onClick).invoke();
        }
    }

    /**
     * indication and pointerInput are left as they are. The new values take effect on the next tap
     * or semantics pass, since both read the fields directly.
     */
    public void update(Object interactionSource, boolean enabled, String onClickLabel, Object role, Object onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
        this.pointerInput.onPointerEvent(event, pass, size);
    }

    @Override
    public void onCancelPointerInput() {
        this.pointerInput.onCancelPointerInput();
    }

    @Override
    public void onDetach() {
        this.pointerInput.onDetach();
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public void applySemantics(NullableSource source) {
        if (this.role != null) {
            source.set(SemanticsKeys.role, this.role);
        }
        // The click action is set even while disabled, with a label that may be null; the DISABLED
        // marker below is what tells the two states apart.
        source.set(SemanticsActions.onClick, new AccessibilityAction(this.onClickLabel, this.onClick));
        if (!this.enabled) {
            source.set(SemanticsKeys.DISABLED, kotlin.Unit.INSTANCE);
        }
    }
}
