package unnamed;

/**
 * Lifecycle callbacks that also receive pointer events through handlePointerEvent, and focus changes through
 * onFocusEvent (FocusModifierNode's, nothing by default) as the focus invalidation pass sends them.
 */
public interface InputEventHandler extends LifecycleCallbacks2, FocusModifierNode {
    void handlePointerEvent(PointerEventData event);
}
